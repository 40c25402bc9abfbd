/*
 * Lets a missing loyalty ID through and otherwise requires one to fifteen digits.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

public class ProfileLoyaltyIdValidator extends AbstractValidatorType<String> {

	/**
	 * Verifies the loyalty ID, if provided, is 1 to 15 digits.
	 */
	@Override
	public String verify(final String loyaltyId) throws ValidationViolationException {

		// Only null is skipped: "" fails the one-to-fifteen digit pattern, as does a sixteen-digit
		// value.
		if (loyaltyId != null && !loyaltyId.matches(ValidationMessages.REGEX_VALID_LOYALTY_ID)) {
			throw new InvalidValueValidationViolationException(loyaltyId, ValidationMessages.LOYALTY_ID);
		}
		return loyaltyId;

	}
}
