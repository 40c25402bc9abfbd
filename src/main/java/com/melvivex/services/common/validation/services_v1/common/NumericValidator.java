package com.melvivex.services.common.validation.services_v1.common;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.validation.services_v1.AbstractValidatorType;

public class NumericValidator extends AbstractValidatorType<String>{

	@Override
	public String verify(String data) throws ValidationViolationException {
		if(data!=null && data.matches("\\d+")) {
			return data;
		}else{
			throw new InvalidValueValidationViolationException(data,"Numeric Value");
		}		
	}
}
