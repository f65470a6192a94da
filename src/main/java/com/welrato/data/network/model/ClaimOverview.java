/*
 * Holds one claim summary as sixteen public string fields and lets it pass between Android
 * components as a Parcelable. writeToParcel flattens the fields into a Parcel. The CREATOR
 * rebuilds an instance through the protected Parcel constructor. Because a Parcel stores no field
 * names, the constructor and writeToParcel must read and write in the same order.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClaimOverview implements Parcelable {

    public String BilledAmt;
    public String ClaimNo;
    public String ClaimSource;
    public String ClaimType;
    public String DateOfService;
    public String IPA;
    public String LOB;
    public String MemberID;
    public String MemberName;
    public String NetAmt;
    public String PCPRiskGroupNumber;
    public String ProviderFirstName;
    public String ProviderLastName;
    public String ProviderName;
    public String Status;
    public String StatusName;

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field. A null
     * written by writeString comes back as null.
     */
    protected ClaimOverview(Parcel in) {
        BilledAmt = in.readString();
        ClaimNo = in.readString();
        ClaimSource = in.readString();
        ClaimType = in.readString();
        DateOfService = in.readString();
        IPA = in.readString();
        LOB = in.readString();
        MemberID = in.readString();
        MemberName = in.readString();
        NetAmt = in.readString();
        PCPRiskGroupNumber = in.readString();
        ProviderFirstName = in.readString();
        ProviderLastName = in.readString();
        ProviderName = in.readString();
        Status = in.readString();
        StatusName = in.readString();
    }

    /**
     * Writes every field as a string in declaration order. The flags are not consulted because no
     * nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BilledAmt);
        dest.writeString(ClaimNo);
        dest.writeString(ClaimSource);
        dest.writeString(ClaimType);
        dest.writeString(DateOfService);
        dest.writeString(IPA);
        dest.writeString(LOB);
        dest.writeString(MemberID);
        dest.writeString(MemberName);
        dest.writeString(NetAmt);
        dest.writeString(PCPRiskGroupNumber);
        dest.writeString(ProviderFirstName);
        dest.writeString(ProviderLastName);
        dest.writeString(ProviderName);
        dest.writeString(Status);
        dest.writeString(StatusName);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework uses this to rebuild instances and arrays from a Parcel. newArray only
     * allocates, so every slot starts out null.
     */
    public static final Creator<ClaimOverview> CREATOR = new Creator<ClaimOverview>() {
        @Override
        public ClaimOverview createFromParcel(Parcel in) {
            return new ClaimOverview(in);
        }

        @Override
        public ClaimOverview[] newArray(int size) {
            return new ClaimOverview[size];
        }
    };
}
