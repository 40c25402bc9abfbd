/*
 * Requires a non-blank email address that fully matches ValidationMessages.REGEX_EMAIL, and
 * returns it unchanged.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/*******************************************************************************
 * Class that validates the email
 ******************************************************************************/
public class EmailValidator extends AbstractValidatorType<String> {

    @Override
    public String verify(String email) throws ValidationViolationException {
        // Blank covers null, empty and whitespace-only values; all of them are missing rather than
        // invalid.
        if (StringUtils.isBlank(email)) {
            throw new MissingValueValidationViolationException(email, "Email");
        }
        else if (email.matches(ValidationMessages.REGEX_EMAIL) == false) {
            throw new InvalidValueValidationViolationException(email, "Email");
        }

        return email;
    }

}
