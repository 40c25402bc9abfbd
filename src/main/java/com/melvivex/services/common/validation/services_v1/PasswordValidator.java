package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidPasswordFormatException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/**
 * A Password validator
 * Verifies the password is present and
 * has a length of min 5 and max 30 characters
 */
public class PasswordValidator extends AbstractValidatorType<String> {
	@Override
	public String verify(final String password) throws ValidationViolationException {
		// A blank password (null, empty or whitespace-only) is reported as missing before its
		// length is checked.
		if ( StringUtils.isBlank(password) ) {
			//Password is required
			throw new MissingValueValidationViolationException(password, ValidationMessages.Password);
		}


		// "." does not match line terminators, so a password containing a newline fails even when
		// it is 5 to 30 characters long.
		if(password != null && !password.matches(ValidationMessages.REGEX_PASSWORD)){
			//Only a password of allowed length is accepted
			throw new InvalidPasswordFormatException(password, ValidationMessages.PASSWORD);   
		}

		return password;
	}
}
