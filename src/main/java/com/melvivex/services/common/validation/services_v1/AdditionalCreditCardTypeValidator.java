/*
 * Accepts a card type whose upper-cased form is in either the supported or the additional
 * supported card type lists from AppConfigService. It returns the value with its original casing.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

import javax.inject.Inject;

/*******************************************************************************
 * Class that validates if the value that's being sent in is a supported
 * card type for the particular call.
 ******************************************************************************/
public class AdditionalCreditCardTypeValidator extends AbstractValidatorType<String> {

    private final AppConfigService appConfigService;

    @Inject
    public AdditionalCreditCardTypeValidator(AppConfigService appConfigService) {
        this.appConfigService = appConfigService;
    }

    @Override
    public String verify(String cardType) throws MissingValueValidationViolationException, InvalidValueValidationViolationException {
        // Null or empty is reported as missing. A whitespace-only value is not empty here, so it
        // goes on to the lookup and fails there unless a list holds it.
        if ((cardType != null) && (!cardType.isEmpty())) {
            // For example "visa" is looked up as "VISA". It is rejected only when neither list
            // contains it.
            if ((appConfigService.getSupportedCardTypes().contains(cardType.toUpperCase()) == false)
                    && (appConfigService.getAdditionalSupportedCardTypes().contains(cardType.toUpperCase()) == false)) {
                throw new InvalidValueValidationViolationException(cardType, "Card Type");
            }
        }
        else {
            throw new MissingValueValidationViolationException(cardType, "Card Type");
        }
        return cardType;
    }
}
