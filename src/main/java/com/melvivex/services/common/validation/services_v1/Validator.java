/*
 * Wraps one ValidatorType and forwards each call to it unchanged, returning its result or letting
 * its violation propagate.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

public class Validator<T> {
	private final ValidatorType<T> validatorType;
	
	/**
	 * Private, so instances come only from the static validator(...) factory.
	 */
	private Validator(final ValidatorType<T> validatorType) {
		this.validatorType = validatorType;
	}

	public static <T> Validator<T> validator(final ValidatorType<T> validatorType){
		return new Validator<T>(validatorType);
	}

	public T verify(final T toBeverified) throws ValidationViolationException {
		return validatorType.verify(toBeverified);
	}

	public T verifyType(final String toBeverified, final String name) throws ValidationViolationException {
		return validatorType.verifyType(toBeverified, name);
	}
}
