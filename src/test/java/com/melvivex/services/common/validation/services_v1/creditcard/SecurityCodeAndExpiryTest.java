/*
 * Checks that the security-code and expiry validators hand back the value they accept, throw an
 * invalid-value exception for a wrong shape and a missing-value exception for blank input.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;

import org.junit.Test;

public class SecurityCodeAndExpiryTest {

    @Test
    public void amexTakesFourDigitsAndTheOthersThree() throws Exception {
        SecurityCodeValidator codes = new SecurityCodeValidator();
        assertEquals("1234", codes.verify("1234", "amex"));
        // The card type is matched without regard to case, as "amex" and "AMEX" both demand four
        // digits.
        assertThrows(InvalidValueValidationViolationException.class, () -> codes.verify("123", "AMEX"));
        assertEquals("123", codes.verify("123", "VISA"));
        assertThrows(InvalidValueValidationViolationException.class, () -> codes.verify("1234", "VISA"));
        // A single space counts as missing, not as a code of the wrong length.
        assertThrows(MissingValueValidationViolationException.class, () -> codes.verify(" ", "VISA"));
    }

    @Test
    public void expiryDateIsTwoDigitMonthAndFourDigitYear() throws Exception {
        ExpiryDateValidator dates = new ExpiryDateValidator();
        assertEquals("12/2030", dates.verify("12/2030"));
        // The month needs both its digits and the year all four of its own.
        assertThrows(InvalidValueValidationViolationException.class, () -> dates.verify("1/2030"));
        assertThrows(InvalidValueValidationViolationException.class, () -> dates.verify("12/30"));
        assertThrows(MissingValueValidationViolationException.class, () -> dates.verify(""));
    }
}
