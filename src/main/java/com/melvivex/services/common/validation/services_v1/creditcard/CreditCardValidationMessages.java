/*
 * Shared labels and formats for card checks. CARD_DATE accepts MM/yyyy with month 01 to 12 and a
 * four-digit year starting with 2.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

public class CreditCardValidationMessages {
	
	public static final String CARD_DATE_FORMAT = "MM/yyyy";
	public static final String EXP_DATE = "Expiration Date";
	public static final String CARD_DATE = "^((0[1-9]|1[0-2])/2[0-9]{3})$";
	public static final String CARD_NUMBER = "Card Number";
	
}
