/*
 * Requires a non-blank first address line that fully matches ValidationMessages.REGEX_ADDR, and
 * returns it unchanged.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.apache.commons.lang3.StringUtils;

/*******************************************************************************
 * Class that validates address line 1
 ******************************************************************************/
public class AddressLine1Validator extends AbstractValidatorType<String> {

    @Override
    public String verify(String addr1) throws ValidationViolationException {
        // isBlank treats null, empty and whitespace-only values alike, so all of them are reported
        // as missing rather than invalid.
        if (StringUtils.isBlank(addr1)) {
            throw new MissingValueValidationViolationException(addr1, "Address");
        }
        else if (!StringUtils.isBlank(addr1) && !addr1.matches(ValidationMessages.REGEX_ADDR)) {
            throw new InvalidValueValidationViolationException(addr1, "Address");
        }

        return addr1;
    }

}
