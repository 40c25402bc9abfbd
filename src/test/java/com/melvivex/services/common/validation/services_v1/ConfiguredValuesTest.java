/*
 * Tests the validators whose allowed values come from AppConfigService as shipped. These cover
 * country codes, languages, shipping methods, states by country, card types, extra card types and
 * channel lists. Matching ignores case, and the value the validator returns is the input as given.
 * A blank or null input is reported as missing, and a value that is not configured is reported as
 * invalid, except for an empty channel list, which throws the structured InvalidValueException.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfiguredValuesTest {
    private final ValidatorFactory factory = TestValidators.factory();

    /**
     * Builds the map that the state validator takes, keyed by StateValidator's own constants, so
     * the state and the country it belongs to are checked together.
     */
    private static Map<String, String> state(String state, String country) {
        Map<String, String> values = new HashMap<String, String>();
        values.put(StateValidator.STATE, state);
        values.put(StateValidator.COUNTRY_CODE, country);
        return values;
    }

    @Test
    public void countryLanguageAndShippingMethodAreCheckedAgainstTheConfiguration() throws Exception {
        // The lowercase "us" passes and comes back still lowercase, which shows that the
        // comparison ignores case without changing the value.
        assertEquals("us", factory.isValidCountryCode().verify("us"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidCountryCode().verify("MX"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidCountryCode().verify(null));

        assertEquals("fr", factory.isValidLanguage().verify("fr"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidLanguage().verify("DE"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidLanguage().verify(null));

        assertEquals("Express", factory.isValidShippingMethod().verify("Express"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidShippingMethod().verify("OVERNIGHT"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidShippingMethod().verify(null));
    }

    @Test
    public void statesAreCheckedPerCountryAndTheCountryDefaultsToUs() throws Exception {
        factory.isValidState().verify(state("ny", "US"));
        factory.isValidState().verify(state("QC", "ca"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidState().verify(state("ON", "US")));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidState().verify(state("NY", "MX")));
        // A state made only of whitespace is treated as missing, not as invalid.
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidState().verify(state(" ", "US")));
        // When the country is null, the returned map carries "US", so the state is checked and
        // reported against "US".
        assertEquals("US", factory.isValidState().verify(state("TX", null)).get(StateValidator.COUNTRY_CODE));
    }

    @Test
    public void cardTypesAndChannelsAreCheckedAgainstTheConfiguration() throws Exception {
        assertEquals("amex", factory.isValidCreditCardType().verify("amex"));
        assertThrows(InvalidValueValidationViolationException.class, () -> factory.isValidCreditCardType().verify("GIFTCARD"));
        assertThrows(MissingValueValidationViolationException.class, () -> factory.isValidCreditCardType().verify(" "));

        // The extra-types validator is built on the same shared configuration. It accepts both an
        // extra type, "giftcard", and a standard one, "VISA", and it still refuses a type that is
        // in neither list.
        AdditionalCreditCardTypeValidator additional = new AdditionalCreditCardTypeValidator(TestValidators.CONFIG);
        assertEquals("giftcard", additional.verify("giftcard"));
        assertEquals("VISA", additional.verify("VISA"));
        assertThrows(InvalidValueValidationViolationException.class, () -> additional.verify("PAYPAL"));
        assertThrows(MissingValueValidationViolationException.class, () -> additional.verify(""));

        ArrayList<String> channels = new ArrayList<String>(Arrays.asList("web", "mobile"));
        // Every entry in the list must be a supported channel, so a single "tv" refuses the whole
        // list, and the valid list comes back unchanged.
        assertEquals(channels, factory.isSupportedChannels().verify(channels));
        assertThrows(InvalidValueValidationViolationException.class,
                () -> factory.isSupportedChannels().verify(new ArrayList<String>(Arrays.asList("web", "tv"))));
        assertThrows(InvalidValueException.class, () -> factory.isSupportedChannels().verify(new ArrayList<String>()));
    }
}
