package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/**
 * Validates a postal code
 */
public class PostalCodeValidator extends AbstractValidatorType<String> {

	/**
	 * The regular expression used to validate the postal code.
	 */
	private final String regex;
	
	/**
	 * Creates a new postal code validator.
	 * 
	 * @param regex the regular expression used to validate the postal code
	 */
	public PostalCodeValidator( final String regex ) {
		// The pattern is fixed per instance, so each postal format needs its own validator.
		this.regex = regex;
	}
	
	@Override
	public String verify(final String postalCode) throws ValidationViolationException {
	    // Null, empty and whitespace-only codes pass without matching. Only a supplied value must
	    // match the whole pattern.
	    if ( !StringUtils.isBlank(postalCode) && !postalCode.matches(regex) ) {
	    	throw new InvalidValueValidationViolationException(postalCode, ValidationMessages.POSTAL_CODE);
	    }
        
        return postalCode;
    }
}
