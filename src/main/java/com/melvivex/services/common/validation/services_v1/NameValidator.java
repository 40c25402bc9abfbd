/*
 * Checks a name against REGEX_NAME in two forms: one reports blank input as missing under a
 * caller-given label, the other lets null through under the NAME label.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a name
 */
public class NameValidator extends AbstractValidatorType<String> {

	@Override
	public String verify(final String data, final String id) throws ValidationViolationException {
		// Whitespace-only input counts as blank, so it is reported missing.
		if ( StringUtils.isBlank(data) ) {
			throw new MissingValueValidationViolationException(data, id);
		}

		// Two to forty non-digit characters: "Al" passes, "A" and "R2D2" fail.
		if ( !data.matches(ValidationMessages.REGEX_NAME) ) {
			throw new InvalidValueValidationViolationException(data, id);
		}

		return data;
	}

	/**
	 * Verify the name only if it is provided. Else, return the same.
	 */
	@Override
	public String verify(String name) throws ValidationViolationException {
		// Only null is skipped; "" is shorter than two characters and so is reported invalid, not
		// missing.
		if(name != null && !name.matches(ValidationMessages.REGEX_NAME)){
			throw new InvalidValueValidationViolationException(name, ValidationMessages.NAME);
		}
		return name;
	} 
}
