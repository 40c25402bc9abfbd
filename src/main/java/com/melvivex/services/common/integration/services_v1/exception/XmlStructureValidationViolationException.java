package com.melvivex.services.common.integration.services_v1.exception;

/*******************************************************************************
 * Thrown when a request XML does not conform to its schema.
 ******************************************************************************/
public class XmlStructureValidationViolationException extends ValidationViolationException {

    public XmlStructureValidationViolationException(Object value, String name) {
        super(value, name);
    }
}
