package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a request carries a query parameter that is not expected.
 ******************************************************************************/
public class InvalidParameterValidationViolationException extends ValidationViolationException {

    public InvalidParameterValidationViolationException(Object value, String name) {
        super(value, name);
    }
}
