/*
 * Tests one field validator after another from the shared factory, plus a few constructed
 * directly. The fields are email, name, phone, postal code, password, SKU, numeric text, location,
 * channel and free text, followed by the boolean, integer and decimal conversions and the address
 * line, city and loyalty ID checks. In general, blank input is reported as missing and badly
 * formed input as invalid. The verifyType conversions report bad text as
 * DataTypeValidationViolationException instead. Some fields are optional, and for those null
 * passes through as null.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.models_v1.bo.Location;
import com.melvivex.services.common.integration.services_v1.exception.DataTypeValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.InvalidPasswordFormatException;
import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.junit.Test;

public class FieldChecksTest {
    private final ValidatorFactory factory = TestValidators.factory();

    private static Location location(String latitude, String longitude) {
        Location location = new Location();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void emailNameAndPhoneNumber() throws Exception {
        // Validator.validator wraps a factory validator without changing the result. The email
        // check accepts a plus tag and a long top-level domain, and refuses an address that has no
        // dot after the "@".
        assertEquals("jane.doe@example.com", Validator.validator(factory.isValidEmail()).verify("jane.doe@example.com"));
        assertEquals("jane.doe+orders@example.photography", factory.isValidEmail().verify("jane.doe+orders@example.photography"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidEmail().verify("jane.doe@example"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidEmail().verify(" "));

        // With no field name, a null name passes as null and a single letter is refused. In the
        // two-argument form, an empty value is missing and its message is exactly "First Name: ",
        // which is the field name, ": " and the empty value.
        assertNull(factory.isValidName().verify(null));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidName().verify("J"));
        assertEquals("Jane", factory.isValidName().verify("Jane", "First Name"));
        assertEquals("First Name: ", assertThrows(MissingValueValidationViolationException.class,
                () -> factory.isValidName().verify("", "First Name")).getMessage());
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidName().verify("Jane2", "First Name"));

        assertEquals("2625550100", factory.isValidPhoneNumber().verify("2625550100"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidPhoneNumber().verify("262-555-0100"));
    }

    @Test
    public void postalCodesFollowTheCountryPattern() throws Exception {
        // The US pattern accepts the five-plus-four form with a dash and refuses four digits.
        assertEquals("53051-1234", factory.isValidPostalCode().verify("53051-1234"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidPostalCode().verify("5305"));
        // The Canadian pattern comes from ValidationMessages. It accepts "K1A 0B1", but it refuses
        // the same code with a leading "D" and also refuses a plain five-digit ZIP.
        PostalCodeValidator canada = new PostalCodeValidator(ValidationMessages.REGEX_POSTAL_CODE_CA);
        assertEquals("K1A 0B1", canada.verify("K1A 0B1"));
        assertThrows(InvalidValueValidationViolationException.class, () -> canada.verify("D1A 0B1"));
        assertThrows(InvalidValueValidationViolationException.class, () -> canada.verify("53051"));
    }

    @Test
    public void passwordSkuAndNumeric() throws Exception {
        assertEquals("secret", factory.isValidPassword().verify("secret"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidPassword().verify(""));
        // A 31-character password fails the format check with its own exception type, so the
        // allowed length ends below 31.
        assertThrows(InvalidPasswordFormatException.class, () -> factory.isValidPassword().verify(StringUtils.repeat('x', 31)));

        // A SKU must be digits only and at most eight of them. Numeric text keeps its leading
        // zeros because the value is returned as a string, but a decimal point is refused.
        assertEquals("12345678", factory.isValidSku().verify("12345678"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidSku().verify("1234a"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidSku().verify("123456789"));
        assertEquals("0042", factory.isNumeric().verify("0042"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isNumeric().verify("4.2"));
    }

    @Test
    public void locationChannelAndString() throws Exception {
        // A null location passes, but once a location is present, both coordinates are required
        // and must be numeric.
        assertNull(factory.isValidLocation().verify(null));
        factory.isValidLocation().verify(location("43.15", "-88.12"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidLocation().verify(location("", "-88.12")));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidLocation().verify(location("43.15", null)));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidLocation().verify(location("N43", "-88.12")));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidLocation().verify(location("43.15", "88,12")));

        // An empty channel is replaced with "web", and a known channel is returned as given. An
        // unknown one throws the structured InvalidValueException, not the validation-violation
        // one.
        assertEquals("web", factory.isValidChannel().verify(""));
        assertEquals("Kiosk", factory.isValidChannel().verify("Kiosk"));
        assertThrows(InvalidValueException.class, () -> factory.isValidChannel().verify("tv"));

        // verifyType takes the value and a field name, and the string check refuses a digit in
        // "Falls2" with DataTypeValidationViolationException.
        assertEquals("Falls", factory.isValidString().verifyType("Falls", "city"));
        assertThrows(DataTypeValidationViolationException.class, () -> factory.isValidString().verifyType("Falls2", "city"));
    }

    @Test
    public void typeConversions() throws Exception {
        // The boolean conversion ignores case for "TRUE" but does not accept "yes". The integer
        // conversion accepts a sign and refuses "4.2".
        assertEquals(Boolean.TRUE, Validator.validator(factory.isBoolean()).verifyType("TRUE", "gift"));
        assertThrows(DataTypeValidationViolationException.class, () -> factory.isBoolean().verifyType("yes", "gift"));
        assertEquals(Integer.valueOf(-42), Validator.validator(factory.isInteger()).verifyType("-42", "offset"));
        assertThrows(DataTypeValidationViolationException.class, () -> factory.isInteger().verifyType("4.2", "offset"));
        // BigDecimal.equals compares scale as well as value, so this checks that "12.50" keeps its
        // two decimal places. A comma as the decimal separator is refused.
        assertEquals(new BigDecimal("12.50"), Validator.validator(factory.isBigDecimal()).verifyType("12.50", "amount"));
        assertThrows(DataTypeValidationViolationException.class, () -> factory.isBigDecimal().verifyType("12,50", "amount"));
    }

    @Test
    public void addressLinesCityAndLoyaltyId() throws Exception {
        String longLine = StringUtils.repeat('a', 51);
        AddressLine1Validator line1 = new AddressLine1Validator();
        assertEquals("N56 W17000 Ridgewood Dr", line1.verify("N56 W17000 Ridgewood Dr"));
        assertThrows(MissingValueValidationViolationException.class, () -> line1.verify(" "));
        assertThrows(InvalidValueValidationViolationException.class, () -> line1.verify(longLine));
        AddressLine2Validator line2 = new AddressLine2Validator();
        assertNull(line2.verify(null));
        assertThrows(InvalidValueValidationViolationException.class, () -> line2.verify(longLine));

        // The city pattern accepts letters and spaces and refuses a digit. The loyalty ID is
        // optional, fifteen digits pass and sixteen are refused.
        CityValidator city = new CityValidator(ValidationMessages.REGEX_CITY);
        assertEquals("Menomonee Falls", city.verify("Menomonee Falls"));
        assertThrows(MissingValueValidationViolationException.class, () -> city.verify(""));
        assertThrows(InvalidValueValidationViolationException.class, () -> city.verify("District 9"));

        ProfileLoyaltyIdValidator loyaltyId = new ProfileLoyaltyIdValidator();
        assertNull(loyaltyId.verify(null));
        assertEquals("123456789012345", loyaltyId.verify("123456789012345"));
        assertThrows(InvalidValueValidationViolationException.class, () -> loyaltyId.verify("1234567890123456"));
    }
}
