package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/**
 * verify(T) checks an already-typed value. verify(data, id) checks raw text and labels failures
 * with id.
 */
public interface ValidatorType<T> {
	
	public T verify(final T t) throws ValidationViolationException;

	/**
	 * NameValidator implements this form and uses id as the field label in its exceptions.
	 */
	public T verify(final String data, final String id) throws ValidationViolationException;
	
	/**
	 * Validates if the type is matching the String value
	 * 
	 * @param data
	 *            input string which will be validated for its type
	 * @param id
	 *            represents the element for which validation is done
	 */
	public T verifyType(final String data, final String id) throws DataTypeValidationViolationException;
}
