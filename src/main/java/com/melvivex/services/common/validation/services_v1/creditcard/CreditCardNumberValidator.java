/*
 * Routes a card number to the brand validator that matches the given type name, after rejecting a
 * blank number as missing. Each brand validator is injected through the constructor and throws on
 * a number its rules reject, so a normal return from verify means the chosen check passed. The
 * number is returned unchanged.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.kohlspayment.MelvivexPaymentValidator;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreditCardNumberValidator {

	private final VisaValidator visaValidator;
	private final AmexValidator amexValidator;
	private final DiscoverValidator discoverValidator;
	private final DinersValidator dinersValidator;
	private final MasterCardValidator masterCardValidator;
	private final MelvivexPaymentValidator melvivexPaymentValidator;
	private static final Logger LOG = LoggerFactory.getLogger(CreditCardNumberValidator.class);
	
	public CreditCardNumberValidator(VisaValidator visaValidator, AmexValidator amexValidator,
			DiscoverValidator discoverValidator, DinersValidator dinersValidator,
			MasterCardValidator masterCardValidator, MelvivexPaymentValidator melvivexPaymentValidator) {
		this.visaValidator = visaValidator;
		this.amexValidator = amexValidator;
		this.discoverValidator = discoverValidator;
		this.dinersValidator = dinersValidator;
		this.masterCardValidator = masterCardValidator;
		this.melvivexPaymentValidator = melvivexPaymentValidator;
	}

	public String verify(String cardNumber, String type) throws MissingValueValidationViolationException, InvalidValueValidationViolationException {
		
		LOG.debug("Inside Credit card number validation");
		
		// Blank covers null, empty and whitespace-only input. This missing-value check runs before
		// any brand is consulted, so the type is not looked at for such input.
		if(StringUtils.isBlank(cardNumber)){
			throw new MissingValueValidationViolationException(cardNumber, CreditCardValidationMessages.CARD_NUMBER);
		}
		// Type names are compared case-insensitively with each CreditCardType constant's toString,
		// in this fixed order, and the first match alone decides which validator runs. A type that
		// matches none of them skips every brand check, and the number is still returned.
		if(type.equalsIgnoreCase(CreditCardType.VISA.toString())){
			visaValidator.verify(cardNumber);
		}else if(type.equalsIgnoreCase(CreditCardType.AMEX.toString())){
			amexValidator.verify(cardNumber);
		}else if(type.equalsIgnoreCase(CreditCardType.DISC.toString())){
			discoverValidator.verify(cardNumber);
		}else if(type.equalsIgnoreCase(CreditCardType.DC.toString())){
			dinersValidator.verify(cardNumber);
		}else if(type.equalsIgnoreCase(CreditCardType.MC.toString())){
			masterCardValidator.verify(cardNumber);
		}else if(type.equalsIgnoreCase(CreditCardType.MELVIVEX.toString())){
			melvivexPaymentValidator.isMelvivexChargeCard(cardNumber);
		}
		
		return cardNumber;
	}
	
	
}
