package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 *	Validates that a provided state and country is a known value.
 *
 */

public class StateValidator extends AbstractValidatorType<Map<String, String>> {
	
	/**
	 * Serves as the key value when specifying a country for this type of validation.
	 */
	public static final String COUNTRY_CODE = "country";
	/**
	 * Serves as the key value when specifying a state for this type of validation.
	 */
	public static final String STATE = "state";
	
	private final AppConfigService appConfigService;
	
	public StateValidator(final AppConfigService appConfigService) {
		this.appConfigService = appConfigService;
	}

	/**
	 * 
	 * Validates on a per country basis, that the provided state is supported in the given country.
	 *
	 */
	@Override
	public Map<String, String> verify(final Map<String, String> validatableValues) throws ValidationViolationException {
		// The map uses the keys COUNTRY_CODE and STATE defined above.
		if(validatableValues == null) {
            throw new MissingValueValidationViolationException("null", ValidationMessages.STATE);
        }
		
		//A state code is required
		if( StringUtils.isBlank(validatableValues.get(STATE)) ) {
			// A blank state is reported as missing, with the literal text "null" as its value.
			throw new MissingValueValidationViolationException("null", ValidationMessages.STATE);
		}
		
		// This writes into the caller's map, so the defaulted "US" is visible after the call. Only
		// an absent or null country triggers the default; an empty one is kept and looked up as
		// is.
		if(validatableValues.get(COUNTRY_CODE) == null) {
			//Defaults the country to US
			validatableValues.put(COUNTRY_CODE, "US");
        }
		if ( !StringUtils.isBlank(validatableValues.get(STATE)) ) {
        	// Country and state are both upper-cased, so "us"/"ca" match configured "US"/"CA".
        	if(!appConfigService.getSupportedStates(validatableValues.get(COUNTRY_CODE).toUpperCase()).contains(validatableValues.get(STATE).toUpperCase())){
        		throw new InvalidValueValidationViolationException(validatableValues.get(STATE), ValidationMessages.STATE);
        	}
        }
        
        // The returned map is the same instance that was passed in, including any defaulted
        // country.
        return validatableValues;
	}

}
