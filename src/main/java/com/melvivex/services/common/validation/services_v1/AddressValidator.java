/*
 * Validates a whole Address in a fixed order and throws on the first problem found. Nested if/else
 * steps first check presence and patterns on the address lines, city, postal code, state, country
 * code and names. Only after all of these pass, and a phone number is present, does it hand the
 * country code, the state with its country, the location, the postal code and the phone number to
 * the injected field validators. Their exceptions propagate unchanged. A null address passes
 * untouched.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.models_v1.bo.Address;
import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.MissingValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/*******************************************************************************
 * Class used to validate an address object.
 ******************************************************************************/
public class AddressValidator extends AbstractValidatorType<Address> {
    /**
     * Injected collaborators. nameValidator runs once both names are present, and the others run
     * only once the phone number is also present.
     */
    private final CountryCodeValidator  countryCodeValidator;
    private final StateValidator        stateValidator;
    private final LocationValidator     locationValidator;
    private final PostalCodeValidator   postalCodeValidator;
    private final PhoneNumberValidator  phoneNumberValidator;
    private final NameValidator         nameValidator;

    @Inject
    public AddressValidator(CountryCodeValidator countryCodeValidator, StateValidator stateValidator, LocationValidator locationValidator, PostalCodeValidator postalCodeValidator, PhoneNumberValidator phoneNumberValidator,NameValidator nameValidator) {
        this.countryCodeValidator = countryCodeValidator;
        this.stateValidator = stateValidator;
        this.locationValidator = locationValidator;
        this.postalCodeValidator = postalCodeValidator;
        this.phoneNumberValidator = phoneNumberValidator;
        this.nameValidator = nameValidator;
    }

    @Override
    public Address verify(Address address) throws ValidationViolationException {
        // A missing address is not an error here; null comes back as null.
        if (address == null) {
            return address;
        }

        // An empty or null first line is reported as a missing Address at the outermost else,
        // before any other field is looked at.
        if ((address.getAddr1() != null) && (address.getAddr1().isEmpty() == false)) {
            if ((address.getAddr1() != null) && (address.getAddr1().matches(ValidationMessages.REGEX_ADDR) == false)) {
                throw new InvalidValueValidationViolationException(address, "Address");
            }
            // The second line is optional. When present it must fully match the same address
            // pattern, and even an empty string is tested against it.
            if ((address.getAddr2() != null) && (address.getAddr2().matches(ValidationMessages.REGEX_ADDR) == false)) {
                throw new InvalidValueValidationViolationException(address, "Address");
            }
            if ((address.getCity() != null) && (address.getCity().isEmpty() == false)) {
                // Unlike most failures here, an invalid city carries the city string rather than
                // the whole address as the reported value.
                if ((address.getCity() != null) && (address.getCity().matches(ValidationMessages.REGEX_CITY) == false)) {
                    throw new InvalidValueValidationViolationException(address.getCity(), "City");
                }
                if ((address.getPostalCode() != null) && (address.getPostalCode().isEmpty() == false)) {
                    if ((address.getState() != null) && (address.getState().isEmpty() == false)) {
                        // Only null is rejected. An empty country code gets past here and is later
                        // returned unchanged by CountryCodeValidator.
                        if (address.getCountryCode() != null) {
                            // Order decides which error is reported: an address with a state
                            // failing REGEX_STATE and no first name throws Invalid State, not
                            // Missing First Name.
                            if (address.getState().matches(ValidationMessages.REGEX_STATE)) {
                                if ((address.getFirstName() != null) && (address.getFirstName().isEmpty() == false)) {
                                    if ((address.getLastName() != null) && (address.getLastName().isEmpty() == false)) {
                                        if (address.getFirstName() != null) {
                                            // Only InvalidValueValidationViolationException from
                                            // nameValidator is turned into a First Name error
                                            // carrying the address. Any other
                                            // ValidationViolationException it throws passes up as
                                            // is.
                                            try{
                                                nameValidator.verify(address.getFirstName());
                                            }catch(InvalidValueValidationViolationException e){
                                                throw new InvalidValueValidationViolationException(address, "First Name");
                                            }
                                        }    
                                        if (address.getLastName() != null) {
                                            try{
                                                nameValidator.verify(address.getLastName());
                                            }catch(InvalidValueValidationViolationException e){
                                                throw new InvalidValueValidationViolationException(address, "Last Name");
                                            }
                                        }
                                        // The phone number must be present before any delegated
                                        // check runs, so a missing phone is reported even when the
                                        // country or postal code would also fail.
                                        if ((address.getPhoneNumber() != null) && (address.getPhoneNumber().isEmpty() == false)) {
                                            countryCodeValidator.verify(address.getCountryCode());
                                            // StateValidator receives the state and the country
                                            // together in a map keyed "state" and "country".
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("state", address.getState());
                                            map.put("country", address.getCountryCode());
                                            stateValidator.verify(map);
                                            // Location gets no presence check in this method;
                                            // whatever getLocation returns is passed straight on.
                                            locationValidator.verify(address.getLocation());
                                            postalCodeValidator.verify(address.getPostalCode());
                                            phoneNumberValidator.verify(address.getPhoneNumber());
                                        }
                                        else {
                                            throw new MissingValueValidationViolationException(address, "Phone Number");
                                        }
                                    }
                                    else {
                                        throw new MissingValueValidationViolationException(address, "Last Name");
                                    }
                                }
                                else {
                                    throw new MissingValueValidationViolationException(address, "First Name");
                                }

                            }
                            else {
                                throw new InvalidValueValidationViolationException(address, "State");
                            }
                        }
                        else {
                            throw new MissingValueValidationViolationException(address, "Country Code");
                        }
                    }
                    else {
                        throw new MissingValueValidationViolationException(address, "State");
                    }
                }
                else {
                    throw new MissingValueValidationViolationException(address, "Postal Code");
                }
            }
            else {
                throw new MissingValueValidationViolationException(address, "City");
            }
        }
        else {
            throw new MissingValueValidationViolationException(address, "Address");
        }

        return address;
    }

}
