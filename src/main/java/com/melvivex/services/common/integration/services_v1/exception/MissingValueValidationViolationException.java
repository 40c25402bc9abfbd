/*
 * Differs from its parent only by type, so callers can catch it on its own. Value and name pass
 * through unchanged, giving a message such as "city: null".
 */
package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a required value is missing.
 ******************************************************************************/
public class MissingValueValidationViolationException extends ValidationViolationException {

    public MissingValueValidationViolationException(Object value, String name) {
        super(value, name);
    }
}
