/*
 * Accepts a shipping method only if its upper-cased form is in the set AppConfigService reports as
 * supported; null is reported missing, and the caller's original text is what gets returned.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

/**
 * 
 * Validates that a provided shipping method is known and handled by the system.
 *
 */
public class ShippingMethodValidator extends AbstractValidatorType<String> {

	/**
	 * Source of the supported shipping methods, consulted on every verify call.
	 */
	private final AppConfigService appConfigService;
	
	public ShippingMethodValidator(final AppConfigService appConfigService) {
		this.appConfigService = appConfigService;
	}

	/**
	 * Ensures that the provided shipping method has been accounted for.
	 */
	@Override
	public String verify(final String shippingMethod) throws ValidationViolationException {
		if(shippingMethod == null) {
            // A null input is labelled with the literal text "null" in the violation.
            throw new MissingValueValidationViolationException("null", ValidationMessages.SHIPPING_METHOD);
        }
        // Upper-casing first means "ground" is accepted when the configured set holds "GROUND".
        if(!appConfigService.getSupportedShippingMethods().contains(shippingMethod.toUpperCase())) {
            throw new InvalidValueValidationViolationException(shippingMethod, ValidationMessages.SHIPPING_METHOD);
        }
        return shippingMethod;
	}
}
