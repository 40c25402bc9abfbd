package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;

/**
 * 
 *	Validates that a provided string contains no digits
 *
 */

public class StringValidator extends AbstractValidatorType<String> {


	/**
	 * 
	 * Returns the value if it is non-empty and contains no digits.
	 *
	 */
	@Override
	public String verifyType(final String data, final String id) throws DataTypeValidationViolationException {
		// Null and "" fail. Any value without digits passes, including whitespace-only text. The
		// exception message carries both the id and the value.
		if(data != null && data.matches(ValidationMessages.REGEX_STRING))
		{
			return data;
		}
		throw new DataTypeValidationViolationException("Invalid String value "+id+"="+data, id);
	}
}
