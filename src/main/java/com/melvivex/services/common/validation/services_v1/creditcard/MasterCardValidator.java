/*
 * Card number check limited to the MASTERCARD brand rules of Commons Validator.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import org.apache.commons.validator.routines.CreditCardValidator;

public class MasterCardValidator extends AbstractCreditCardNumberValidator {

	public MasterCardValidator() {
	    super(CreditCardValidator.MASTERCARD);
	}
}
