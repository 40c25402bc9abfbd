/*
 * Tests CreditCardValidatorFactory, which is wired with gift-card, cash-number and card-number
 * validators, where the card-number validator holds one validator per card type. Each type in the
 * table must accept its own number, with the type name in lowercase. It must refuse the same
 * number under the next type in the table, and refuse the number again when the check digit is
 * wrong. The charge-card type gets a separate test, and so do the gift-card and cash number
 * formats.
 */
package com.melvivex.services.common.validation.services_v1.creditcard;

import static com.melvivex.services.common.validation.services_v1.creditcard.CheckDigits.withCheckDigit;
import static com.melvivex.services.common.validation.services_v1.creditcard.CheckDigits.withWrongCheckDigit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.validation.services_v1.kohlspayment.MelvivexPaymentValidator;

import org.junit.Test;

public class CardNumberTest {
    private final CreditCardValidatorFactory cards = new CreditCardValidatorFactory(new GiftCardNumberValidator(),
            new MelvivexCashNumberValidator(), new CreditCardNumberValidator(new VisaValidator(), new AmexValidator(),
                    new DiscoverValidator(), new DinersValidator(), new MasterCardValidator(), new MelvivexPaymentValidator()));

    @Test
    public void eachBrandTakesItsOwnNumbersOnly() throws Exception {
        // Each row pairs a type name with a number passed through withCheckDigit. The test expects
        // that number to pass and the withWrongCheckDigit version of it to fail.
        String[][] numbers = {
            {"VISA", withCheckDigit("411111111111111")},
            {"AMEX", withCheckDigit("37828224631000")},
            {"DISC", withCheckDigit("601111111111111")},
            {"DC", withCheckDigit("3612345678901")},
            {"MC", withCheckDigit("510510510510510")},
        };
        for (int i = 0; i < numbers.length; i++) {
            String type = numbers[i][0];
            String number = numbers[i][1];
            // The modulo wraps the last row around to the first, so every type is also tried
            // against exactly one other type's number.
            String otherType = numbers[(i + 1) % numbers.length][0];
            // The type is passed in lowercase, so the match on the type name must ignore case.
            assertEquals(number, cards.verify(number, type.toLowerCase()));
            assertThrows(type, InvalidValueValidationViolationException.class, () -> cards.verify(number, otherType));
            assertThrows(type, InvalidValueValidationViolationException.class, () -> cards.verify(withWrongCheckDigit(number), type));
        }
        // A blank number is missing, not invalid.
        assertThrows(MissingValueValidationViolationException.class, () -> cards.verify(" ", "VISA"));
    }

    @Test
    public void melvivexChargeCardHasTwelveDigitsWhoseFirstTenPassMod10() throws Exception {
        // The charge-card number is the nine digits plus whatever withCheckDigit adds, followed by
        // "07". A wrong check digit in the leading part is refused, and so is one extra trailing
        // digit.
        String chargeCard = withCheckDigit("123456789") + "07";
        assertEquals(chargeCard, cards.verify(chargeCard, "MELVIVEX"));
        assertThrows(InvalidValueValidationViolationException.class,
                () -> cards.verify(withWrongCheckDigit(withCheckDigit("123456789")) + "07", "MELVIVEX"));
        assertThrows(InvalidValueValidationViolationException.class, () -> cards.verify(chargeCard + "1", "MELVIVEX"));
    }

    @Test
    public void giftCardAndMelvivexCashNumberFormats() throws Exception {
        // Gift-card and cash numbers must be digits only. Empty or null input is missing, and
        // letters make the number invalid.
        assertEquals("6006491234", cards.isValidGiftCardNumber().verify("6006491234"));
        assertThrows(MissingValueValidationViolationException.class, () -> cards.isValidGiftCardNumber().verify(""));
        assertThrows(InvalidValueValidationViolationException.class, () -> cards.isValidGiftCardNumber().verify("60064912AB"));

        assertEquals("123456789012345", cards.isValidMelvivexCashNumber().verify("123456789012345"));
        assertThrows(MissingValueValidationViolationException.class, () -> cards.isValidMelvivexCashNumber().verify(null));
        assertThrows(InvalidValueValidationViolationException.class, () -> cards.isValidMelvivexCashNumber().verify("12345678901234X"));
    }
}
