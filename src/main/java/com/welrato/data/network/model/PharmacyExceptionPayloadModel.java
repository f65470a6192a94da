/*
 * Builds the JSON body for a pharmacy exception request. The constructor copies caller values into
 * private fields and always sets the internal user to a fixed constant. The fields are reached
 * only through private getters, which the package-level static extract helpers wrap. The nested
 * MedicationPayloadSerializer reads every value through those helpers and writes it under a fixed
 * key. The medication list goes in as a nested array. A Gson instance uses the serializer only
 * when it is registered as a type adapter for this class.
 */
package com.welrato.data.network.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.welrato.models.Medication;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PharmacyExceptionPayloadModel {
    /**
     * Every instance gets this value in the constructor, and no setter exists, so every payload
     * sends the same internalUser string.
     */
    private static final String INTERNAL_USER = "N/A";

    /**
     * These are the JSON property names the serializer writes, so changing any of them changes the
     * wire format the receiver sees.
     */
    private static final String KEY_ADDITIONAL_INFORMATION = "additionalInformation";
    private static final String KEY_ALTERNATE_PHONE = "alternatePhone";
    private static final String KEY_DOCTOR_NAME = "doctorName";
    private static final String KEY_DOCTOR_PHONE = "doctorPhone";
    private static final String KEY_EXPEDITED = "expedited";
    private static final String KEY_HTML_DATA = "htmlData";
    private static final String KEY_INTERNAL_USER = "internalUser";
    private static final String KEY_LOB = "lob";
    private static final String KEY_LOB_NAME = "lobName";
    private static final String KEY_MEDICATION_DATA = "medicationList";
    private static final String KEY_MEMBER_ID = "memberId";
    private static final String KEY_PROVIDER_ID = "providerId";

    private String mMemberId;
    private String mAlternatePhone;
    private String mDoctorName;
    private String mDoctorPhone;
    private boolean mExpedited;
    private String mAdditionalInformation;
    private String mProviderId;
    /**
     * The constructor stores the caller's list by reference, so changes made to that list before
     * serialization appear in the output.
     */
    private ArrayList<Medication> mMedicationData;
    private String mLobName;
    private String mLob;
    private String mInternalUser;
    private String mHtmlData;

    /**
     * Each argument is assigned to its matching field. The internal user is the only field not
     * taken from an argument.
     */
    public PharmacyExceptionPayloadModel(String memberId, String alternatePhone, String doctorName, String doctorPhone,
            boolean expedited, String additionalInformation, String providerId, ArrayList<Medication> medicationData,
            String lobName, String lob, String htmlData) {
        mMemberId = memberId;
        mAlternatePhone = alternatePhone;
        mDoctorName = doctorName;
        mDoctorPhone = doctorPhone;
        mExpedited = expedited;
        mAdditionalInformation = additionalInformation;
        mProviderId = providerId;
        mMedicationData = medicationData;
        mLobName = lobName;
        mLob = lob;
        mInternalUser = INTERNAL_USER;
        mHtmlData = htmlData;
    }

    /**
     * The getters are private, so code outside this class reads the values through the static
     * extract helpers below.
     */
    private String getAdditionalInformation() {
        return mAdditionalInformation;
    }

    private String getAlternatePhone() {
        return mAlternatePhone;
    }

    private String getDoctorName() {
        return mDoctorName;
    }

    private String getDoctorPhone() {
	return mDoctorPhone;
    }

    private String getHtmlData() {
        return mHtmlData;
    }

    private String getInternalUser() {
        return mInternalUser;
    }

    private String getLob() {
        return mLob;
    }

    private String getLobName() {
        return mLobName;
    }

    private ArrayList<Medication> getMedicationData() {
        return mMedicationData;
    }

    private String getMemberId() {
        return mMemberId;
    }

    private String getProviderId() {
        return mProviderId;
    }

    private boolean isExpedited() {
        return mExpedited;
    }

    /**
     * Add this serializer with GsonBuilder.registerTypeAdapter for PharmacyExceptionPayloadModel,
     * or Gson falls back to reflecting over the m-prefixed field names.
     */
    public static class MedicationPayloadSerializer
            implements JsonSerializer<PharmacyExceptionPayloadModel> {
        /**
         * The type and context parameters are unused. Properties are added in the order written,
         * and JsonObject keeps insertion order, so the output keys follow these lines.
         */
        @Override
        public JsonElement serialize(PharmacyExceptionPayloadModel payload, Type type,
                JsonSerializationContext context) {

            JsonObject jsonObject = new JsonObject();

            jsonObject.addProperty(KEY_MEMBER_ID, extractMemberId(payload));
            jsonObject.addProperty(KEY_ALTERNATE_PHONE, extractAlternatePhone(payload));
            jsonObject.addProperty(KEY_DOCTOR_NAME, extractDoctorName(payload));
            jsonObject.addProperty(KEY_DOCTOR_PHONE, extractDoctorPhone(payload));
            // The boolean is written as a JSON true or false literal, not as a string.
            jsonObject.addProperty(KEY_EXPEDITED, extractExpedited(payload));
            jsonObject.addProperty(KEY_ADDITIONAL_INFORMATION, extractAdditionalInformation(payload));
            jsonObject.addProperty(KEY_PROVIDER_ID, extractProviderId(payload));
            // The medication list is embedded as a nested JSON array
            jsonObject.add(KEY_MEDICATION_DATA, new Gson().toJsonTree(
                    extractMedicationData(payload), new TypeToken<ArrayList<Medication>>() {}.getType()).getAsJsonArray());
            // A null String passed to addProperty is stored as JsonNull. Whether it appears in the
            // output depends on the outer Gson's serializeNulls setting.
            jsonObject.addProperty(KEY_LOB_NAME, extractLobName(payload));
            jsonObject.addProperty(KEY_LOB, extractLob(payload));
            jsonObject.addProperty(KEY_INTERNAL_USER, extractInternalUser(payload));
            jsonObject.addProperty(KEY_HTML_DATA, extractHtmlData(payload));

            return jsonObject;
        }
    }

    /**
     * Each extract helper is a package-private static pass-through to one private getter. Other
     * classes in this package can use them as well.
     */
    static String extractAdditionalInformation(PharmacyExceptionPayloadModel payload) {
        return payload.getAdditionalInformation();
    }

    static String extractAlternatePhone(PharmacyExceptionPayloadModel payload) {
        return payload.getAlternatePhone();
    }

    static String extractDoctorName(PharmacyExceptionPayloadModel payload) {
	return payload.getDoctorName();
    }

    static String extractDoctorPhone(PharmacyExceptionPayloadModel payload) {
	return payload.getDoctorPhone();
    }

    static boolean extractExpedited(PharmacyExceptionPayloadModel payload) {
        return payload.isExpedited();
    }

    static String extractHtmlData(PharmacyExceptionPayloadModel payload) {
        return payload.getHtmlData();
    }

    static String extractInternalUser(PharmacyExceptionPayloadModel payload) {
        return payload.getInternalUser();
    }

    static String extractLob(PharmacyExceptionPayloadModel payload) {
        return payload.getLob();
    }

    static String extractLobName(PharmacyExceptionPayloadModel payload) {
        return payload.getLobName();
    }

    /**
     * Returns a raw ArrayList. The serializer supplies the element type itself through the
     * TypeToken when it converts the list.
     */
    static ArrayList extractMedicationData(PharmacyExceptionPayloadModel member) {
        return member.getMedicationData();
    }

    static String extractMemberId(PharmacyExceptionPayloadModel payload) {
        return payload.getMemberId();
    }

    static String extractProviderId(PharmacyExceptionPayloadModel payload) {
        return payload.getProviderId();
    }
}
