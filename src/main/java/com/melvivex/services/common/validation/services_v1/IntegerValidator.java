/*
 * Parses a decimal string into an Integer through verifyType.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;

/*******************************************************************************
 * Class to validate integer
 ******************************************************************************/
public class IntegerValidator extends AbstractValidatorType<Integer> {

    @Override
    public Integer verifyType(String data, String message) throws DataTypeValidationViolationException {
        try {
            // Integer.valueOf accepts an optional sign but no spaces or decimals. "2147483648"
            // overflows, and it, null and "1.0" all end as DataTypeValidationViolationException.
            return Integer.valueOf(data);
        }
        catch (Exception e) {
            throw new DataTypeValidationViolationException("Invalid int value " + message + "=" + data, message);
        }
    }

}
