/*
 * Checks a channel name against web, kiosk and mobile, ignoring case, and defaults a null or empty
 * channel to web.
 */
package com.melvivex.services.common.validation.services_v1;

import com.melvivex.services.common.integration.services_v1.exception.ValidationViolationException;
import com.melvivex.services.common.integration.services_v1.exception.structured.content.InvalidValueException;

import org.apache.commons.lang3.StringUtils;

/*******************************************************************************
 * Class that validates the channel
 ******************************************************************************/
public class ChannelValidator extends AbstractValidatorType<String> {
    /**
     * Only the lower-cased names of these constants are compared, so their order carries no
     * meaning.
     */
    private enum channelValue {
        WEB, KIOSK, MOBILE
    }

    @Override
    public String verify(String channel) throws ValidationViolationException {
        String channelDefault = channelValue.WEB.toString().toLowerCase();
        String channelKiosk = channelValue.KIOSK.toString().toLowerCase();
        String channelMobile = channelValue.MOBILE.toString().toLowerCase();
        // A whitespace-only channel is not empty, so it is not defaulted and fails the comparison
        // below.
        channel = (StringUtils.isEmpty(channel) ? channelDefault : channel);
        if (!channel.equalsIgnoreCase(channelDefault) && !channel.equalsIgnoreCase(channelKiosk) && !channel.equalsIgnoreCase(channelMobile)) {
            throw new InvalidValueException(channel, "channel");
        }
        // Returns the caller's casing, e.g. "KIOSK" stays "KIOSK", and returns "web" when no
        // channel was given.
        return channel;
    }

}
