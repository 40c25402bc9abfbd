/*
 * Checks the payment validator's number rules by building valid numbers with CheckDigits, then
 * breaking one thing at a time: the check digit, a fixed prefix or position digit, or the length.
 * The gift card and KMRC checks answer true or false, while the cash check throws an invalid-value
 * exception for a bad number and a missing-value one for null.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import static com.melvivex.services.common.validation.services_v1.creditcard.CheckDigits.withCheckDigit;
import static com.melvivex.services.common.validation.services_v1.creditcard.CheckDigits.withWrongCheckDigit;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.kohlspayment.MelvivexPaymentValidator;

import org.junit.Test;

public class MelvivexPaymentValidatorTest {
    private final MelvivexPaymentValidator payments = new MelvivexPaymentValidator();

    @Test
    public void giftCardsOf13And19DigitsPassTheirCheckDigit() {
        // 13 digits: 20 or 21, then ten digits that pass mod 10, then one more digit
        String checked = withCheckDigit("123456789");
        // withCheckDigit("123456789") is "1234567897" (digit sum 43, so 7), giving
        // "2012345678974", 13 digits.
        assertTrue(payments.isGiftCard("20" + checked + "4"));
        // Only the inner check digit changes, 7 to 8, so the false comes from the mod-10 test
        // alone.
        assertFalse(payments.isGiftCard("20" + withWrongCheckDigit(checked) + "4"));
        assertFalse(payments.isGiftCard("22" + checked + "4"));
        // 19 digits: six digits, a digit 0 to 3, then twelve digits that pass mod 10
        String last12 = withCheckDigit("98765432101");
        // last12 is "987654321015" (sum 45, check 5), so six, one and twelve digits make 19.
        assertTrue(payments.isGiftCard("600649" + "2" + last12));
        assertFalse(payments.isGiftCard("600649" + "2" + withWrongCheckDigit(last12)));
        assertFalse(payments.isGiftCard("600649" + "4" + last12));
    }

    @Test
    public void melvivexCashHas15DigitsWithItsCheckDigit() throws Exception {
        String cash = withCheckDigit("12345678901234");
        // With no assertion, this line fails only if a 15-digit number with a good check digit
        // throws.
        payments.isMelvivexCash(cash);
        assertThrows(InvalidValueValidationViolationException.class, () -> payments.isMelvivexCash(withWrongCheckDigit(cash)));
        // Dropping the first digit leaves 14 digits, so the length alone is rejected.
        assertThrows(InvalidValueValidationViolationException.class, () -> payments.isMelvivexCash(cash.substring(1)));
        assertThrows(MissingValueValidationViolationException.class, () -> payments.isMelvivexCash(null));
    }

    @Test
    public void kmrcOf10And30Digits() {
        String ten = withCheckDigit("123456789");
        assertTrue(payments.isKMRC(ten));
        assertFalse(payments.isKMRC(withWrongCheckDigit(ten)));
        // 30 digits: the 18th is 3 and the last twelve pass mod 10
        String last12 = withCheckDigit("55555555555");
        // last12 is "555555555559" (six doubled fives give 1 each, five plain give 25, sum 31,
        // check 9); 17, one and 12 digits make 30.
        assertTrue(payments.isKMRC("12345678901234567" + "3" + last12));
        assertFalse(payments.isKMRC("12345678901234567" + "2" + last12));
        assertFalse(payments.isKMRC("12345678901234567" + "3" + withWrongCheckDigit(last12)));
    }
}
