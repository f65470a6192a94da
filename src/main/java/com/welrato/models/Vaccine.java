/*
 * A vaccine record whose fields map to JSON keys through Gson's SerializedName and which can also
 * be written to an Android Parcel. Its only constructor is private and reads a Parcel.
 * writeToParcel emits the type int and then the two date strings in that order.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

public class Vaccine implements Parcelable {

    public static Parcelable.Creator<Vaccine> CREATOR = new Creator<Vaccine>() {
        @Override
        public Vaccine createFromParcel(Parcel source) {
            return new Vaccine(source);
        }

        @Override
        public Vaccine[] newArray(int size) {
            return new Vaccine[size];
        }
    };

    @SerializedName("VaccineType")
    private int mVaccineType;

    @SerializedName("DateGiven")
    private String mDateGiven;

    @SerializedName("DateGivenFormatted")
    private String mDateGivenFormatted;

    /**
     * Reads must follow writeToParcel's order exactly: the int, then DateGiven, then
     * DateGivenFormatted. Swapping the two strings would silently exchange their values.
     */
    private Vaccine(Parcel parcel) {
        mVaccineType = parcel.readInt();
        mDateGiven = parcel.readString();
        mDateGivenFormatted = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDateGiven() {
        return mDateGiven;
    }

    public String getDateGivenFormatted() {
        return mDateGivenFormatted;
    }

    public int getVaccineType() {
        return mVaccineType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mVaccineType);
        dest.writeString(mDateGiven);
        dest.writeString(mDateGivenFormatted);
    }
}
