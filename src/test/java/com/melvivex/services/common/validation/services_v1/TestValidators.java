/*
 * Builds a ValidatorFactory by hand for the tests, using a single shared AppConfigService and one
 * instance of each validator. Each call to factory() builds a new set of objects. Within one set,
 * the validators that the address check uses are the same objects the factory hands out, so the
 * field tests and the address test exercise the same code.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.config.domain.services_v1.AppConfigService;

/*******************************************************************************
 * Test helper: wires ValidatorFactory by hand, as a caller does, with
 * AppConfigService as shipped.
 ******************************************************************************/
final class TestValidators {
    /**
     * Static, so that every validator built here, and the extra card-type validator in
     * ConfiguredValuesTest, reads one configuration instance.
     */
    static final AppConfigService CONFIG = new AppConfigService();

    private TestValidators() {
    }

    /**
     * The ValidatorFactory arguments are positional and must follow the order of its constructor.
     * The numeric validator is shared with SkuValidator, and the country, state, location, postal
     * code, phone and name validators are each passed both to AddressValidator and to the factory.
     */
    static ValidatorFactory factory() {
        NumericValidator numeric = new NumericValidator();
        CountryCodeValidator country = new CountryCodeValidator(CONFIG);
        StateValidator state = new StateValidator(CONFIG);
        LocationValidator location = new LocationValidator();
        PostalCodeValidator postalCode = new PostalCodeValidator(ValidationMessages.REGEX_POSTAL_CODE_US);
        PhoneNumberValidator phone = new PhoneNumberValidator();
        NameValidator name = new NameValidator();
        return new ValidatorFactory(postalCode, new SkuValidator(numeric),
                new AddressValidator(country, state, location, postalCode, phone, name),
                new IntegerValidator(), new BooleanValidator(), new CreditCardTypeValidator(CONFIG), state,
                new ShippingMethodValidator(CONFIG), new LanguageValidator(CONFIG), numeric, new EmailValidator(),
                new BigDecimalValidator(), location, country, new ChannelValidator(), phone, name,
                new PasswordValidator(), new StringValidator(), new CommonChannelValidator(CONFIG));
    }
}
