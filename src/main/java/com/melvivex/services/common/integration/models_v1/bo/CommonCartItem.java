package com.melvivex.services.common.integration.models_v1.bo;

/*******************************************************************************
 * An item of a cart request: its SKU code, quantity and index.
 ******************************************************************************/
public class CommonCartItem {

    private String skuCode;
    private String qty;
    private String index;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /*
     * The quantity as an int; a quantity that is not a number throws
     * NumberFormatException.
     */
    public int getQtyIntValue() {
        return Integer.parseInt(qty);
    }
}
