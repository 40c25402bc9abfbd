package com.melvivex.services.common.integration.services_v1.exception.structured.content;

import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/*******************************************************************************
 * Structured content exception for a value that is present but not valid.
 ******************************************************************************/
public class InvalidValueException extends ValidationViolationException {

    public InvalidValueException(Object value, String name) {
        super(value, name);
    }
}
