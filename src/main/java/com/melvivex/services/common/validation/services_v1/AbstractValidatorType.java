package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/*******************************************************************************
 * Base class for validator types. Defines the base methods for verifying that
 * the incoming object or string parameter data is valid, and possibly converts
 * the passed data to another data type.
 ******************************************************************************/
public class AbstractValidatorType<T> implements ValidatorType<T> {

    @Override
    public T verify(T object) throws ValidationViolationException {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public T verify(String data, String message) throws ValidationViolationException {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public T verifyType(String data, String message) throws DataTypeValidationViolationException {
        throw new RuntimeException("Not implemented");
    }

}
