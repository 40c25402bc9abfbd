/*
 * Checks a PIN's format and, when a coupon number is given, compares it with a PIN computed from
 * three digits of that coupon barcode. The one-argument verify passes a null coupon, so only the
 * presence and pattern checks run. A null or empty PIN raises a missing-value violation. A pattern
 * mismatch or a PIN that differs from the computed one raises an invalid-value violation.
 */
package com.melvivex.services.common.validation.services_v1.common;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.ValidationMessages;

import org.apache.commons.lang3.StringUtils;

public class PinValidator {
	
	private static final int MAX_PIN = 9999;
	private static final int CHECK_DIGITS_RANGE = 1000;
	private static final int BARCODE_LENGTH = 15;
	private static final int PIN_CODE_END = 14;
	private static final int PIN_CODE_START = 11;
	private static final int PIN_CODE_MULTIPLY = 7;
	
	
	public final String verify(String pin) throws InvalidValueValidationViolationException, MissingValueValidationViolationException{		
		return verify(null,pin);		
	}
	public final String verify(String couponNumber, String pin) throws InvalidValueValidationViolationException, MissingValueValidationViolationException{
		
		if(pin!=null && !pin.isEmpty()){
			if(pin.matches(ValidationMessages.REGEX_PIN)){
				// A barcode too short or without three digits at 11 to 13 gives a null expected
				// PIN. Since the PIN here is non-null, that case compares unequal and is rejected.
				if(couponNumber!=null && !pinIsValid(couponNumber, pin)){
					throw new InvalidValueValidationViolationException(pin,"PIN");
				}
			}else{
				throw new InvalidValueValidationViolationException(pin,"PIN");
			}
		}else{
			throw new MissingValueValidationViolationException(pin,"PIN");
		}
		return pin;
		
	}
	
	private boolean pinIsValid(String couponNum, String pin) {
		boolean isValid = false;
		String generatedPin = generatePin(couponNum);
		if(StringUtils.equalsIgnoreCase(pin, generatedPin)){
			isValid = true;
		}
		return isValid;
	}
	
	// Derives the expected PIN from three check digits inside the coupon barcode
	private String generatePin(String barCode){
		if (barCode != null && barCode.length() >= BARCODE_LENGTH
				&& StringUtils.isNumeric(barCode.substring(PIN_CODE_START, PIN_CODE_END))) {
			int pinCode;
			int checkDigits = Integer.parseInt(barCode.substring(PIN_CODE_START, PIN_CODE_END));
			// Zero is mapped straight to 9999 because the formula would give 9999 - 1000 * 7 =
			// 2999.
			if (checkDigits == 0) {
				pinCode = MAX_PIN;
			} else {
				// Digits "123" give 9999 - (1000 - 123) * 7 = 9999 - 6139 = 3860, and "999" gives
				// 9992.
				pinCode = MAX_PIN - ((CHECK_DIGITS_RANGE - checkDigits) * PIN_CODE_MULTIPLY);
			}
			return String.valueOf(pinCode);

		}
		return null;
	}
}
