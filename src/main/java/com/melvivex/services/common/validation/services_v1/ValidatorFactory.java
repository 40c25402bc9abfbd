/*
 * Hands out validators built elsewhere: every one is received through the constructor, kept in a
 * final field and returned as-is by an accessor that exposes it only through the ValidatorType
 * interface. Callers therefore share a single instance of each validator for the factory's
 * lifetime, and nothing is created or configured here.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.models_v1.bo.Address;
import com.melvivex.services.common.integration.models_v1.bo.Location;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

public class ValidatorFactory {
	private final CountryCodeValidator countryCodeValidator;
	private final LanguageValidator languageValidator;
	private final ShippingMethodValidator shippingMethodValidator;
	private final CreditCardTypeValidator creditCardTypeValidator;
	private final StateValidator stateValidator;
	private final EmailValidator emailValidator;
	private final LocationValidator locationValidator;
	private final BooleanValidator booleanValidator;
	private final BigDecimalValidator bigDecimalValidator;
	private final IntegerValidator integerValidator;
	private final AddressValidator addressValidator; 
	private final SkuValidator skuValidator;
	private final NumericValidator numericValidator;
	private final ChannelValidator channelValidator;
	private final PhoneNumberValidator phoneNumberValidator;
	private final NameValidator nameValidator;
	private final PasswordValidator passwordValidator;
	private final StringValidator stringValidator;
	private final CommonChannelValidator commonChannelValidator;
	private final PostalCodeValidator postalCodeValidator;
	
	/**
	 * Nothing is checked here, so a null argument is stored and only shows up when the matching
	 * accessor's result is used.
	 */
	public ValidatorFactory(final PostalCodeValidator postalCodeValidator,
							final SkuValidator skuValidator,
							final AddressValidator addressValidator,
							final IntegerValidator integerValidator,
							final BooleanValidator booleanValidator,
							final CreditCardTypeValidator creditCardTypeValidator, 
							final StateValidator stateValidator, 
							final ShippingMethodValidator shippingMethodValidator, 
							final LanguageValidator languageValidator,
							final NumericValidator numericValidator, 
							final EmailValidator emailValidator,
							final BigDecimalValidator bigDecimalValidator,
							final LocationValidator locationValidator,
							final CountryCodeValidator countryCodeValidator,
							final ChannelValidator channelValidator,
							final PhoneNumberValidator phoneNumberValidator,
							final NameValidator nameValidator,
							final PasswordValidator passwordValidator,
							final StringValidator stringValidator,
							final CommonChannelValidator commonChannelValidator){
		this.postalCodeValidator = postalCodeValidator;
		this.skuValidator = skuValidator; 
		this.addressValidator = addressValidator;
		this.integerValidator = integerValidator;
		this.booleanValidator = booleanValidator;
		this.creditCardTypeValidator = creditCardTypeValidator;
		this.stateValidator = stateValidator;
		this.shippingMethodValidator = shippingMethodValidator;
		this.languageValidator = languageValidator;
		this.numericValidator = numericValidator;
		this.emailValidator = emailValidator;
		this.bigDecimalValidator = bigDecimalValidator;
		this.locationValidator = locationValidator;
		this.countryCodeValidator = countryCodeValidator;
		this.channelValidator = channelValidator;
		this.phoneNumberValidator = phoneNumberValidator;
		this.nameValidator = nameValidator;
		this.passwordValidator = passwordValidator;
		this.stringValidator = stringValidator;
		this.commonChannelValidator = commonChannelValidator;
	}

	public ValidatorType<String> isValidChannel(){
		return this.channelValidator;
	}
	public ValidatorType<String> isValidCreditCardType(){
		return this.creditCardTypeValidator;
	}
	/**
	 * Returns a validator that reads supported methods from AppConfigService on each call and
	 * upper-cases input before the lookup.
	 */
	public ValidatorType<String> isValidShippingMethod(){
		return this.shippingMethodValidator;
	}
	public ValidatorType<String> isValidCountryCode(){
		return this.countryCodeValidator;
	}
	public ValidatorType<String> isValidLanguage(){
		return this.languageValidator;
	}
	/**
	 * The state validator may write a default country of "US" into the map it is given, so callers
	 * see their own map changed.
	 */
	public ValidatorType<Map<String, String>> isValidState(){
		return this.stateValidator;
	}
	public ValidatorType<String> isValidEmail(){
		return this.emailValidator;
	}
	/**
	 * Its verify returns null for a null Location instead of raising a violation.
	 */
	public ValidatorType<Location> isValidLocation(){
		return this.locationValidator;
	}
	public ValidatorType<Boolean> isBoolean(){
		return this.booleanValidator;
	}
	public ValidatorType<BigDecimal> isBigDecimal(){
		return this.bigDecimalValidator;
	}
	public ValidatorType<Integer> isInteger(){
		return this.integerValidator;
	}
	public ValidatorType<Address> isValidAddress(){
		return this.addressValidator;
	}
	
	/**
	 * Reports non-numeric or over-length codes under the SKU label, with digit checking delegated
	 * to the NumericValidator it was built with; "123456789", nine digits, fails.
	 */
	public ValidatorType<String> isValidSku(){
		return this.skuValidator;
	}
	
	/**
	 * Rejects null as well as any text that is not all digits.
	 */
	public ValidatorType<String> isNumeric(){
		return this.numericValidator;
	}
	
	/**
	 * A single instance built around one regex, so every caller gets the same postal pattern;
	 * blank codes pass without a check.
	 */
	public ValidatorType<String> isValidPostalCode(){
		return this.postalCodeValidator;
	}
	
	/**
	 * Null passes; anything else needs exactly ten digits.
	 */
	public ValidatorType<String> isValidPhoneNumber(){
		return this.phoneNumberValidator;
	}
	/**
	 * Its one-argument verify lets null through, while verify(data, id) reports blank input as
	 * missing.
	 */
	public ValidatorType<String> isValidName(){
		return this.nameValidator;
	}
	
	/**
	 * Blank passwords are reported missing and lengths outside five to thirty invalid.
	 */
	public ValidatorType<String> isValidPassword(){
		return this.passwordValidator;
	}
	/**
	 * This validator implements verifyType, which needs a non-null value with no digits.
	 */
	public ValidatorType<String> isValidString(){
		return this.stringValidator;
	}
	public ValidatorType<ArrayList<String>> isSupportedChannels(){
		return this.commonChannelValidator;
	}
}
