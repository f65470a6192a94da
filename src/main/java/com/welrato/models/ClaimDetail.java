/*
 * Holds one JSON record that Gson fills by annotation key and that passes between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and CREATOR
 * rebuilds an object through the private Parcel constructor, which must read the same values in
 * that same sequence. Every value is a String except the service date, which is a java.util.Date.
 * Amounts and the other dates therefore reach callers unparsed.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ClaimDetail implements Parcelable {

    /**
     * Gson matches JSON keys to these annotation strings, not to the Java names. A field can be
     * renamed freely, but editing an annotation string leaves that field null once the payload key
     * no longer matches, since Gson ignores unknown keys.
     */
    @SerializedName("LineNo")
    private String mLineNo;

    @SerializedName("ClaimNo")
    private String mClaimNo;

    @SerializedName("SubscriberNumber")
    private String mSubscriberNumber;

    /**
     * This is the only non-String field. Gson must turn the JSON value into a Date, which depends
     * on the date format configured on the Gson instance. Parceling it needs the serializable path
     * rather than writeString.
     */
    @SerializedName("ServiceDate")
    private Date mServiceDate;

    /**
     * Unlike mServiceDate, this and the other date-like fields below are kept as raw JSON text, so
     * comparing or formatting them requires the caller to parse them.
     */
    @SerializedName("ThruDate")
    private String mThruDate;

    @SerializedName("PrimeDos")
    private String mPrimeDos;

    @SerializedName("CareDate")
    private String mCareDate;

    @SerializedName("ProcedureCode")
    private String mProcedureCode;

    @SerializedName("ProcDescription")
    private String mProcDescription;

    /**
     * Amounts are held as strings exactly as delivered and nothing here checks that they are
     * numeric. A caller computing BilledAmount "120.00" minus AllowedAmount "80.00" to get 40 must
     * parse each one and handle null or malformed text.
     */
    @SerializedName("BilledAmount")
    private String mBilledAmount;

    @SerializedName("NetAmount")
    private String mNetAmount;

    @SerializedName("DeductAmount")
    private String mDeductAmount;

    @SerializedName("WitholdAmount")
    private String mWitholdAmount;

    @SerializedName("CoPayAmount")
    private String mCoPayAmount;

    @SerializedName("CoPayReason")
    private String mCoPayReason;

    @SerializedName("AllowedAmount")
    private String mAllowedAmount;

    @SerializedName("AllowReason")
    private String mAllowReason;

    @SerializedName("AllowReasonDescription")
    private String mAllowReasonDescription;

    @SerializedName("NotCoveredAmount")
    private String mNotCoveredAmount;

    @SerializedName("NotCoveredReason")
    private String mNotCoveredReason;

    @SerializedName("OtherCarAmount")
    private String mOtherCarAmount;

    @SerializedName("OtherCarReason")
    private String mOtherCarReason;

    @SerializedName("AdjustReason")
    private String mAdjustReason;

    /**
     * These are three fixed slots rather than a list, and a reason absent from the JSON leaves its
     * slot null.
     */
    @SerializedName("HoldReason1")
    private String mHoldReason1;

    @SerializedName("HoldReason2")
    private String mHoldReason2;

    @SerializedName("HoldReason3")
    private String mHoldReason3;

    @SerializedName("PayStatusCode")
    private String mPayStatusCode;

    @SerializedName("PayStatusDesc")
    private String mPayStatusDesc;

    @SerializedName("ClaimStatusCode")
    private String mClaimStatusCode;

    @SerializedName("ClaimStatusDesc")
    private String mClaimStatusDesc;

    @SerializedName("CheckBankAccount")
    private String mCheckBankAccount;

    @SerializedName("CheckNumber")
    private String mCheckNumber;

    @SerializedName("CheckDate")
    private String mCheckDate;

    @SerializedName("CheckAmount")
    private String mCheckAmount;

    @SerializedName("CheckStatusDate")
    private String mCheckStatusDate;

    @SerializedName("CheckComments")
    private String mCheckComments;

    @SerializedName("CheckStatusCode")
    private String mCheckStatusCode;

    @SerializedName("CheckStatusDesc")
    private String mCheckStatusDesc;

    @SerializedName("CheckStatusReason")
    private String mCheckStatusReason;

    @SerializedName("PostDate")
    private String mPostDate;

    @SerializedName("Quantity")
    private String mQuantity;

    @SerializedName("AmountToPay")
    private String mAmountToPay;

    @SerializedName("CoInsuranceAmt")
    private String mCoInsuranceAmt;

    /**
     * Rebuilds an object from a Parcel written by writeToParcel. A Parcel carries no field names,
     * so each read takes the next value in sequence. This list must match the writes one for one;
     * inserting, dropping or reordering a line makes every later field receive its neighbour's
     * value.
     */
    private ClaimDetail(Parcel parcel) {
        mLineNo = parcel.readString();
        mClaimNo = parcel.readString();
        mSubscriberNumber = parcel.readString();
        // Read with readSerializable because it was written with writeSerializable at the same
        // position, and the cast to Date holds only while that pairing is kept.
        mServiceDate = (Date) parcel.readSerializable();
        mThruDate = parcel.readString();
        mPrimeDos = parcel.readString();
        mCareDate = parcel.readString();
        mProcedureCode = parcel.readString();
        mProcDescription = parcel.readString();
        mBilledAmount = parcel.readString();
        mNetAmount = parcel.readString();
        mDeductAmount = parcel.readString();
        mWitholdAmount = parcel.readString();
        mCoPayAmount = parcel.readString();
        mCoPayReason = parcel.readString();
        mAllowedAmount = parcel.readString();
        mAllowReason = parcel.readString();
        mAllowReasonDescription = parcel.readString();
        mNotCoveredAmount = parcel.readString();
        mNotCoveredReason = parcel.readString();
        mOtherCarAmount = parcel.readString();
        mOtherCarReason = parcel.readString();
        mAdjustReason = parcel.readString();
        mHoldReason1 = parcel.readString();
        mHoldReason2 = parcel.readString();
        mHoldReason3 = parcel.readString();
        mPayStatusCode = parcel.readString();
        mPayStatusDesc = parcel.readString();
        mClaimStatusCode = parcel.readString();
        mClaimStatusDesc = parcel.readString();
        mCheckBankAccount = parcel.readString();
        mCheckNumber = parcel.readString();
        mCheckDate = parcel.readString();
        mCheckAmount = parcel.readString();
        mCheckStatusDate = parcel.readString();
        mCheckComments = parcel.readString();
        mCheckStatusDate = parcel.readString();
        mCheckStatusCode = parcel.readString();
        mCheckStatusDesc = parcel.readString();
        mCheckStatusReason = parcel.readString();
        mPostDate = parcel.readString();
        mQuantity = parcel.readString();
        mAmountToPay = parcel.readString();
        mCoInsuranceAmt = parcel.readString();
    }

    /**
     * The getters hand back stored values unchanged, including null for any key missing from the
     * JSON, with no formatting or defaulting.
     */
    public String getAdjustReason() {
        return mAdjustReason;
    }

    public String getAllowReason() {
        return mAllowReason;
    }

    public String getAllowReasonDescription() {
        return mAllowReasonDescription;
    }

    public String getAllowedAmount() {
        return mAllowedAmount;
    }

    public String getAmountToPay() {
        return mAmountToPay;
    }

    public String getBilledAmount() {
        return mBilledAmount;
    }

    public String getCareDate() {
        return mCareDate;
    }

    public String getCheckAmount() {
        return mCheckAmount;
    }

    public String getCheckBankAccount() {
        return mCheckBankAccount;
    }

    public String getCheckComments() {
        return mCheckComments;
    }

    public String getCheckDate() {
        return mCheckDate;
    }

    public String getCheckNumber() {
        return mCheckNumber;
    }

    public String getCheckStatusCode() {
        return mCheckStatusCode;
    }

    public String getCheckStatusDate() {
        return mCheckStatusDate;
    }

    public String getCheckStatusDesc() {
        return mCheckStatusDesc;
    }

    public String getCheckStatusReason() {
        return mCheckStatusReason;
    }

    public String getClaimNo() {
        return mClaimNo;
    }

    public String getClaimStatusCode() {
        return mClaimStatusCode;
    }

    public String getClaimStatusDesc() {
        return mClaimStatusDesc;
    }

    public String getCoInsuranceAmt() {
        return mCoInsuranceAmt;
    }

    public String getCoPayAmount() {
        return mCoPayAmount;
    }

    public String getCoPayReason() {
        return mCoPayReason;
    }

    public String getDeductAmount() {
        return mDeductAmount;
    }

    public String getHoldReason1() {
        return mHoldReason1;
    }

    public String getHoldReason2() {
        return mHoldReason2;
    }

    public String getHoldReason3() {
        return mHoldReason3;
    }

    public String getLineNo() {
        return mLineNo;
    }

    public String getNetAmount() {
        return mNetAmount;
    }

    public String getNotCoveredAmount() {
        return mNotCoveredAmount;
    }

    public String getNotCoveredReason() {
        return mNotCoveredReason;
    }

    public String getOtherCarAmount() {
        return mOtherCarAmount;
    }

    public String getOtherCarReason() {
        return mOtherCarReason;
    }

    public String getPayStatusCode() {
        return mPayStatusCode;
    }

    public String getPayStatusDesc() {
        return mPayStatusDesc;
    }

    public String getPostDate() {
        return mPostDate;
    }

    public String getPrimeDos() {
        return mPrimeDos;
    }

    public String getProcDescription() {
        return mProcDescription;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public String getQuantity() {
        return mQuantity;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * record as well.
     */
    public Date getServiceDate() {
        return mServiceDate;
    }

    public String getSubscriberNumber() {
        return mSubscriberNumber;
    }

    public String getThruDate() {
        return mThruDate;
    }

    public String getWitholdAmount() {
        return mWitholdAmount;
    }

    /**
     * Zero declares that the flattened form holds no file descriptors, and none of the fields are
     * of that kind.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mLineNo);
        parcel.writeString(mClaimNo);
        parcel.writeString(mSubscriberNumber);
        // Date has no dedicated Parcel writer, so it goes through Java serialization, and a null
        // date is written and read back as null.
        parcel.writeSerializable(mServiceDate);
        parcel.writeString(mThruDate);
        parcel.writeString(mPrimeDos);
        parcel.writeString(mCareDate);
        parcel.writeString(mProcedureCode);
        parcel.writeString(mProcDescription);
        parcel.writeString(mBilledAmount);
        parcel.writeString(mNetAmount);
        parcel.writeString(mDeductAmount);
        parcel.writeString(mWitholdAmount);
        parcel.writeString(mCoPayAmount);
        parcel.writeString(mCoPayReason);
        parcel.writeString(mAllowedAmount);
        parcel.writeString(mAllowReason);
        parcel.writeString(mAllowReasonDescription);
        parcel.writeString(mNotCoveredAmount);
        parcel.writeString(mNotCoveredReason);
        parcel.writeString(mOtherCarAmount);
        parcel.writeString(mOtherCarReason);
        parcel.writeString(mAdjustReason);
        parcel.writeString(mHoldReason1);
        parcel.writeString(mHoldReason2);
        parcel.writeString(mHoldReason3);
        parcel.writeString(mPayStatusCode);
        parcel.writeString(mPayStatusDesc);
        parcel.writeString(mClaimStatusCode);
        parcel.writeString(mClaimStatusDesc);
        parcel.writeString(mCheckBankAccount);
        parcel.writeString(mCheckNumber);
        parcel.writeString(mCheckDate);
        parcel.writeString(mCheckAmount);
        parcel.writeString(mCheckStatusDate);
        parcel.writeString(mCheckComments);
        parcel.writeString(mCheckStatusDate);
        parcel.writeString(mCheckStatusCode);
        parcel.writeString(mCheckStatusDesc);
        parcel.writeString(mCheckStatusReason);
        parcel.writeString(mPostDate);
        parcel.writeString(mQuantity);
        parcel.writeString(mAmountToPay);
        parcel.writeString(mCoInsuranceAmt);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparceling, so its name
     * and static modifier must stay as they are.
     */
    public static Parcelable.Creator<ClaimDetail> CREATOR = new Parcelable.Creator<ClaimDetail>() {
        // This simply calls our new constructor (typically private) and
        // passes along the unmarshalled `Parcel`, and then returns the new object!
        @Override
        public ClaimDetail createFromParcel(Parcel in) {
            // Delegates to the private constructor, the one path in this class that reverses
            // writeToParcel.
            return new ClaimDetail(in);
        }

        @Override
        public ClaimDetail[] newArray(int size) {
            // Supplies a correctly typed array, filled with nulls, for Parcel methods that read
            // arrays of this type.
            return new ClaimDetail[size];
        }
    };
}
