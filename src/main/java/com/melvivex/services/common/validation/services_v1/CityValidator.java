/*
 * Requires a non-blank city that fully matches a pattern supplied at construction, so separate
 * instances can enforce different patterns.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/*******************************************************************************
 * Class that validates the city value
 ******************************************************************************/
public class CityValidator extends AbstractValidatorType<String> {
	/**
	 * The pattern is applied with String.matches, which must match the whole city.
	 */
	private final String regex;
	public CityValidator(String countryRegex){
		this.regex = countryRegex;
	}

	@Override
	public String verify(String city) throws ValidationViolationException {
		// Null, empty and whitespace-only cities are all reported as missing, never as invalid.
		if (StringUtils.isBlank(city)) {
			throw new MissingValueValidationViolationException(city, "City");
		} else if (!StringUtils.isBlank(city) && !city.matches(regex)) {
			throw new InvalidValueValidationViolationException(city, "City");
		}
		return city;
	}

}
