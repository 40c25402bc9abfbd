package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a password does not have the allowed format.
 ******************************************************************************/
public class InvalidPasswordFormatException extends ValidationViolationException {

    public InvalidPasswordFormatException(Object value, String name) {
        super(value, name);
    }
}
