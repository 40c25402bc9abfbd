/*
 * Accepts a null phone number or exactly ten digits, rejecting anything else as invalid.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

/**
 * A Phone # validator
 */
public class PhoneNumberValidator extends AbstractValidatorType<String> {
    @Override
    public String verify(final String phoneNumber) throws ValidationViolationException {
	    // Separators are not allowed: "5551234567" passes, "555-123-4567" and "" fail.
	    if ( phoneNumber != null && !phoneNumber.matches(ValidationMessages.REGEX_PHONE_NUMBER) ) {
	    	throw new InvalidValueValidationViolationException(phoneNumber, ValidationMessages.PHONE_NUMBER);
	    }

        return phoneNumber;
    }
}
