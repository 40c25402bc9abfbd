/*
 * Accepts a SKU code only if the injected numeric validator passes it and it is at most eight
 * characters long, and returns it unchanged. An invalid-value failure from either check surfaces
 * as a violation labelled skuCode.
 */
package com.melvivex.services.common.validation.services_v1.common;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.validation.services_v1.AbstractValidatorType;

import javax.inject.Inject;

public class SkuValidator extends AbstractValidatorType<String> {

	private final NumericValidator numericValidator;
	protected static final int MAX_SKU_LEN = 8;

	@Inject
	public SkuValidator(NumericValidator numericValidator) {
		this.numericValidator = numericValidator;
	}

	@Override
	public String verify(String skuCode) throws ValidationViolationException {
		try {
			// This runs first, so a null code fails here before length() is reached. Its exception
			// is relabelled by the catch below.
			this.numericValidator.verify(skuCode);
			if (skuCode.length() > MAX_SKU_LEN) {
				throw new InvalidValueValidationViolationException(skuCode, "skuCode");
			} else {
				return skuCode;
			}
		} catch (InvalidValueValidationViolationException vve) {
			throw new InvalidValueValidationViolationException(skuCode, "skuCode");
		}
	}
}
