package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a value is present but not valid for its field.
 ******************************************************************************/
public class InvalidValueValidationViolationException extends ValidationViolationException {

    public InvalidValueValidationViolationException(Object value, String name) {
        super(value, name);
    }
}
