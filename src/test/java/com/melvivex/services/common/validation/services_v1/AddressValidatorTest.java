/*
 * Tests the address validator taken from TestValidators.factory(). A complete address comes back
 * as the same instance, and a null address passes as null. Each broken field is refused with an
 * exception whose message starts with that field's display name. Every case rebuilds the address
 * with address(), so only one field is wrong at a time and the named field can only be the one
 * that was changed.
 */
package com.melvivex.services.common.validation.services_v1;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.melvivex.services.common.integration.models_v1.bo.Address;
import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import org.junit.Test;

public class AddressValidatorTest {
    private final ValidatorType<Address> addresses = TestValidators.factory().isValidAddress();

    /**
     * A baseline address that passes every check, with a ten-digit phone number with no
     * separators, a five-digit postal code and a state that is valid for country "US".
     */
    private static Address address() {
        Address address = new Address();
        address.setFirstName("Jane");
        address.setLastName("Doe");
        address.setAddr1("N56 W17000 Ridgewood Dr");
        address.setCity("Menomonee Falls");
        address.setState("WI");
        address.setPostalCode("53051");
        address.setCountryCode("US");
        address.setPhoneNumber("2625550100");
        return address;
    }

    /**
     * The prefix check works because ValidationViolationException builds its message as name + ":
     * " + value, so "State: ON" identifies the State field. The message is also passed to
     * assertTrue, so a failing run shows it.
     */
    private void assertRefused(Class<? extends ValidationViolationException> type, String field, Address address) {
        String message = assertThrows(type, () -> addresses.verify(address)).getMessage();
        assertTrue(message, message.startsWith(field + ": "));
    }

    @Test
    public void aFullAddressAndNoAddressPass() throws Exception {
        Address address = address();
        assertSame(address, addresses.verify(address));
        assertNull(addresses.verify(null));
    }

    /**
     * An empty string is treated as missing in the same way that null is, and the postal code is
     * reported as missing rather than as invalid when it is null.
     */
    @Test
    public void missingFieldsAreNamed() {
        Address address = address();
        address.setFirstName("");
        assertRefused(MissingValueValidationViolationException.class, "First Name", address);
        address = address();
        address.setPhoneNumber(null);
        assertRefused(MissingValueValidationViolationException.class, "Phone Number", address);
        address = address();
        address.setPostalCode(null);
        assertRefused(MissingValueValidationViolationException.class, "Postal Code", address);
    }

    @Test
    public void invalidFieldsAreRefused() {
        Address address = address();
        // The state is checked against the address's own country, and "ON" is not a state of "US".
        address.setState("ON");
        assertRefused(InvalidValueValidationViolationException.class, "State", address);
        address = address();
        address.setPostalCode("5305A");
        assertRefused(InvalidValueValidationViolationException.class, "Postal Code", address);
        address = address();
        // The phone number must be bare digits: a dash is refused, as is a digit inside a name
        // such as "Doe3".
        address.setPhoneNumber("555-0100");
        assertRefused(InvalidValueValidationViolationException.class, "Phone Number", address);
        address = address();
        address.setLastName("Doe3");
        assertRefused(InvalidValueValidationViolationException.class, "Last Name", address);
    }
}
