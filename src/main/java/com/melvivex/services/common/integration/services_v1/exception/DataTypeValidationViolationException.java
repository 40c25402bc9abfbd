package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a text cannot be converted to the expected data type.
 ******************************************************************************/
public class DataTypeValidationViolationException extends ValidationViolationException {

    public DataTypeValidationViolationException(Object value, String name) {
        super(value, name);
    }
}
