/*
 * Holds one provider's details: strings, a boolean, an int id and five ArrayLists of related
 * models. Fields have getters only. Values come in through ProviderModel$$Parcelable, which sets
 * each field by name after creating the object with the implicit public no-argument constructor.
 */
package com.welrato.models.UrgentCareProviders;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class ProviderModel {
    /**
     * Every field name here is also a string in both read and write of ProviderModel$$Parcelable.
     * Renaming or retyping a field needs the same change there.
     */
    private String addressLanguages;
    /**
     * A list that was null before parcelling is null again after; an empty list stays empty, not
     * null.
     */
    private ArrayList<AddressModel> addresses;
    private ArrayList<AffiliationModel> affiliations;
    private String areaOfExpertises;
    private String diamProviderId;
    private String ethinicity;
    private String firstName;
    private String gender;
    /**
     * isCcs is a boolean and parcels as an int, while isEprescribe below is a String and parcels
     * as a string.
     */
    private boolean isCcs;
    private String isEprescribe;
    private String lastName;
    private String license;
    private String mediCalId;
    private String mediCareId;
    private String name;
    private String nationalProviderId;
    private String netDevProviderId;
    private String organizationName;
    private String providerEmail;
    private ArrayList<ProviderLanguageModel> providerLanguages;
    /**
     * Parcelled between providerLanguages and providerProperties, matching its place among the
     * fields here.
     */
    private int providerId;
    private ArrayList<ProviderPropertiesModel> providerProperties;
    private String providerType;
    private String software;
    private ArrayList<ProviderSpecialitiesModel> specialties;

    public String getAddressLanguages() {
        return addressLanguages;
    }

    public String getAreaOfExpertises() {
        return areaOfExpertises;
    }

    public String getDiamProviderId() {
        return diamProviderId;
    }

    public String getEthinicity() {
        return ethinicity;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public boolean isCcs() {
        return isCcs;
    }

    public String getIsEprescribe() {
        return isEprescribe;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLicense() {
        return license;
    }

    public String getMediCalId() {
        return mediCalId;
    }

    public String getMediCareId() {
        return mediCareId;
    }

    public String getName() {
        return name;
    }

    public String getNationalProviderId() {
        return nationalProviderId;
    }

    public String getNetDevProviderId() {
        return netDevProviderId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getProviderEmail() {
        return providerEmail;
    }

    public int getProviderId() {
        return providerId;
    }

    public String getProviderType() {
        return providerType;
    }

    public String getSoftware() {
        return software;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this model and what a later
     * write emits.
     */
    public ArrayList<AddressModel> getAddresses() {
        return addresses;
    }

    public ArrayList<AffiliationModel> getAffiliations() {
        return affiliations;
    }

    public ArrayList<ProviderLanguageModel> getProviderLanguages() {
        return providerLanguages;
    }

    public ArrayList<ProviderPropertiesModel> getProviderProperties() {
        return providerProperties;
    }

    public ArrayList<ProviderSpecialitiesModel> getSpecialties() {
        return specialties;
    }

}
