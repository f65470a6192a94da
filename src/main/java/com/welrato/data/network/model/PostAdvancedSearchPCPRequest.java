/*
 * Request body for a provider search around a point. It adds coordinates, radius, search method
 * and optional filters to the provider id, plan type and newMbrs flag inherited from the base
 * class. Gson also serializes superclass fields, so the JSON carries ProviderId, PlanType and
 * NewMbrs alongside these. By default Gson omits null String fields but always writes primitives.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

public class PostAdvancedSearchPCPRequest extends PostBaseSearchPCPRequest {

	/**
	 * Neither constructor applies this value on its own. Callers pass a search method explicitly,
	 * and may pass this constant to get the default.
	 */
	public static final String DEFAULT_SEARCH_METHOD = "L";

	@SerializedName("CenterPoint_Lat") private double latitude;
	@SerializedName("CenterPoint_Lng") private double longitude;
	/**
	 * The radius is sent as an int with no unit conversion here.
	 */
	@SerializedName("Radius") private int radius;
	@SerializedName("SearchMethod") private String searchMethod;
	@SerializedName("providersNear") private String providersNear;
	/**
	 * Sent as Ipa. setAffiliatedIpaCode is the only place that assigns it.
	 */
	@SerializedName("Ipa") private String affiliatedIpaCode;
	/**
	 * Because age is a primitive, an unset value is still sent as 0 rather than omitted.
	 */
	@SerializedName("Age") private int age;
	@SerializedName("DocName") private String doctorName;
	@SerializedName("Lang") private String language;
	@SerializedName("Gender") private String gender;
	@SerializedName("SubService1") private String speciality;

	/**
	 * Fills only the location fields. The filter strings stay null, age stays 0, and newMbrs keeps
	 * the base default of true.
	 */
	public PostAdvancedSearchPCPRequest(String providerId, String planType, double latitude, double longitude,
	        int radius, String searchMethod) {
		super(providerId, planType);

		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.searchMethod = searchMethod;
	}

	public PostAdvancedSearchPCPRequest(double latitude, double longitude, int radius, String searchMethod,
	        String providersNear, boolean newMbrs, int age, String planType, String providerId,
	        String doctorName, String language, String gender, String speciality) {
		super(providerId, planType);

		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.searchMethod = searchMethod;
		this.providersNear = providersNear;
		// Replaces the base constructor's default of true with the caller's value.
		this.newMbrs = newMbrs;
		this.affiliatedIpaCode = affiliatedIpaCode;
		this.age = age;
		// These assignments repeat what the super call already set, so the base fields end up with
		// the same values.
		this.planType = planType;
		this.providerId = providerId;
		this.doctorName = doctorName;
		this.language = language;
		this.gender = gender;
		this.speciality = speciality;
	}

	public static String getDefaultSearchMethod() {
		return DEFAULT_SEARCH_METHOD;
	}

	public String getAffiliatedIpaCode() {
		return affiliatedIpaCode;
	}

	public int getAge() {
		return age;
	}

	public String getDoctorName() {
		return doctorName;
	}

	public String getGender() {
		return gender;
	}

	public String getLanguage() {
		return language;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/**
	 * The overrides read and write the same protected base fields as the base methods, so their
	 * behavior is the same.
	 */
	@Override
	public String getPlanType() {
		return planType;
	}

	@Override
	public String getProviderId() {
		return providerId;
	}

	public String getProvidersNear() {
		return providersNear;
	}

	public int getRadius() {
		return radius;
	}

	public String getSearchMethod() {
		return searchMethod;
	}

	public String getSpeciality() {
		return speciality;
	}

	public boolean isNewMbrs() {
		return newMbrs;
	}

	public void setAffiliatedIpaCode(String affiliatedIpaCode) {
		this.affiliatedIpaCode = affiliatedIpaCode;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setNewMbrs(boolean newMbrs) {
		this.newMbrs = newMbrs;
	}

	@Override
	public void setPlanType(String planType) {
		this.planType = planType;
	}

	@Override
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}

	public void setProvidersNear(String providersNear) {
		this.providersNear = providersNear;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public void setSearchMethod(String searchMethod) {
		this.searchMethod = searchMethod;
	}

	public void setSpeciality(String speciality) {
		this.speciality = speciality;
	}

}
