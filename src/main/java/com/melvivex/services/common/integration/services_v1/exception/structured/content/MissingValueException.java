/*
 * Has the same shape as the other validation exceptions but sits in the structured content
 * package. It adds no state, so its message is the name, a colon and the value.
 */
package com.melvivex.services.common.integration.services_v1.exception.structured.content;

import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/*******************************************************************************
 * Structured content exception for a required value that is missing.
 ******************************************************************************/
public class MissingValueException extends ValidationViolationException {

    /**
     * A null value is accepted; string concatenation turns it into the text null.
     */
    public MissingValueException(Object value, String name) {
        super(value, name);
    }
}
