/*
 * Pairs one VaccineHead with a list of Vaccine so both travel in a single Parcelable.
 * writeToParcel sends the head via writeParcelable and the list via writeTypedList, and the Parcel
 * constructor reads them back in that order.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VaccineWrapper implements Parcelable {

    public static Parcelable.Creator<VaccineWrapper> CREATOR = new Parcelable.Creator<VaccineWrapper>() {
        @Override
        public VaccineWrapper createFromParcel(Parcel source) {
            return new VaccineWrapper(source);
        }

        @Override
        public VaccineWrapper[] newArray(int size) {
            return new VaccineWrapper[size];
        }
    };

    private VaccineHead mVaccineHead;
    /**
     * Starts as an empty list so that readTypedList in the Parcel constructor has a list to fill;
     * the public constructor replaces it with the caller's list object.
     */
    private ArrayList<Vaccine> mVaccines = new ArrayList<>();

    private VaccineWrapper(Parcel parcel) {
        this.mVaccineHead = parcel.readParcelable(VaccineHead.class.getClassLoader());
        parcel.readTypedList(mVaccines, Vaccine.CREATOR);
    }

    public VaccineWrapper(VaccineHead mVaccineHead, ArrayList<Vaccine> mVaccines) {
        this.mVaccineHead = mVaccineHead;
        this.mVaccines = mVaccines;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public VaccineHead getVaccineHead() {
        return mVaccineHead;
    }

    public ArrayList<Vaccine> getVaccines() {
        return mVaccines;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mVaccineHead, 0);
        dest.writeTypedList(mVaccines);
    }
}
