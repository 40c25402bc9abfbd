/*
 * Converts a string to a BigDecimal through verifyType. Only that method is overridden, so verify
 * calls still reach the base class, which throws.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;

import java.math.BigDecimal;

/*******************************************************************************
 * Class that validates a big decimal amount
 ******************************************************************************/
public class BigDecimalValidator extends AbstractValidatorType<BigDecimal> {

    @Override
    public BigDecimal verifyType(String data, String message) throws DataTypeValidationViolationException {
        // Any parse failure, null included, becomes a DataTypeValidationViolationException. For
        // message "amount" and data "1,5" the text is "Invalid BigDecimal value amount=1,5".
        try {
            return new BigDecimal(data);
        }
        catch (Exception e) {
            throw new DataTypeValidationViolationException("Invalid BigDecimal value " + message + "=" + data, message);
        }
    }

}
