/*
 * Checks that a card type is present and that its upper-cased form is in the supported card types
 * from AppConfigService. Unlike AdditionalCreditCardTypeValidator, it does not consult the
 * additional supported list.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*******************************************************************************
 * Class that validates if the value that's being sent in is a supported
 * card type for the particular call.
 ******************************************************************************/
public class CreditCardTypeValidator extends AbstractValidatorType<String> {

    private final AppConfigService appConfigService;
    /**
     * Used only for a debug entry message; the card type itself is not logged.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CreditCardTypeValidator.class); 

    public CreditCardTypeValidator(AppConfigService appConfigService) {
        this.appConfigService = appConfigService;
    }

    @Override
    public String verify(String cardType) throws ValidationViolationException {
        LOG.debug("Inside Credit card type validation");
        // Null, empty and whitespace-only types are all missing, and are reported with the literal
        // text "null" as the value.
        if (StringUtils.isBlank(cardType)) {
            throw new MissingValueValidationViolationException("null", "Card Type");
        }

        // "amex" is looked up as "AMEX", while the value returned keeps the caller's casing.
        if (appConfigService.getSupportedCardTypes().contains(cardType.toUpperCase()) == false) {
            throw new InvalidValueValidationViolationException(cardType, "Card Type");
        }

        return cardType;
    }

}
