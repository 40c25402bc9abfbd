/*
 * Checks a Location's latitude and longitude text: null passes through unchanged, an empty
 * coordinate is reported missing, and one in the wrong shape is reported invalid, latitude first.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.models_v1.bo.Location;
import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/**
 * A Location validator
 * @see Location
 */
public class LocationValidator extends AbstractValidatorType<Location> {	
	
	/**
	 * Verifies that the latitude/longitude are numeric values.
	 */
	@Override
	public Location verify(final Location location) throws ValidationViolationException {
		if(location == null){
			return location;
		}
		// isEmpty catches only null or "", so " " passes here and then fails the pattern below as
		// invalid.
		if(StringUtils.isEmpty(location.getLatitude())){
			throw new MissingValueValidationViolationException(location, ValidationMessages.LATITUDE);
		}
		if(StringUtils.isEmpty(location.getLongitude())){
			throw new MissingValueValidationViolationException(location, ValidationMessages.LONGITUDE);
		}
		
		// Optional minus, digits, optional fraction: "-73.98" passes, ".5" and "+40" fail; only
		// the shape is tested, so "200" passes too.
		if(!location.getLatitude().matches(ValidationMessages.REGEX_LAT_LONG)){
			throw new InvalidValueValidationViolationException(location, ValidationMessages.LATITUDE);
		}
		if(!location.getLongitude().matches(ValidationMessages.REGEX_LAT_LONG)){
			throw new InvalidValueValidationViolationException(location, ValidationMessages.LONGITUDE);
		}
		
		return location;
	}
}
