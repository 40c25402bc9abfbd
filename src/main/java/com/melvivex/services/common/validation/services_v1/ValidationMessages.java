/*
 * Holds shared string constants: field labels that validators pass into violation exceptions, and
 * regular expressions they test input against with String.matches, which requires the whole input
 * to match.
 */
package com.melvivex.services.common.validation.services_v1;

/**
 * 
 * Contains messages to return as part of validation exceptions
 */
public final class ValidationMessages {

	public static final String SHIPPING_METHOD = "Shipping Method";
	public static final String COUNTRY_CODE = "Country Code";
	public static final String CARD_TYPE = "Card Type";
	public static final String LANGUAGE = "Language";
	public static final String STATE = "State";
	public static final String NAME = "name";
	public static final String ADDR1 = "Address";
	public static final String CITY = "City";
	public static final String POSTAL_CODE = "Postal Code";
	public static final String EMAIL = "Email";
	/**
	 * Holds the same text as PASSWORD, so a violation reads the same whichever of the two is used.
	 */
	public static final String Password = "Password";
	public static final String LATITUDE = "Latitude";
	public static final String LONGITUDE = "Longitude";
	public static final String SKU = "skuCode";
	public static final String CHANNEL = "channel";
	public static final String NUMERIC_VALUE = "Numeric Value";
	public static final String PHONE_NUMBER = "Phone Number";
	public static final String REGEX_PHONE_NUMBER = "[0-9]{10}";
	/**
	 * Two to forty characters, none a digit: "Al" matches, "R2D2" does not.
	 */
	public static final String REGEX_NAME = "[^0-9]{2,40}";
	/**
	 * Five digits with an optional four-digit extension after a hyphen, space or nothing: "12345",
	 * "12345-6789" and "123456789" all match.
	 */
	public static final String REGEX_POSTAL_CODE_US = "\\d{5}([-\\s]?\\d{4})?";
	/**
	 * Letter, digit, letter, optional whitespace, digit, letter, digit, as in "K1A 0B1"; the first
	 * letter may not be D, F, I, O, Q or U in either case.
	 */
	public static final String REGEX_POSTAL_CODE_CA = "[A-CEG-HJ-NPR-TV-Za-ceg-hj-npr-tv-z]\\d[a-zA-Z][\\s]?\\d[a-zA-Z]\\d";
	public static final String REGEX_EMAIL = "([\\w]+([._\\-+][\\w]+)*)@([\\w]+([._\\-][\\w]+)*\\.[a-zA-Z]{2,}$)"; 
	/**
	 * "-73.98" matches; a leading plus, a bare ".5" or a trailing dot do not.
	 */
	public static final String REGEX_LAT_LONG = "\\-?\\d+(\\.\\d+)?";
	public static final String REGEX_STATE = "[a-zA-Z]{2}";
	public static final String REGEX_CITY = "[^\\d]+";
	public static final String REGEX_NUMERIC = "\\d+";
	/**
	 * Any five to thirty characters other than line terminators.
	 */
	public static final String REGEX_PASSWORD = ".{5,30}";
	public static final String INVALID_CONTENT_TYPE = "Unsupported Media Type";
	public static final String FIRST_NAME = "First Name";
	public static final String LAST_NAME = "Last Name";
	public static final String CASH_NUMBER = "melvivexCashNum";
	public static final String CARD_NUMBER = "Card Number";
	public static final String EXP_DATE = "Expiration Date";
	public static final String REGEX_AMEX_SECURITY_CODE = "[0-9]{4}";
	public static final String SECURITY_CODE = "Security Code";
	public static final String VALID_SECURITY_CODE = "[0-9]{3}";
	public static final String REGEX_PIN = "[0-9]{4}";
	public static final String PIN = "PIN";
	/**
	 * Month 01-12, a slash and a four-digit year starting with 2, as in "07/2031"; "7/2031" fails.
	 */
	public static final String CARD_DATE = "^((0[1-9]|1[0-2])/2[0-9]{3})$";
	public static final String ADDRESS1 = "Address Line 1";
	public static final String ADDRESS2 = "Address Line 2";
	public static final String PASSWORD = "Password";
	public static final String QTY = "Qty";
	/**
	 * With whole-input matching this accepts "01" to "09" or "1" to "99", so "0", "00" and "100"
	 * fail.
	 */
	public static final String REGEX_QTY = "[0][1-9]|[1-9][0-9]?";
	public static final String STRING_VALUE = "String Value";
	/**
	 * One or more characters and no digit anywhere, since the whole string must match.
	 */
	public static final String REGEX_STRING = "[^0-9]{1,}";
	public static final String REGEX_CART_QTY = "[\\d|,]+";
	public static final String AMOUNT = "Amount";
	public static final String VALID_CARD_NUM = "[0-9]{1,16}";
	public static final String VALID_NAME_ON_CARD = "([a-zA-Z])*";
	public static final String NAME_ON_CARD = "Name On Card";
	public static final String CARD_DATE_FORMAT= "MM/yyyy";
	public static final String CREDIT_CARDS = "Credit Cards";
	public static final String GIFT_NUMBER = "GiftCard Number";
	public static final String ID = "ID";
	public static final String VISA = "visa";
	public static final String REGEX_ID = ".{1,5}";
	public static final String ACTION = "Action";
	public static final String ADD_ACTION =  "add";
	public static final String UPDATE_ACTION = "update";
	public static final String REMOVE_ACTION = "remove";
	/**
	 * Matches only "0" or "00".
	 */
	public static final String REGEX_DELETE_QTY = "[0][0]?";
	public static final String INDEX = "index";
	public static final String REGEX_ADDR = ".{0,50}";
	public static final String OFFER_ID = "offerID";
	public static final String OFFER_CODE = "offerCode";
	public static final String REGEX_VALID_OFFER_ID = "^([0-9]{5})$";
	public static final String REGEX_VALID_OFFER_CODE = ".{1,11}";
	/**
	 * One to fifteen digits.
	 */
	public static final String REGEX_VALID_LOYALTY_ID = "\\d{1,15}";
	public static final String LOYALTY_ID = "Loyalty Id";

}
