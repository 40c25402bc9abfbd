/*
 * Checks a card security code. Blank input, meaning null, empty or whitespace, is a missing-value
 * violation. Otherwise the code must wholly match an AMEX-specific pattern when the type is AMEX,
 * or the general security-code pattern for any other type. It returns the code unchanged on
 * success.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.ValidationMessages;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityCodeValidator {

	private static final Logger LOG = LoggerFactory.getLogger(SecurityCodeValidator.class);

	public String verify(String securityCode, String type)
			throws MissingValueValidationViolationException, InvalidValueValidationViolationException {

		LOG.debug("Inside Security code validation");

		if (StringUtils.isBlank(securityCode)) {
			throw new MissingValueValidationViolationException(securityCode, "Security Code");
		}
		// Only the AMEX type gets its own pattern. Every other type string, unrecognized ones
		// included, falls to the general pattern in the else branch.
		if (type.equalsIgnoreCase(CreditCardType.AMEX.toString())) {
			if (!securityCode.matches(ValidationMessages.REGEX_AMEX_SECURITY_CODE)) {
				throw new InvalidValueValidationViolationException(securityCode, "Security Code");
			}
		} else {
			if (!securityCode.matches(ValidationMessages.VALID_SECURITY_CODE)) {
				throw new InvalidValueValidationViolationException(securityCode, "Security Code");
			}
		}

		return securityCode;
	}

}
