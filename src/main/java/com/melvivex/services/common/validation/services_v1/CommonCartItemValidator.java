/*
 * Validates a cart item's SKU code and quantity and turns failures into structured content
 * exceptions. It also hands out stand-alone validators for an action name, a quantity pattern and
 * an index. verify delegates the SKU format to the injected SkuValidator and the quantity parse to
 * the item itself. The factory methods each return a fresh anonymous AbstractValidatorType that
 * overrides only verify.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.models_v1.bo.CommonCartItem;
import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.MissingValueException;

import javax.inject.Inject;

/*******************************************************************************
 * Validates the information for a Common Cart Item.
 ******************************************************************************/
public class CommonCartItemValidator extends AbstractValidatorType<CommonCartItem> {
    private final SkuValidator          skuValidator;

    @Inject
    public CommonCartItemValidator(SkuValidator skuValidator) {
        this.skuValidator = skuValidator;
    }

    /**
     * Constants whose lower-cased names are the accepted action words; only isValidAction uses
     * them.
     */
    private enum actionValue {
        REMOVE, UPDATE, ADD

    }

    @Override
    public final CommonCartItem verify(CommonCartItem cartItem) throws ValidationViolationException {
        // A null item is not an error; it is returned as null.
        if (cartItem != null) {
            if ((cartItem.getSkuCode() == null) || (cartItem.getSkuCode().isEmpty())) {
                throw new MissingValueException(cartItem, "skuCode");
            }
            else if (cartItem.getSkuCode() != null) {
                boolean invalidSku = false;
                // Only InvalidValueValidationViolationException is mapped to an invalid skuCode
                // reported with the whole item. Other ValidationViolationExceptions from
                // SkuValidator pass up unchanged.
                try {
                    skuValidator.verify(cartItem.getSkuCode());
                }
                catch (InvalidValueValidationViolationException exception) {
                    invalidSku = true;
                }
                if (invalidSku) {
                    throw new InvalidValueException(cartItem, "skuCode");
                }
            }

            if ((cartItem.getQty() == null) || (cartItem.getQty().isEmpty())) {
                throw new MissingValueException(cartItem, "Qty");
            }
            else {
                try {
                    // Called only for its NumberFormatException. The parsed number is discarded
                    // and qty stays the string it was.
                    cartItem.getQtyIntValue();

                }
                catch (NumberFormatException exception) {
                    throw new InvalidValueException(cartItem, "Qty");
                }
            }
        }
        return cartItem;
    }

    public final ValidatorType<String> isValidAction() {
        return new AbstractValidatorType<String>() {
            public String verify(String action) throws ValidationViolationException {
                String actionAdd = actionValue.ADD.toString().toLowerCase();
                String actionUpdate = actionValue.UPDATE.toString().toLowerCase();
                String actionRemove = actionValue.REMOVE.toString().toLowerCase();

                // Null counts as missing, but an empty action is reported as invalid because it
                // matches none of add, update or remove. Matching ignores case, and the original
                // casing is returned.
                if (action == null) {
                    throw new MissingValueException(action, "Action");
                }
                else if (!action.equalsIgnoreCase(actionAdd) && !action.equalsIgnoreCase(actionUpdate) && !action.equalsIgnoreCase(actionRemove)) {
                    throw new InvalidValueException(action, "Action");
                }
                return action;
            }
        };
    }

    public final ValidatorType<CommonCartItem> isValidQuantity() {
        return new AbstractValidatorType<CommonCartItem>() {
            public CommonCartItem verify(CommonCartItem commonCartItem) throws ValidationViolationException {
                // Assumes a non-null qty and checks only REGEX_QTY; it does not repeat the
                // missing-value check that verify makes.
                if (commonCartItem.getQty().matches(ValidationMessages.REGEX_QTY) == false) {
                    throw new InvalidValueException(commonCartItem, "Qty");
                }
                return commonCartItem;
            }
        };
    }

    public final ValidatorType<CommonCartItem> isValidIndex() {
        return new AbstractValidatorType<CommonCartItem>() {
            public CommonCartItem verify(CommonCartItem cartItem) throws ValidationViolationException {
                // The index must first match REGEX_NUMERIC and then be at most nine characters
                // long, e.g. "123456789" passes and "1234567890" fails.
                if (cartItem.getIndex().matches(ValidationMessages.REGEX_NUMERIC) == false) {
                    throw new InvalidValueException(cartItem, "index");
                }
                else if (cartItem.getIndex().length() > 9) {
                    throw new InvalidValueException(cartItem, "index");
                }
                return cartItem;
            }
        };
    }

}
