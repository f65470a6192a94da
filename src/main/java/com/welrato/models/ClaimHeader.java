/*
 * Holds one JSON record that Gson fills by annotation key and that travels between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and CREATOR
 * hands the Parcel to the private constructor, which reads them back in exactly that order. Two
 * fields break the all-String pattern: the age field is a primitive float and the start-of-service
 * date is a java.util.Date. Each of these uses its own matching Parcel call.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ClaimHeader implements Parcelable {
    /**
     * Each annotation string is the JSON key Gson reads into the field. The three numbered codes
     * are fixed slots, so a SecondaryDiagnosticCode4 key, if sent, would be ignored.
     */
    @SerializedName("SecondaryDiagnosticCode1")
    private String mSecondaryDiagnosticCode1;

    @SerializedName("SecondaryDiagnosticCode2")
    private String mSecondaryDiagnosticCode2;

    @SerializedName("SecondaryDiagnosticCode3")
    private String mSecondaryDiagnosticCode3;

    @SerializedName("ClaimType")
    private String mClaimType;

    @SerializedName("ReasonCode")
    private String mReasonCode;

    /**
     * This is a primitive float, so it can never be null. When the key is absent it stays 0.0,
     * which callers cannot tell apart from a real zero.
     */
    @SerializedName("MbrAgeAtTimeOfService")
    private float mMbrAgeAtTimeOfService;

    @SerializedName("MbrLastName")
    private String mMbrLastName;

    @SerializedName("PCPLastName")
    private String mPCPLastName;

    /**
     * Kept as raw JSON text, unlike mDateOfServiceStart, so the two ends of the service range have
     * different types and comparing them means parsing this one first.
     */
    @SerializedName("DateOfServiceThrough")
    private String mDateOfServiceThrough;

    @SerializedName("PCPNumber")
    private String mPCPNumber;

    @SerializedName("ProvOfServiceLName")
    private String mProvOfServiceLName;

    @SerializedName("ProvOfServiceFNameMi")
    private String mProvOfServiceFNameMi;

    @SerializedName("PersonNumber")
    private String mPersonNumber;

    @SerializedName("BillingProvFirstName")
    private String mBillingProvFirstName;

    @SerializedName("MbrFirstName")
    private String mMbrFirstName;

    @SerializedName("PCPFirstName")
    private String mPCPFirstName;

    @SerializedName("BillingProviderId")
    private String mBillingProviderId;

    /**
     * Stored as a string as delivered, and nothing here checks that it is numeric.
     */
    @SerializedName("Billed")
    private String mBilled;

    @SerializedName("BillingProvLastName")
    private String mBillingProvLastName;

    @SerializedName("RecordDate")
    private String mRecordDate;

    @SerializedName("SubscriberNumber")
    private String mSubscriberNumber;

    @SerializedName("ClaimNumber")
    private String mClaimNumber;

    @SerializedName("MbrLOB")
    private String mMbrLOB;

    /**
     * Gson must convert this value into a Date, so its success depends on the date format
     * configured on the Gson instance that parses the payload.
     */
    @SerializedName("DateOfServiceStart")
    private Date mDateOfServiceStart;

    @SerializedName("MbrEligibilityGroup")
    private String mMbrEligibilityGroup;

    @SerializedName("ClaimEligibleThrouh")
    private String mClaimEligibleThrouh;

    @SerializedName("ProcedureCode")
    private String mProcedureCode;

    @SerializedName("PrimaryDiagnosticCode")
    private String mPrimaryDiagnosticCode;

    @SerializedName("BillingProvNumber")
    private String mBillingProvNumber;

    @SerializedName("ClaimSource")
    private String mClaimSource;

    /**
     * Reads values back in the order writeToParcel wrote them. A Parcel has no field names, so a
     * skipped or moved read shifts every later field onto its neighbour's value.
     */
    private ClaimHeader(Parcel parcel) {
        mSecondaryDiagnosticCode1 = parcel.readString();
        mSecondaryDiagnosticCode2 = parcel.readString();
        mSecondaryDiagnosticCode3 = parcel.readString();
        mClaimType = parcel.readString();
        mReasonCode = parcel.readString();
        // readFloat must stay paired with writeFloat at the same position, because reading a
        // string here would misread this value and every field after it.
        mMbrAgeAtTimeOfService = parcel.readFloat();
        mMbrLastName = parcel.readString();
        mPCPLastName = parcel.readString();
        mDateOfServiceThrough = parcel.readString();
        mPCPNumber = parcel.readString();
        mProvOfServiceLName = parcel.readString();
        mProvOfServiceFNameMi = parcel.readString();
        mPersonNumber = parcel.readString();
        mBillingProvFirstName = parcel.readString();
        mMbrFirstName = parcel.readString();
        mPCPFirstName = parcel.readString();
        mBillingProviderId = parcel.readString();
        mBilled = parcel.readString();
        mBillingProvLastName = parcel.readString();
        mRecordDate = parcel.readString();
        mSubscriberNumber = parcel.readString();
        mClaimNumber = parcel.readString();
        mMbrLOB = parcel.readString();

        // This serializable read matches writeSerializable in writeToParcel, and the cast to Date
        // relies on that pairing.
        mDateOfServiceStart = (Date) parcel.readSerializable();

        mMbrEligibilityGroup = parcel.readString();
        mClaimEligibleThrouh = parcel.readString();
        mProcedureCode = parcel.readString();
        mPrimaryDiagnosticCode = parcel.readString();
        mBillingProvNumber = parcel.readString();
        mClaimSource = parcel.readString();
    }

    /**
     * The getters return stored values unchanged, with null for any String key absent from the
     * JSON.
     */
    public String getBilled() {
        return mBilled;
    }

    public String getBillingProvFirstName() {
        return mBillingProvFirstName;
    }

    public String getBillingProvLastName() {
        return mBillingProvLastName;
    }

    public String getBillingProvNumber() {
        return mBillingProvNumber;
    }

    public String getBillingProviderId() {
        return mBillingProviderId;
    }

    public String getClaimEligibleThrouh() {
        return mClaimEligibleThrouh;
    }

    public String getClaimNumber() {
        return mClaimNumber;
    }

    public String getClaimSource() {
        return mClaimSource;
    }

    public String getClaimType() {
        return mClaimType;
    }

    /**
     * Returns the stored Date itself rather than a copy, so mutating it alters this header too.
     */
    public Date getDateOfServiceStart() {
        return mDateOfServiceStart;
    }

    public String getDateOfServiceThrough() {
        return mDateOfServiceThrough;
    }

    public float getMbrAgeAtTimeOfService() {
        return mMbrAgeAtTimeOfService;
    }

    public String getMbrEligibilityGroup() {
        return mMbrEligibilityGroup;
    }

    public String getMbrFirstName() {
        return mMbrFirstName;
    }

    public String getMbrLOB() {
        return mMbrLOB;
    }

    public String getMbrLastName() {
        return mMbrLastName;
    }

    public String getPCPFirstName() {
        return mPCPFirstName;
    }

    public String getPCPLastName() {
        return mPCPLastName;
    }

    public String getPCPNumber() {
        return mPCPNumber;
    }

    public String getPersonNumber() {
        return mPersonNumber;
    }

    public String getPrimaryDiagnosticCode() {
        return mPrimaryDiagnosticCode;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public String getProvOfServiceFNameMi() {
        return mProvOfServiceFNameMi;
    }

    public String getProvOfServiceLName() {
        return mProvOfServiceLName;
    }

    public String getReasonCode() {
        return mReasonCode;
    }

    public String getRecordDate() {
        return mRecordDate;
    }

    public String getSecondaryDiagnosticCode1() {
        return mSecondaryDiagnosticCode1;
    }

    public String getSecondaryDiagnosticCode2() {
        return mSecondaryDiagnosticCode2;
    }

    public String getSecondaryDiagnosticCode3() {
        return mSecondaryDiagnosticCode3;
    }

    public String getSubscriberNumber() {
        return mSubscriberNumber;
    }

    /**
     * Zero, because no file descriptors are among the flattened values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mSecondaryDiagnosticCode1);
        parcel.writeString(mSecondaryDiagnosticCode2);
        parcel.writeString(mSecondaryDiagnosticCode3);
        parcel.writeString(mClaimType);
        parcel.writeString(mReasonCode);
        parcel.writeFloat(mMbrAgeAtTimeOfService);
        parcel.writeString(mMbrLastName);
        parcel.writeString(mPCPLastName);
        parcel.writeString(mDateOfServiceThrough);
        parcel.writeString(mPCPNumber);
        parcel.writeString(mProvOfServiceLName);
        parcel.writeString(mProvOfServiceFNameMi);
        parcel.writeString(mPersonNumber);
        parcel.writeString(mBillingProvFirstName);
        parcel.writeString(mMbrFirstName);
        parcel.writeString(mPCPFirstName);
        parcel.writeString(mBillingProviderId);
        parcel.writeString(mBilled);
        parcel.writeString(mBillingProvLastName);
        parcel.writeString(mRecordDate);
        parcel.writeString(mSubscriberNumber);
        parcel.writeString(mClaimNumber);
        parcel.writeString(mMbrLOB);

        // Date has no Parcel writer of its own, so Java serialization is used, and a null date
        // round-trips as null.
        parcel.writeSerializable(mDateOfServiceStart);

        parcel.writeString(mMbrEligibilityGroup);
        parcel.writeString(mClaimEligibleThrouh);
        parcel.writeString(mProcedureCode);
        parcel.writeString(mPrimaryDiagnosticCode);
        parcel.writeString(mBillingProvNumber);
        parcel.writeString(mClaimSource);
    }

    /**
     * Must remain a public static field named CREATOR so that Android's unparceling can find it.
     */
    public static Parcelable.Creator<ClaimHeader> CREATOR = new Parcelable.Creator<ClaimHeader>() {
        // This simply calls our new constructor (typically private) and
        // passes along the unmarshalled `Parcel`, and then returns the new object!
        @Override
        public ClaimHeader createFromParcel(Parcel in) {
            return new ClaimHeader(in);
        }

        @Override
        public ClaimHeader[] newArray(int size) {
            // Returns an array of nulls sized as requested, used when a Parcel reads arrays of
            // this type.
            return new ClaimHeader[size];
        }
    };

}
