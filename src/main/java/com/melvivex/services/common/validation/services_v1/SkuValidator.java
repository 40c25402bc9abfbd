package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import javax.inject.Inject;

/**
 * 
 * Validates that the sku code is numeric and not longer than MAX_SKU_LEN
 *
 */
public class SkuValidator extends AbstractValidatorType<String> {

	private final NumericValidator numericValidator;
	/**
	 * Length is counted in characters after the digit check: "00000001" passes, "123456789" fails.
	 */
	protected final static int MAX_SKU_LEN = 8;		//Max length of a Sku code
	
	@Inject
	public SkuValidator(final NumericValidator numericValidator) {
		this.numericValidator = numericValidator;
	} 

	@Override
	public String verify(final String skuCode) throws ValidationViolationException {
		try{
			// This throws for null or non-digit input, so length() below is never reached with
			// null.
			numericValidator.verify(skuCode);
			
			//else if the sku code length exceeds 8 characters ...
			//Then it is invalid as well.
			if(skuCode.length() > MAX_SKU_LEN){
				throw new InvalidValueValidationViolationException(skuCode, ValidationMessages.SKU);
			}
			
			return skuCode;
		}catch(InvalidValueValidationViolationException exception){
			throw new InvalidValueValidationViolationException(skuCode, ValidationMessages.SKU);
		}
	}
}
