package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Checked exception thrown by every validator when a request value fails its
 * check. Built from the refused value (or a message) and the field name (or a
 * short message); the exception message names both.
 ******************************************************************************/
public class ValidationViolationException extends Exception {

    public ValidationViolationException(Object value, String name) {
        super(name + ": " + value);
    }
}
