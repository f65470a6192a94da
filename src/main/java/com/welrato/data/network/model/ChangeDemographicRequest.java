/*
 * Request body for changing a member's demographic details: email, preferred languages, three
 * phone numbers, address, subscriber id, birth date and a share-with-state flag. Gson writes each
 * field under the key constant declared beside it. Callers can start from one of the narrower
 * constructors or copy a full ResponseDemographic, then adjust fields with setters. Any field
 * never set stays null.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ChangeDemographicRequest
{
    /**
     * Each key constant is used only in the annotation of the field next to it.
     */
    private static final String SUBSCRIBER_ID = "SubscriberId";

    @SerializedName(SUBSCRIBER_ID) private String subscriberId;

    private static final String KEY_EMAIL = "EmailAddress";

    @SerializedName(KEY_EMAIL) private String email;

    private static final String KEY_WRITTEN_LANGUAGE = "PrefWrittenLanguage";

    @SerializedName(KEY_WRITTEN_LANGUAGE) private String writtenLanguage;

    private static final String KEY_SPOKEN_LANGUAGE = "PrefSpokenLanguage";

    @SerializedName(KEY_SPOKEN_LANGUAGE) private String spokenLanguage;


    private static final String KEY_PHONE_NUMBER3 = "Phone3";
    /**
     * The field names do not follow the key numbers: Phone3 holds the mobile number, Phone1 the
     * primary phone and Phone2 the secondary phone.
     */
    @SerializedName(KEY_PHONE_NUMBER3) private String mobileNumber;

    private static final String KEY_PHONE_NUMBER = "Phone1";
    @SerializedName(KEY_PHONE_NUMBER) private String primaryPhone;

    private static final String KEY_PHONE_NUMBER2 = "Phone2";
    @SerializedName(KEY_PHONE_NUMBER2) private String secondaryPhone;

    private static final String KEY_ADDRESS = "Address";
    @SerializedName(KEY_ADDRESS) private String address;

    private static final String KEY_ADDRESS_2 = "Address2";
    @SerializedName(KEY_ADDRESS_2) private String address2;

    private static final String KEY_CITY = "City";
    @SerializedName(KEY_CITY) private String city;

    private static final String KEY_STATE = "State";
    @SerializedName(KEY_STATE) private String state;

    private static final String KEY_ZIP = "Zip";
    @SerializedName(KEY_ZIP) private String zip;

    private static final String DATE_OF_BIRTH = "DateOfBirth";
    @SerializedName(DATE_OF_BIRTH) private String dataOfBirth;

    private static final String SHARED_DATA_WITH_STATE = "ShareDataWithState";
    /**
     * Kept as text: the setter stores "true" or "false", and the getter parses it back.
     */
    @SerializedName(SHARED_DATA_WITH_STATE) private String sharedDataWithState;

    public ChangeDemographicRequest()
    {
    }

    public ChangeDemographicRequest(String email) {
        this.email = email;
    }

    /**
     * Copies email, languages and phones through the six-argument constructor, then the address
     * fields and subscriber id. The birth date and share flag are left unset, and details must be
     * non-null.
     */
    public ChangeDemographicRequest(ResponseDemographic details) {
        this(details.getEmail(), details.getPreferredWrittenLanguage(), details.getPreferredSpokenLanguage(),
                details.getMobileNumber(), details.getPrimaryNumber(), details.getSecondaryNumber());

        setAddressFields(details.getAddress(), details.getAddress2(),
                details.getCity(), details.getState(), details.getZip());
        setSubscriberId(details.getSubscriberId());
    }

    /**
     * Phones, address and subscriber id stay null.
     */
    public ChangeDemographicRequest(String email, String writtenLanguage, String spokenLanguage)
    {
        this.email = email;
        this.writtenLanguage = writtenLanguage;
        this.spokenLanguage = spokenLanguage;
    }

    public ChangeDemographicRequest(String email, String writtenLanguage, String spokenLanguage,
                                    String mobileNumber, String primaryPhone, String secondaryPhone) {
        this.email = email;
        this.writtenLanguage = writtenLanguage;
        this.spokenLanguage = spokenLanguage;
        this.mobileNumber = mobileNumber;
        this.primaryPhone = primaryPhone;
        this.secondaryPhone = secondaryPhone;
    }


    public String getEmail()
    {
        return email;
    }

    /**
     * Boolean.parseBoolean returns true only for "true", ignoring case, so an unset (null) flag
     * reads as false.
     */
    public boolean getSharedDataWithState()
    {
        return Boolean.parseBoolean(sharedDataWithState);
    }

    public String getSpokenLanguage()
    {
        return spokenLanguage;
    }

    public String getWrittenLanguage()
    {
        return writtenLanguage;
    }

    public void setAddressFields(String address, String address2, String city, String state, String zip) {
        this.address = address;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zip = zip;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }


    /**
     * The argument order is mobile, primary, secondary, which Gson writes as Phone3, Phone1 and
     * Phone2.
     */
    public void setPhoneNumber(String mobileNumber, String primaryPhone, String secondaryPhone) {
        this.mobileNumber = mobileNumber;
        this.primaryPhone = primaryPhone;
        this.secondaryPhone = secondaryPhone;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setSecondaryPhone(String secondaryPhone) {
        this.secondaryPhone = secondaryPhone;
    }

    public void setSharedDataWithState(boolean sharedDataWithState)
    {
        // String.valueOf yields exactly "true" or "false", the forms parseBoolean reads back.
        this.sharedDataWithState = String.valueOf(sharedDataWithState);
    }

    public void setSpokenLanguage(String spokenLanguage)
    {
        this.spokenLanguage = spokenLanguage;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setWrittenLanguage(String writtenLanguage)
    {
        this.writtenLanguage = writtenLanguage;
    }
}
