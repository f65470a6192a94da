/*
 * Extends Medication with a free-text reason and passes fixed "Unknown" values for the parent's
 * three constructor arguments. Parcelling appends the reason after whatever Medication writes, and
 * the Parcel constructor reads it back from the same place.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UnknownMedication extends Medication {

    public static Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public UnknownMedication createFromParcel(Parcel source) {
            return new UnknownMedication(source);
        }

        @Override
        public UnknownMedication[] newArray(int size) {
            return new UnknownMedication[size];
        }
    };

    private String mMedicationReason;

    public UnknownMedication(String medication_reason)
    {
        super("Unknown","","Unknown");
        mMedicationReason = medication_reason;
    }

    public UnknownMedication(Parcel in) {
        // Medication's fields must be consumed first, so that the next string read lines up with
        // the reason that writeToParcel appended.
        super(in);
        mMedicationReason = in.readString();
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public String getMedicationReason()
    {
        return mMedicationReason;
    }

    public void setMedicationReason(String reason) {
        mMedicationReason = reason;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);
        dest.writeString(mMedicationReason);
    }
}
