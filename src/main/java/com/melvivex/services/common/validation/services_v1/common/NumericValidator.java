/*
 * Checks that a string is wholly matched by the shared numeric pattern, as String.matches needs a
 * full match, and returns it unchanged. Anything else, null included, throws an invalid-value
 * violation labelled Numeric Value.
 */
package com.melvivex.services.common.validation.services_v1.common;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.validation.services_v1.AbstractValidatorType;
import com.melvivex.services.common.validation.services_v1.ValidationMessages;

public class NumericValidator extends AbstractValidatorType<String>{

	@Override
	public String verify(String data) throws ValidationViolationException {
		if(data!=null && data.matches(ValidationMessages.REGEX_NUMERIC)) {
			return data;
		}else{
			throw new InvalidValueValidationViolationException(data,"Numeric Value");
		}		
	}
}
