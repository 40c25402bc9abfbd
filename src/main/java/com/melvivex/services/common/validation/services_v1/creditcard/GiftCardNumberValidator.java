/*
 * Accepts a gift card number of 1 to 30 digits and returns it unchanged. A null or empty value
 * raises a missing-value violation. Anything else that fails the pattern, such as spaces, letters
 * or a 31-digit number, raises an invalid-value violation whose message includes the rejected
 * number.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.AbstractValidatorType;

import org.apache.commons.lang3.StringUtils;

public class GiftCardNumberValidator extends AbstractValidatorType<String> {
    private static final String REGEX_CARD_NUMBER = "\\d{1,30}";
    private static final String ENTITY            = "giftCardNumber";
    
	@Override
	public String verify(String giftCardNumber) throws InvalidValueValidationViolationException,MissingValueValidationViolationException{
        // isEmpty, not isBlank, is used here, so a whitespace-only number gets past this check and
        // is reported as invalid by the pattern below instead.
        if (StringUtils.isEmpty(giftCardNumber)) {
            throw new MissingValueValidationViolationException(ENTITY, "Blank GiftCardNumber provided.");
          }
          if (!giftCardNumber.matches(REGEX_CARD_NUMBER)) {
            throw new InvalidValueValidationViolationException(ENTITY, "Invalid GiftCardNumber: " + giftCardNumber);
          } else
            return giftCardNumber;
    }
}
