/*
 * Loads the settings file once in the constructor and answers every getter from that in-memory
 * copy, so edits to the file after construction are not seen. Each getter passes a fixed key to
 * values, which splits the property on commas and trims each piece into a new list. A missing or
 * unreadable file makes construction fail with IllegalStateException rather than yielding empty
 * lists.
 */
package com.melvivex.services.config.domain.services_v1;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/*******************************************************************************
 * The configuration the validators consult: the supported countries, states,
 * languages, card types, shipping methods and channels, read as
 * comma-separated values from the settings file appconfig.properties on the
 * classpath.
 ******************************************************************************/
public class AppConfigService {
    private static final String SETTINGS_FILE = "/appconfig.properties";

    private final Properties settings = new Properties();

    public AppConfigService() {
        try (InputStream in = AppConfigService.class.getResourceAsStream(SETTINGS_FILE)) {
            // getResourceAsStream returns null rather than throwing when the resource is absent,
            // hence the explicit check.
            if (in == null) {
                throw new IllegalStateException("Settings file not found: " + SETTINGS_FILE);
            }
            settings.load(in);
        }
        catch (IOException exception) {
            throw new IllegalStateException("Error reading the settings file: " + SETTINGS_FILE, exception);
        }
    }

    public List<String> getSupportedCountries() {
        return values("supportedCountries");
    }

    public List<String> getSupportedLanguages() {
        return values("supportedLanguages");
    }

    public List<String> getSupportedCardTypes() {
        return values("supportedCardTypes");
    }

    public List<String> getAdditionalSupportedCardTypes() {
        return values("additionalSupportedCardTypes");
    }

    public List<String> getSupportedShippingMethods() {
        return values("supportedShippingMethods");
    }

    public List<String> getSupportedChannelValues() {
        return values("supportedChannelValues");
    }

    /*
     * The states of one country; a country with no key has none.
     */
    public List<String> getSupportedStates(String countryCode) {
        // For example, countryCode US reads the key supportedStates.US, and a null code reads
        // supportedStates.null.
        return values("supportedStates." + countryCode);
    }

    private List<String> values(String key) {
        // An absent key defaults to the empty string, so it gives an empty list instead of null.
        String csv = settings.getProperty(key, "").trim();
        List<String> values = new ArrayList<String>();
        if (!csv.isEmpty()) {
            // Example: " a, b ,c" gives [a, b, c], while "a,,b" keeps an empty entry between a and
            // b.
            for (String value : csv.split(",")) {
                values.add(value.trim());
            }
        }
        return values;
    }
}
