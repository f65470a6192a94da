/*
 * Mutable holder for provider map search criteria: a search point, the device's own position kept
 * apart from it, a radius, text filters and an affiliated IPA. Every field starts with a value
 * rather than null except affiliatedIpa. No setter checks its argument, so nulls or negative radii
 * pass straight through.
 */
package com.welrato.models;

import com.welrato.data.network.model.IPA;

public class MapSearchFilterModel {
    /**
     * The search point and the device point both start at 0,0, which is also a real coordinate, so
     * readers cannot tell an unset point from one at that spot by value alone.
     */
    private double latitude = 0;
    private double longitude = 0;
    private double deviceLat = 0;
    private double deviceLng = 0;
    private int radius = 5;
    /**
     * The text filters start as empty strings, so callers can test isEmpty without a null check
     * unless a setter has stored null.
     */
    private String speciality = "";
    private String lastname = "";
    private String docID = "";
    private String gender = "";
    private String language = "";
    private IPA affiliatedIpa = null;
    private String providersNear = "";

    public double getDeviceLat() {
        return deviceLat;
    }

    public void setDeviceLat(double deviceLat) {
        this.deviceLat = deviceLat;
    }

    public double getDeviceLng() {
        return deviceLng;
    }

    public void setDeviceLng(double deviceLng) {
        this.deviceLng = deviceLng;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDocID() {
        return docID;
    }

    public void setDocID(String docID) {
        this.docID = docID;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public IPA getAffiliatedIpa() {
        return affiliatedIpa;
    }

    public void setAffiliatedIpa(IPA affiliatedIpa) {
        this.affiliatedIpa = affiliatedIpa;
    }

    public String getProvidersNear() {
        return providersNear;
    }

    public void setProvidersNear(String providersNear) {
        this.providersNear = providersNear;
    }
}
