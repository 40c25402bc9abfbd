/*
 * Holds an address as plain mutable state. Each field is read and written only through its own
 * getter and setter pair, with no checks, trimming or conversion, so a field that was never set
 * reads back as null. Setters store the given reference as is, including null or an empty string.
 * The Location is kept by reference, so later changes to that object show through getLocation.
 * Nothing ties the fields together, so callers may fill them in any order.
 */
package com.melvivex.services.common.integration.models_v1.bo;

/*******************************************************************************
 * A postal address sent in a request, with its contact name and phone number.
 ******************************************************************************/
public class Address {

    private String addr1;
    private String addr2;
    private String city;
    private String state;
    private String postalCode;
    /**
     * Kept as a plain string; nothing here checks it against a format or length.
     */
    private String countryCode;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private Location location;

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
