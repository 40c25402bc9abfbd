/*
 * Mutable bean that carries a pair of coordinates as unparsed text and hands each one back
 * unchanged from its getter.
 */
package com.melvivex.services.common.integration.models_v1.bo;

/*******************************************************************************
 * A geographic location: latitude and longitude as sent in a request.
 ******************************************************************************/
public class Location {

    /**
     * Kept as a raw string; the location validator in FieldChecksTest refuses a blank or null
     * coordinate as missing and a non-numeric one such as "N43" or "88,12" as invalid.
     */
    private String latitude;
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
