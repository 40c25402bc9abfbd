/*
 * Checks a country code against the supported countries from AppConfigService. Null counts as
 * missing, but an empty code is let through.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

/*******************************************************************************
 * Class that validates the country code
 ******************************************************************************/
public class CountryCodeValidator extends AbstractValidatorType<String> {

    private final AppConfigService appConfigService;

    public CountryCodeValidator(AppConfigService appConfigService) {
        this.appConfigService = appConfigService;
    }

    @Override
    public String verify(String countryCode) throws ValidationViolationException {
        if (countryCode == null) {
            // The reported value is the literal text "null", not a null reference.
            throw new MissingValueValidationViolationException("null", "Country Code");
        }
        else if (countryCode.isEmpty()) {
            return countryCode;
        }

        // The lookup uses the upper-cased code, e.g. "us" is checked as "US", but the original
        // casing is returned.
        if (appConfigService.getSupportedCountries().contains(countryCode.toUpperCase()) == false) {
            throw new InvalidValueValidationViolationException(countryCode, "Country Code");
        }

        return countryCode;
    }

}
