/*
 * Gathers three injected validators behind one object. Card-number checks go straight to
 * CreditCardNumberValidator, while the gift card and cash number validators are handed out as
 * ValidatorType instances for the caller to run. It keeps no state beyond these references and
 * adds no checks of its own.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.ValidatorType;

public class CreditCardValidatorFactory {

	private final GiftCardNumberValidator giftCardNumberValidator;
	private final MelvivexCashNumberValidator melvivexCashNumberValidator;
	private final CreditCardNumberValidator creditCardNumberValidator;

	public CreditCardValidatorFactory(GiftCardNumberValidator giftCardNumberValidator,
			MelvivexCashNumberValidator melvivexCashNumberValidator, CreditCardNumberValidator creditCardNumberValidator) {
		this.giftCardNumberValidator = giftCardNumberValidator;
		this.melvivexCashNumberValidator = melvivexCashNumberValidator;
		this.creditCardNumberValidator = creditCardNumberValidator;
	}

	public String verify(String cardNumber, String type)
			throws MissingValueValidationViolationException, InvalidValueValidationViolationException {
		return creditCardNumberValidator.verify(cardNumber, type);
	}

	/**
	 * Returns the injected validator itself, not a verdict, so nothing is checked until the caller
	 * calls verify on it.
	 */
	public ValidatorType<String> isValidGiftCardNumber() {
		return this.giftCardNumberValidator;
	}

	/**
	 * As above, only the validator is returned and the caller must call verify.
	 */
	public ValidatorType<String> isValidMelvivexCashNumber() {
		return this.melvivexCashNumberValidator;
	}
}
