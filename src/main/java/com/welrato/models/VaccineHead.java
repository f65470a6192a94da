/*
 * A small Parcelable holding a name, a date string and a consumed count. It is built either
 * directly through the public constructor or from a Parcel via CREATOR.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VaccineHead implements Parcelable {

    public static Parcelable.Creator<VaccineHead> CREATOR = new Parcelable.Creator<VaccineHead>() {
        @Override
        public VaccineHead createFromParcel(Parcel source) {
            return new VaccineHead(source);
        }

        @Override
        public VaccineHead[] newArray(int size) {
            return new VaccineHead[size];
        }
    };
    private String mName;
    private String mDate;
    /**
     * The count is stored as given with no range check, so zero or negative values pass through
     * parcelling unchanged.
     */
    private int mConsumed;

    /**
     * Reads the name, the date, then consumed, the same order writeToParcel writes them. The two
     * strings share a type, so a swapped order would go unnoticed.
     */
    private VaccineHead(Parcel parcel) {
        this.mName = parcel.readString();
        this.mDate = parcel.readString();
        this.mConsumed = parcel.readInt();
    }

    public VaccineHead(String name, String date, int consumed) {
        this.mName = name;
        this.mDate = date;
        this.mConsumed = consumed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getConsumed() {
        return mConsumed;
    }

    public String getDate() {
        return mDate;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mDate);
        dest.writeInt(mConsumed);
    }
}
