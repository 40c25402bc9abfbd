/*
 * Base for card-brand checks. Each subclass picks the brand flag passed to Commons Validator's
 * CreditCardValidator. verify returns the number unchanged when that validator accepts it, and
 * otherwise throws an invalid-value violation labelled Card Number.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;

import org.apache.commons.validator.routines.CreditCardValidator;

public abstract class AbstractCreditCardNumberValidator{

	protected CreditCardValidator creditCardValidator;
	
	public AbstractCreditCardNumberValidator(long ccType){
		creditCardValidator = new CreditCardValidator(ccType);
	}

	public String verify(String cardNumber) throws InvalidValueValidationViolationException {
		if (!creditCardValidator.isValid(cardNumber)) {
			throw new InvalidValueValidationViolationException(cardNumber, CreditCardValidationMessages.CARD_NUMBER);
		}
		return cardNumber;
	}
		
	
}
