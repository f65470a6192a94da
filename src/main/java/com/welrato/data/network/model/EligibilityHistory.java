/*
 * Holds one row of a member's eligibility history as 19 public strings. writeToParcel writes each
 * field with writeString, and the private Parcel constructor reads them back one by one in the
 * same sequence. Because values are not tagged, each field is identified only by its position.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EligibilityHistory implements Parcelable {
    public String MemberName;

    public String SubscriberId;

    public String PersonNumber;

    public String EffectiveDate;

    public String TerminationDate;

    public String StatusCode;

    public String StatusDescription;

    public String Sequence;

    public String Group;

    public String Plan;

    public String Panel;

    public String Lob;

    public String LobDescription;

    public String PcpId;

    public String PcpName;

    public String Ipa;

    public String MemberId;

    public String IehpId;

    public String ProvId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written one after another without tags. Adding, removing or reordering a line
        // here requires the same change in the Parcel constructor.
        dest.writeString(MemberName);
        dest.writeString(SubscriberId);
        dest.writeString(PersonNumber);
        dest.writeString(EffectiveDate);
        dest.writeString(TerminationDate);
        dest.writeString(StatusCode);
        dest.writeString(StatusDescription);
        dest.writeString(Sequence);
        dest.writeString(Group);
        dest.writeString(Plan);
        dest.writeString(Panel);
        dest.writeString(Lob);
        dest.writeString(LobDescription);
        dest.writeString(PcpId);
        dest.writeString(PcpName);
        dest.writeString(Ipa);
        dest.writeString(MemberId);
        dest.writeString(IehpId);
        dest.writeString(ProvId);
    }

    /**
     * The creator is the only route shown for building an instance, because the class's only
     * declared constructor is private.
     */
    public static Creator<EligibilityHistory> CREATOR = new Creator<EligibilityHistory>() {
        @Override
        public EligibilityHistory createFromParcel(Parcel in) {
            return new EligibilityHistory(in);
        }

        @Override
        public EligibilityHistory[] newArray(int size) {
            return new EligibilityHistory[size];
        }
    };

    /**
     * Each readString must line up with the matching writeString in writeToParcel. A mismatch puts
     * values into the wrong fields without raising any error.
     */
    private EligibilityHistory(Parcel in) {
        MemberName = in.readString();
        SubscriberId = in.readString();
        PersonNumber = in.readString();
        EffectiveDate = in.readString();
        TerminationDate = in.readString();
        StatusCode = in.readString();
        StatusDescription = in.readString();
        Sequence = in.readString();
        Group = in.readString();
        Plan = in.readString();
        Panel = in.readString();
        Lob = in.readString();
        LobDescription = in.readString();
        PcpId = in.readString();
        PcpName = in.readString();
        Ipa = in.readString();
        MemberId = in.readString();
        IehpId = in.readString();
        ProvId = in.readString();
    }
}
