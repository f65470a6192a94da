/*
 * Pairs an individual and a family amount read by Gson and supports Parcel round trips with the
 * same layout as MedicalDeductible. Integer rather than int lets a missing key stay null instead
 * of becoming 0.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Moop implements Parcelable
{

    @SerializedName("IndividualAmount")
    @Expose
    private Integer individualAmount;
    @SerializedName("FamilyAmount")
    @Expose
    private Integer familyAmount;

    public Moop() {
    }

    protected Moop(Parcel in) {
        // Order here mirrors writeToParcel, individualAmount first and then familyAmount; a
        // mismatch would swap the values without any error.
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

    public static final Parcelable.Creator<com.welrato.data.network.model.Moop> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.Moop>() {

        public com.welrato.data.network.model.Moop createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.Moop(in);
        }

        public com.welrato.data.network.model.Moop[] newArray(int size) {

            return new com.welrato.data.network.model.Moop[size];
        }
    };

    /**
     * writeValue writes a type tag before each value, so a null and a number both fit the same
     * slot.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(individualAmount);
        dest.writeValue(familyAmount);
    }

    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }
}
