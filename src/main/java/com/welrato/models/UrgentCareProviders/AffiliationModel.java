/*
 * Holds one provider affiliation as 31 private fields with getters only. Nothing in the class sets
 * them, so values arrive through AffiliationModel$$Parcelable, which injects each field by its
 * name. With no declared constructor, Java supplies the public no-argument one that the wrapper's
 * read calls before filling the fields.
 */
package com.welrato.models.UrgentCareProviders;

import org.parceler.Parcel;

@Parcel
public class AffiliationModel {
    /**
     * Each field name below also appears as a string in both read and write of
     * AffiliationModel$$Parcelable. Renaming or retyping a field needs the same change there.
     */
    private String acceptingNewMemberCode;
    /**
     * A real boolean, stored apart from the String strAcceptingNewMembers; each is parcelled on
     * its own, and nothing here ties one to the other.
     */
    private boolean acceptingNewMembers;
    private long addressID;
    /**
     * A null array stays null through a parcel round trip.
     */
    private String[] affiliationExtendedProperties;
    private int affiliationId;
    private String affiliationType;

    private String ageLimit;
    private String ageLimitDescription;
    private String directoryId;
    private String effectiveDate;
    private String hospitalId;
    private String hospitalName;
    private String ipaCode;
    private String ipaDescription;
    private String ipaGroup;
    private String ipaName;
    private String ipaParentCode;
    private String isHospitalAdmitter;
    private String lob;
    /**
     * Four separate int age bounds; each stays 0 when never set.
     */
    private int maxAgeLimitMonths;
    private int maxAgeLimitYears;
    private int minAgeLimitMonths;
    private int minAgeLimitYears;
    private String newMemberCodeDescription;
    private String newMemberCodeLabel;
    private String panel;
    private int providerId;
    private String providerType;
    private String strAcceptingNewMembers;
    private String strIsHospitalAdmitter;
    private String terminationDate;

    public String getAcceptingNewMemberCode() {
        return acceptingNewMemberCode;
    }

    public boolean isAcceptingNewMembers() {
        return acceptingNewMembers;
    }

    public long getAddressID() {
        return addressID;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this model and whatever a
     * later write emits.
     */
    public String[] getAffiliationExtendedProperties() {
        return affiliationExtendedProperties;
    }

    public int getAffiliationId() {
        return affiliationId;
    }

    public String getAffiliationType() {
        return affiliationType;
    }

    public String getAgeLimit() {
        return ageLimit;
    }

    public String getAgeLimitDescription() {
        return ageLimitDescription;
    }

    public String getDirectoryId() {
        return directoryId;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getIpaCode() {
        return ipaCode;
    }

    public String getIpaDescription() {
        return ipaDescription;
    }

    public String getIpaGroup() {
        return ipaGroup;
    }

    public String getIpaName() {
        return ipaName;
    }

    public String getIpaParentCode() {
        return ipaParentCode;
    }

    public String getIsHospitalAdmitter() {
        return isHospitalAdmitter;
    }

    public String getLob() {
        return lob;
    }

    public int getMaxAgeLimitMonths() {
        return maxAgeLimitMonths;
    }

    public int getMaxAgeLimitYears() {
        return maxAgeLimitYears;
    }

    public int getMinAgeLimitMonths() {
        return minAgeLimitMonths;
    }

    public int getMinAgeLimitYears() {
        return minAgeLimitYears;
    }

    public String getNewMemberCodeDescription() {
        return newMemberCodeDescription;
    }

    public String getNewMemberCodeLabel() {
        return newMemberCodeLabel;
    }

    public String getPanel() {
        return panel;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getStrAcceptingNewMembers() {
        return strAcceptingNewMembers;
    }

    public String getStrIsHospitalAdmitter() {
        return strIsHospitalAdmitter;
    }

    public String getTerminationDate() {
        return terminationDate;
    }
}
