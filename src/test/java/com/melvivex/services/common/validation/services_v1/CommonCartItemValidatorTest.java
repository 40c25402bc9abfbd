/*
 * Tests the cart item validator, which is built directly instead of taken from the factory and
 * reports failures with the structured content exceptions. The test covers four checks: a whole
 * item needs a numeric SKU and a quantity, the action must be one of three words, the quantity
 * must be from 1 to 99, and the index must be digits only with at most nine of them.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.models_v1.bo.CommonCartItem;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.MissingValueException;

import org.junit.Test;

public class CommonCartItemValidatorTest {
    /**
     * The SKU check is delegated to a SkuValidator that wraps its own NumericValidator.
     */
    private final CommonCartItemValidator validator = new CommonCartItemValidator(new SkuValidator(new NumericValidator()));

    private static CommonCartItem item(String skuCode, String qty, String index) {
        CommonCartItem item = new CommonCartItem();
        item.setSkuCode(skuCode);
        item.setQty(qty);
        item.setIndex(index);
        return item;
    }

    @Test
    public void itemNeedsANumericSkuAndAnIntegerQuantity() throws Exception {
        CommonCartItem item = item("12345678", "2", "0");
        assertSame(item, validator.verify(item));
        // A blank SKU or a null quantity counts as missing. Letters in the SKU, or a quantity that
        // is not an integer, count as invalid. getQtyIntValue would throw NumberFormatException on
        // "two", but the validator reports that case as InvalidValueException.
        assertThrows(MissingValueException.class, () -> validator.verify(item("", "2", "0")));
        assertThrows(InvalidValueException.class, () -> validator.verify(item("12AB", "2", "0")));
        assertThrows(MissingValueException.class, () -> validator.verify(item("12345", null, "0")));
        assertThrows(InvalidValueException.class, () -> validator.verify(item("12345", "two", "0")));
    }

    @Test
    public void actionIsAddUpdateOrRemove() throws Exception {
        // The action match ignores case, so "ADD", "Update" and "remove" all pass, while null
        // counts as missing.
        ValidatorType<String> actions = validator.isValidAction();
        actions.verify("ADD");
        actions.verify("Update");
        actions.verify("remove");
        assertThrows(InvalidValueException.class, () -> actions.verify("delete"));
        assertThrows(MissingValueException.class, () -> actions.verify(null));
    }

    @Test
    public void quantityAndIndexFormats() throws Exception {
        ValidatorType<CommonCartItem> quantity = validator.isValidQuantity();
        // A leading zero is allowed, so "09" passes, but the value must be from 1 to 99: "0", "00"
        // and "100" are all refused.
        for (String qty : new String[] {"1", "09", "99"}) {
            quantity.verify(item("12345", qty, "0"));
        }
        for (String qty : new String[] {"0", "00", "100"}) {
            assertThrows(qty, InvalidValueException.class, () -> quantity.verify(item("12345", qty, "0")));
        }
        ValidatorType<CommonCartItem> index = validator.isValidIndex();
        // Nine digits is the longest index accepted; ten digits, or any letter, is refused.
        index.verify(item("12345", "1", "123456789"));
        assertThrows(InvalidValueException.class, () -> index.verify(item("12345", "1", "1a")));
        assertThrows(InvalidValueException.class, () -> index.verify(item("12345", "1", "1234567890")));
    }
}
