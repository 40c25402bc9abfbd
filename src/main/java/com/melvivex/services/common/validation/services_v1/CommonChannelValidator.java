/*
 * Checks that a non-empty list of channel names is wholly contained in the channel values
 * supported by AppConfigService, and returns the same list.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.InvalidValueValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;
import com.melvivex.services.config.domain.services_v1.AppConfigService;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*******************************************************************************
 * Class that validates the channel present in a Services List.
 ******************************************************************************/
public class CommonChannelValidator extends AbstractValidatorType<ArrayList<String>> {

    private static final Logger log = LoggerFactory.getLogger(CommonChannelValidator.class);
    private final AppConfigService appConfigService;

    public CommonChannelValidator(AppConfigService appConfigService) {
        this.appConfigService = appConfigService;

    }

    @Override
    public ArrayList<String> verify(ArrayList<String> availableChannelList) throws ValidationViolationException {
        // A null or empty list fails with the structured InvalidValueException and a null value.
        // This is a different exception type from the unsupported-value case below.
        if ((availableChannelList == null) || (availableChannelList.isEmpty())) {
            log.debug("API specific Channel list is null/empty.");
            throw new InvalidValueException(null, "channel");
        }

        // containsAll ignores duplicates and order, so ["web","web"] passes when "web" is
        // supported, while a single unknown entry rejects the whole list.
        if (!(appConfigService.getSupportedChannelValues().containsAll(availableChannelList))) {
            throw new InvalidValueValidationViolationException(availableChannelList, "channel");
        }

        return availableChannelList;
    }

}
