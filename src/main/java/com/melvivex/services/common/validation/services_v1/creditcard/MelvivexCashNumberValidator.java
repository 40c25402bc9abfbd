/*
 * Accepts a cash card number only when it is exactly 15 digits and returns it unchanged. A null or
 * empty value raises a missing-value violation. Anything else that fails the pattern, such as 14
 * or 16 digits or embedded spaces, raises an invalid-value violation whose message includes the
 * rejected number.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.AbstractValidatorType;

import org.apache.commons.lang3.StringUtils;

public class MelvivexCashNumberValidator extends AbstractValidatorType<String> {
    private static final String REGEX_CARD_NUMBER = "\\d{15}";
    private static final String ENTITY            = "melvivexCashNumber";
    
	@Override
	public String verify(String melvivexCashNumber) throws InvalidValueValidationViolationException,MissingValueValidationViolationException{
        // isEmpty lets whitespace through to the pattern check, where it is rejected as invalid
        // rather than missing.
        if (StringUtils.isEmpty(melvivexCashNumber)) {
            throw new MissingValueValidationViolationException(ENTITY, "Blank MelvivexCashNumber provided.");
          }
          if (!melvivexCashNumber.matches(REGEX_CARD_NUMBER)) {
            throw new InvalidValueValidationViolationException(ENTITY, "Invalid MelvivexCashNumber: " + melvivexCashNumber);
          } else
            return melvivexCashNumber;
    }
}
