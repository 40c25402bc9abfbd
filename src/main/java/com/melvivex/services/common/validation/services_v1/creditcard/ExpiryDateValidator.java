/*
 * Rejects a null or empty expiry date as missing, and any other value not wholly matching
 * CARD_DATE as invalid, such as a single-digit or thirteenth month. Only the format is checked, so
 * a month already gone by still passes.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;

public class ExpiryDateValidator {

	public String verify(String expDate) throws MissingValueValidationViolationException, InvalidValueValidationViolationException{
		if(expDate!=null && !expDate.isEmpty()){
			if(!expDate.matches(CreditCardValidationMessages.CARD_DATE)){
				throw new InvalidValueValidationViolationException(expDate,CreditCardValidationMessages.EXP_DATE);
			}
		}else{
			throw new MissingValueValidationViolationException(expDate,CreditCardValidationMessages.EXP_DATE);
		}
		return expDate;
	}
}
