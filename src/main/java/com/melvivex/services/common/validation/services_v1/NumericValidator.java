package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/**
 * 
 *	Validates that a provided string is a numeric value.
 *
 */

public class NumericValidator extends AbstractValidatorType<String> {


	/**
	 * 
	 * Returns the value if it consists of digits only.
	 *
	 */
	@Override
	public String verify(final String data) throws ValidationViolationException {
		// Null and "" both fail. Only a run of one or more digits passes, with no length limit, so
		// "0000" is accepted.
		if(data != null && data.matches(ValidationMessages.REGEX_NUMERIC))
		{
			return data;
		}
		throw new InvalidValueValidationViolationException(data, ValidationMessages.NUMERIC_VALUE);
	}
}
