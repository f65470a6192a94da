/*
 * Describes one pending PCP change record: the member it concerns, the newly chosen provider's
 * details, and a trail of pending, approval, rejection, upload and void flags with who and when.
 * The public fields are filled from JSON keys named by SerializedName. The org.parceler @Parcel
 * annotation pairs the class with PendingPCP$$Parcelable, which copies every field to and from an
 * Android Parcel in a fixed order. Most values, dates included, are kept as the raw strings
 * received, with nothing here parsing them.
 */
package com.welrato.data.network.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * PendingPCP$$Parcelable writes and reads every field here by position, so any field added,
 * removed or retyped must be changed in both its write and its read at the same place. read also
 * calls the no-argument constructor, so that constructor has to remain available.
 */
@Parcel
public class PendingPCP {

    // Constants
    public static final String FEMALE_GENDER = "F";

    // Fields
    @SerializedName("ID")
    public Integer ID;

    @SerializedName("ChangeType")
    public String ChangeType;

    @SerializedName("FamilyId")
    public String FamilyId;

    /**
     * Primitive long, so a missing key leaves it at 0 rather than null, and the Parcel side uses
     * writeLong and readLong for it.
     */
    @SerializedName("SubscriberId")
    public long SubscriberId;

    @SerializedName("PersonNumber")
    public String PersonNumber;

    @SerializedName("LineOfBusiness")
    public String LineOfBusiness;

    /**
     * Kept as the string received; nothing in this class parses or checks the date.
     */
    @SerializedName("EffectiveDate")
    public String EffectiveDate;

    @SerializedName("EligibilityStatus")
    public String EligibilityStatus;

    // =========================================

    @SerializedName("MemberFirstName")
    public String MemberFirstName;

    @SerializedName("MemberMiddleInitial")
    public String MemberMiddleInitial;

    @SerializedName("MemberLastName")
    public String MemberLastName;

    // =========================================

    @SerializedName("NewProviderType")
    public String NewProviderType;

    @SerializedName("NewProviderFName")
    public String NewProviderFName;

    @SerializedName("NewProviderLName")
    public String NewProviderLName;

    /**
     * isFemale compares this against "F", ignoring case.
     */
    @SerializedName("NewProviderGender")
    public String NewProviderGender;

    @SerializedName("NewProviderFullName")
    public String NewProviderFullName;

    @SerializedName("NewProviderHospitalId")
    public String NewProviderHospitalId;

    @SerializedName("NewProviderHospitalName")
    public String NewProviderHospitalName;

    @SerializedName("NewProviderBusRoute")
    public String NewProviderBusRoute;

    @SerializedName("NewProviderBoardCert")
    public String NewProviderBoardCert;

    @SerializedName("NewProviderSpecialty1")
    public String NewProviderSpecialty1;

    @SerializedName("NewProviderSpecialty2")
    public String NewProviderSpecialty2;

    @SerializedName("NewProviderSpecialty3")
    public String NewProviderSpecialty3;

    /**
     * Compared exactly, case included, by equalProviderNumber.
     */
    @SerializedName("NewProviderNumber")
    public String NewProviderNumber;

    @SerializedName("NewProviderAddress1")
    public String NewProviderAddress1;

    @SerializedName("NewProviderAddress2")
    public String NewProviderAddress2;

    @SerializedName("NewProviderCity")
    public String NewProviderCity;

    @SerializedName("NewProviderCounty")
    public String NewProviderCounty;

    @SerializedName("NewProviderState")
    public String NewProviderState;

    @SerializedName("NewProviderZip")
    public String NewProviderZip;

    @SerializedName("NewProviderAcceptingNewMbrs")
    public String NewProviderAcceptingNewMbrs;

    @SerializedName("NewProviderAgeLimit")
    public String NewProviderAgeLimit;

    @SerializedName("NewProviderIpa")
    public String NewProviderIpa;

    @SerializedName("NewProviderLanguages")
    public String NewProviderLanguages;

    @SerializedName("NewProviderPanel")
    public String NewProviderPanel;

    @SerializedName("NewProviderRawAgeLimit")
    public String NewProviderRawAgeLimit;

    @SerializedName("NewProviderIpaName")
    public String NewProviderIpaName;

    // =========================================

    @SerializedName("AidCode")
    public String AidCode;

    @SerializedName("DirectoryId")
    public String DirectoryId;

    @SerializedName("CreateDate")
    public String CreateDate;

    @SerializedName("UpdateDate")
    public String UpdateDate;

    @SerializedName("UserId")
    public String UserId;

    /**
     * This and the other Boolean flags are boxed and stay null when the JSON leaves them out, so
     * code must check for null before unboxing them or it will get a NullPointerException.
     */
    @SerializedName("IgnoreOps")
    public Boolean IgnoreOps;

    @SerializedName("Pending")
    public Boolean Pending;

    @SerializedName("PendingBy")
    public String PendingBy;

    @SerializedName("PendingDate")
    public String PendingDate;

    @SerializedName("TermReason")
    public String TermReason;

    @SerializedName("Approved")
    public Boolean Approved;

    @SerializedName("ApprovedBy")
    public String ApprovedBy;

    @SerializedName("ApprovedDate")
    public String ApprovedDate;

    @SerializedName("Rejected")
    public Boolean Rejected;

    @SerializedName("RejectedBy")
    public String RejectedBy;

    @SerializedName("RejectedDate")
    public String RejectedDate;

    @SerializedName("Uploaded")
    public Boolean Uploaded;

    @SerializedName("UploadedBy")
    public String UploadedBy;

    @SerializedName("UploadedOn")
    public String UploadedOn;

    @SerializedName("Void")
    public Boolean Void;

    @SerializedName("VoidBy")
    public String VoidBy;

    @SerializedName("CanceledBy")
    public String CanceledBy;

    @SerializedName("IsManualApproved")
    public Boolean IsManualApproved;

    @SerializedName("Source")
    public String Source;

    @SerializedName("PreventVoid")
    public String PreventVoid;

    @SerializedName("RequestedBy")
    public String RequestedBy;

    @SerializedName("RequestedOnDate")
    public String RequestedOnDate;

    // Methods
    public boolean equalProviderNumber(String providerNumber) {
        // False when NewProviderNumber is null, even if the argument is null too. No trimming is
        // done, so "123" against "0123" or "123 " is false.
        return NewProviderNumber != null && NewProviderNumber.equals(providerNumber);
    }

    public boolean isFemale() {
        // Ignores case, so "F" and "f" give true while "Female" or null give false. This differs
        // from PcpDetail.isFemale, which needs the exact word Female.
        return FEMALE_GENDER.equalsIgnoreCase(NewProviderGender);
    }
}
