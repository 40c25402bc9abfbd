/*
 * Converts the exact words true or false, in any letter case, to a Boolean through verifyType.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;

/*******************************************************************************
 * Class that validates a boolean
 ******************************************************************************/
public class BooleanValidator extends AbstractValidatorType<Boolean> {

    @Override
    public Boolean verifyType(String data, String message) throws DataTypeValidationViolationException {
        // data must be non-null. "TRUE" gives true, while "yes", "1" or " true" are rejected
        // rather than read as false, as Boolean.parseBoolean alone would read them.
        if (data.equalsIgnoreCase("true") || data.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(data);
        }
        else {
            throw new DataTypeValidationViolationException("Invalid boolean value " + message + "=" + data, message);
        }
    }

}
