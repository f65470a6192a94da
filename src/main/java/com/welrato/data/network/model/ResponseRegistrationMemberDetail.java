/*
 * Carries the plan flags and lookup result of a registration member check and can pass between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel handle the same six
 * values in the same order, IsCmc first and SsnOrPhone last, each flag as one byte.
 * isMcrOrMediMediOrCmc and isSSN answer questions over those values.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseRegistrationMemberDetail implements Parcelable {

    /**
     * Builds instances through the Parcel constructor, so that constructor's read order defines
     * what writeToParcel must write.
     */
    public static Creator CREATOR = new Creator() {
        @Override
        public ResponseRegistrationMemberDetail createFromParcel(Parcel parcel) {
            return new ResponseRegistrationMemberDetail(parcel);
        }

        @Override
        public ResponseRegistrationMemberDetail[] newArray(int i) {
            return new ResponseRegistrationMemberDetail[i];
        }
    };
    public boolean IsMediMedi;
    public boolean IsCmc;
    public boolean IsMcr;
    public boolean IsOpenAccess;
    public boolean Failed;
    String SsnOrPhone;

    /**
     * Arguments run isCmc, isMcr, isMediMedi, unlike the field declarations that start with
     * IsMediMedi, so callers must follow this parameter order.
     */
    public ResponseRegistrationMemberDetail(boolean isCmc, boolean isMcr, boolean isMediMedi, boolean isOpenAccess, boolean failed, String ssnOrPhone) {
        this.IsMediMedi = isMediMedi;
        this.IsCmc = isCmc;
        this.IsMcr = isMcr;
        this.IsOpenAccess = isOpenAccess;
        this.Failed = failed;
        this.SsnOrPhone = ssnOrPhone;
    }

    public ResponseRegistrationMemberDetail(Parcel in) {
        // Any nonzero byte reads as true, while writeToParcel writes only 1 or 0.
        IsCmc = in.readByte() != 0;
        IsMcr = in.readByte() != 0;
        IsMediMedi = in.readByte() != 0;
        IsOpenAccess = in.readByte() != 0;
        Failed = in.readByte() != 0;
        SsnOrPhone = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * True when at least one of the three flags is set; IsOpenAccess and Failed play no part.
     */
    public boolean isMcrOrMediMediOrCmc() {
        if (IsMcr || IsMediMedi || IsCmc) {
            return true;
        }
        return false;
    }

    /**
     * Only the exact lower-case "ssn" gives true; null, "SSN" or any other value gives false.
     */
    public boolean isSSN() {
        if (SsnOrPhone != null) {
            if (SsnOrPhone.equals("ssn")) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        return "isMediMedi : " + IsMediMedi + ", isCmc : " + IsCmc + ", isMcr : " + IsMcr + ", IsOpenAccess : " + IsOpenAccess + ",  Failed : " + Failed + ", SsnOrPhone : " + SsnOrPhone;

    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(IsCmc ? (byte) 1 : (byte) 0);
        parcel.writeByte(IsMcr ? (byte) 1 : (byte) 0);
        parcel.writeByte(IsMediMedi ? (byte) 1 : (byte) 0);
        parcel.writeByte(IsOpenAccess ? (byte) 1 : (byte) 0);
        parcel.writeByte(Failed ? (byte) 1 : (byte) 0);
        parcel.writeString(SsnOrPhone);
    }
}
