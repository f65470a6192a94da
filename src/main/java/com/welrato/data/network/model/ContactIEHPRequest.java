/*
 * Carries one question submitted by a member, or by someone acting for one, as a Gson-serialized
 * request body with fourteen string fields. The constructor takes every field by position, in the
 * same order as the field declarations. Since all parameters are String, a swapped argument still
 * compiles. Getters and setters cover most fields, but contactHour, contactMethod and languageCode
 * are set only through the constructor and have no accessors.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for a member question. Payload keys come from the SerializedName values. The KEY_ constants
 * are those same strings, so renaming one changes the wire name and any code that matches on the
 * constant.
 */
public class ContactIEHPRequest {

    /**
     * Each constant is used as a SerializedName value below, so it must stay a compile-time
     * constant String, as Java annotations accept only constants.
     */
    public static final String KEY_PREFERRED_CONTACT_PHONE = "Phone";
    public static final String KEY_REQUESTOR_TYPE = "RequestorType";
    public static final String KEY_REQUESTOR_FIRST = "RequestorFirstName";
    public static final String KEY_REQUESTOR_LAST = "RequestorLastName";
    public static final String KEY_REQUESTOR_EMAIL = "RequestorEmail";
    public static final String KEY_REQUESTOR_RELATION = "RequestorRelationshipType";
    public static final String KEY_PREFERRED_CONTACT_HOUR = "PreferredContactHour";
    public static final String KEY_PREFERRED_CONTACT_METHOD = "PreferredContactMethod";
    public static final String KEY_QUESTION_DESCRIPTION = "QuestionDescription";
    public static final String KEY_TOPIC_CODE = "TopicCode";


    /**
     * MemberID, MemberEmail, MemberName and LanguageCode are written as literals and have no
     * matching KEY_ constant. Code that matches on the constants therefore cannot refer to these
     * four keys.
     */
    @SerializedName("MemberID")
    private String memberId;
    @SerializedName(KEY_PREFERRED_CONTACT_PHONE)
    private String phone;
    @SerializedName("MemberEmail")
    private String memberEmail;
    @SerializedName("MemberName")
    private String memberName;
    @SerializedName(KEY_REQUESTOR_TYPE)
    private String requestorType;
    @SerializedName(KEY_REQUESTOR_FIRST)
    private String requestorFirstName;
    @SerializedName(KEY_REQUESTOR_LAST)
    private String requestorLastName;
    @SerializedName(KEY_REQUESTOR_EMAIL)
    private String requestorEmail;
    @SerializedName(KEY_REQUESTOR_RELATION)
    private String requestorRelationType;
    /**
     * contactHour and contactMethod have no getter or setter. Once a request is built, the only
     * way to change them is to construct a new request.
     */
    @SerializedName(KEY_PREFERRED_CONTACT_HOUR)
    private String contactHour;
    @SerializedName(KEY_PREFERRED_CONTACT_METHOD)
    private String contactMethod;
    @SerializedName(KEY_QUESTION_DESCRIPTION)
    private String questionDescription;
    @SerializedName(KEY_TOPIC_CODE)
    private String topicCode;
    /**
     * languageCode is likewise fixed at construction and is serialized under LanguageCode.
     */
    @SerializedName("LanguageCode")
    private String languageCode;

    /**
     * Stores each argument as given, including null. A default Gson leaves null fields out of the
     * JSON, so an absent value drops the key instead of sending null.
     */
    public ContactIEHPRequest(String memberId, String phoneNumber, String memberEmail, String memberName, String requestorType, String requestorFirstName,
                              String requestorLastName, String requestorEmail, String relationType, String contactHour, String contactMethod,
                              String questionDescription, String toppicCode, String languageCode) {

        this.memberId = memberId;
        this.phone = phoneNumber;
        this.memberEmail = memberEmail;
        this.memberName = memberName;
        this.requestorType = requestorType;
        this.requestorFirstName = requestorFirstName;
        this.requestorLastName = requestorLastName;
        this.requestorEmail = requestorEmail;
        this.requestorRelationType = relationType;
        this.contactHour = contactHour;
        this.contactMethod = contactMethod;
        this.questionDescription = questionDescription;
        // The parameter toppicCode ends up in topicCode and is serialized under TopicCode.
        this.topicCode = toppicCode;
        this.languageCode = languageCode;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getRequestorEmail() {
        return requestorEmail;
    }

    public String getRequestorFirstName() {
        return requestorFirstName;
    }

    public String getRequestorLastName() {
        return requestorLastName;
    }

    public String getRequestorRelationType() {
        return requestorRelationType;
    }

    public String getRequestorType() {
        return requestorType;
    }

    public String getTopicCode() {
        return topicCode;
    }

    /**
     * Each setter replaces one field of an already built request. The change shows up the next
     * time the object is serialized.
     */
    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setRequestorEmail(String requestorEmail) {
        this.requestorEmail = requestorEmail;
    }

    public void setRequestorFirstName(String requestorFirstName) {
        this.requestorFirstName = requestorFirstName;
    }

    public void setRequestorLastName(String requestorLastName) {
        this.requestorLastName = requestorLastName;
    }

    public void setRequestorRelationType(String requestorRelationType) {
        this.requestorRelationType = requestorRelationType;
    }

    public void setRequestorType(String requestorType) {
        this.requestorType = requestorType;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }
}
