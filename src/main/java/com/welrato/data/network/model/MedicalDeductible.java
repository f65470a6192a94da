/*
 * Holds an individual and a family amount from JSON and makes them Parcelable so they can go into
 * a Bundle or Intent. Both are boxed Integers, so either can be null when its key is absent, and
 * writeValue and readValue keep that null across the Parcel.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalDeductible implements Parcelable {

    @SerializedName("IndividualAmount")
    @Expose
    private Integer individualAmount;
    @SerializedName("FamilyAmount")
    @Expose
    private Integer familyAmount;

    public MedicalDeductible() {
    }

    protected MedicalDeductible(Parcel in) {
        // Reads must follow writeToParcel's order, individual then family; swapping either side
        // would silently exchange the two amounts, since both are Integers.
        this.individualAmount = (Integer)in.readValue((Integer.class.getClassLoader()));
        this.familyAmount = (Integer)in.readValue((Integer.class.getClassLoader()));
    }

    public Integer getFamilyAmount() {
        return familyAmount;
    }

    public void setFamilyAmount(Integer familyAmount) {
        this.familyAmount = familyAmount;
    }

    public Integer getIndividualAmount() {
        return individualAmount;
    }

    public void setIndividualAmount(Integer individualAmount) {
        this.individualAmount = individualAmount;
    }

    public static final Parcelable.Creator<com.welrato.data.network.model.MedicalDeductible> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.MedicalDeductible>() {

        public com.welrato.data.network.model.MedicalDeductible createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.MedicalDeductible(in);
        }

        public com.welrato.data.network.model.MedicalDeductible[] newArray(int size) {

            // Returns an array of nulls of the requested size, which Parcel fills when reading
            // arrays.
            return new com.welrato.data.network.model.MedicalDeductible[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(individualAmount);
        dest.writeValue(familyAmount);
    }

    public int describeContents() {
        return 0;
    }

}
