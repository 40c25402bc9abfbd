/*
 * Tests PinValidator in two forms. The two-argument form derives the expected PIN from the check
 * digits of a coupon and compares it with the given PIN. The one-argument form only checks the
 * PIN's format.
 */
package com.melvivex.services.common.validation.services_v1.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;

import org.junit.Test;

public class PinValidatorTest {
    private final PinValidator pins = new PinValidator();

    @Test
    public void pinIsDerivedFromTheCouponCheckDigits() throws Exception {
        // positions 12 to 14 hold the check digits: 000 gives 9999, else 9999 - (1000 - digits) * 7
        assertEquals("9999", pins.verify("12345678901" + "000" + "5", "9999"));
        // "123" gives 9999 - (1000 - 123) * 7 = 9999 - 877 * 7 = 9999 - 6139 = 3860, so "3867" on
        // the next line is refused.
        assertEquals("3860", pins.verify("12345678901" + "123" + "5", "3860"));
        assertThrows(InvalidValueValidationViolationException.class, () -> pins.verify("12345678901" + "123" + "5", "3867"));
        // A 13-character coupon is too short to hold the check-digit positions, and letters in
        // those positions are refused too.
        assertThrows(InvalidValueValidationViolationException.class, () -> pins.verify("1234567890112", "3860"));
        assertThrows(InvalidValueValidationViolationException.class, () -> pins.verify("12345678901" + "12A" + "5", "3860"));
    }

    @Test
    public void pinFormat() throws Exception {
        // Four digits, including leading zeros, pass. Three digits are refused, and empty input is
        // missing.
        assertEquals("0042", pins.verify("0042"));
        assertThrows(InvalidValueValidationViolationException.class, () -> pins.verify("386"));
        assertThrows(MissingValueValidationViolationException.class, () -> pins.verify(""));
    }
}
