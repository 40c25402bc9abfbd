/*
 * Checks an optional second address line: blank values pass as they are, and anything else must
 * fully match ValidationMessages.REGEX_ADDR.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/*******************************************************************************
 * Class that validates address line 2
 ******************************************************************************/
public class AddressLine2Validator extends AbstractValidatorType<String> {

    @Override
    public String verify(String addr2) throws ValidationViolationException {
        // Null, empty and whitespace-only values skip the pattern entirely.
        if (!StringUtils.isBlank(addr2) && !addr2.matches(ValidationMessages.REGEX_ADDR)) {
            throw new InvalidValueValidationViolationException(addr2, "Address");
        }

        // The value comes back untrimmed, null included, exactly as received.
        return addr2;
    }

}
