/*
 * Checks a language code against the supported languages from AppConfigService. Null counts as
 * missing, and an empty value is accepted without a lookup.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

/*******************************************************************************
 * Class that validates the language
 ******************************************************************************/
public class LanguageValidator extends AbstractValidatorType<String> {   
    private final AppConfigService appConfigService;
    
    public LanguageValidator(AppConfigService appConfigService) {
        this.appConfigService = appConfigService;
    }

    @Override
    public String verify(String language) throws ValidationViolationException {
        if (language == null) {
            // The literal text "null" is reported as the value.
            throw new MissingValueValidationViolationException("null", "Language");
        }
        else if (language.isEmpty()) {
            return language;
        }

        // The code is upper-cased for the lookup only, e.g. "en" is checked as "EN" while "en" is
        // returned.
        if (appConfigService.getSupportedLanguages().contains(language.toUpperCase()) == false) {
            throw new InvalidValueValidationViolationException(language, "Language");
        }

        return language;
    }

}
