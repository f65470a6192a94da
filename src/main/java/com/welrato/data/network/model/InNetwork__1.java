/*
 * Holds the same six fields, JSON keys, types and Parcel layout as InNetwork, but as a separate
 * class, so an instance of one cannot be assigned to the other. The two Moop spent and remaining
 * values are Double and the other four are Integer. Every field is boxed and may be null when its
 * JSON key is missing.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InNetwork__1 implements Parcelable {

    @SerializedName("MedicalDeductibleSpent")
    @Expose
    private Integer medicalDeductibleSpent;
    @SerializedName("MoopSpent")
    @Expose
    private Double moopSpent;
    @SerializedName("MedicalDeductibleRemaining")
    @Expose
    private Integer medicalDeductibleRemaining;
    @SerializedName("MoopRemaining")
    @Expose
    private Double moopRemaining;
    @SerializedName("MedicalDeductibleDefined")
    @Expose
    private Integer medicalDeductibleDefined;
    /**
     * Integer, although the matching spent and remaining values above are Double, so a fractional
     * JSON value here fails to parse.
     */
    @SerializedName("MoopDefined")
    @Expose
    private Integer moopDefined;

    public InNetwork__1() {
    }

    /**
     * Each boxed value, null included, is read back with readValue in the exact order
     * writeToParcel wrote it; reordering either side shifts the values.
     */
    protected InNetwork__1(Parcel in) {
        medicalDeductibleSpent = (Integer) in.readValue(Integer.class.getClassLoader());
        moopSpent = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleRemaining = (Integer) in.readValue(Integer.class.getClassLoader());
        moopRemaining = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleDefined = (Integer) in.readValue(Integer.class.getClassLoader());
        moopDefined = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, which lets null pass through, where
        // writeInt or writeDouble would need a primitive.
        dest.writeValue(medicalDeductibleSpent);
        dest.writeValue(moopSpent);
        dest.writeValue(medicalDeductibleRemaining);
        dest.writeValue(moopRemaining);
        dest.writeValue(medicalDeductibleDefined);
        dest.writeValue(moopDefined);
    }

    public static final Parcelable.Creator<InNetwork__1> CREATOR = new Parcelable.Creator<InNetwork__1>() {
        @Override
        public InNetwork__1 createFromParcel(Parcel source) {
            return new InNetwork__1(source);
        }

        @Override
        public InNetwork__1[] newArray(int size) {
            return new InNetwork__1[size];
        }
    };

    /**
     * Returns null when the JSON lacked this key or the value was never set.
     */
    public Integer getMedicalDeductibleSpent() {
        return medicalDeductibleSpent;
    }

    public void setMedicalDeductibleSpent(Integer medicalDeductibleSpent) {
        this.medicalDeductibleSpent = medicalDeductibleSpent;
    }

    public Double getMoopSpent() {
        return moopSpent;
    }

    public void setMoopSpent(Double moopSpent) {
        this.moopSpent = moopSpent;
    }

    public Integer getMedicalDeductibleRemaining() {
        return medicalDeductibleRemaining;
    }

    public void setMedicalDeductibleRemaining(Integer medicalDeductibleRemaining) {
        this.medicalDeductibleRemaining = medicalDeductibleRemaining;
    }

    public Double getMoopRemaining() {
        return moopRemaining;
    }

    public void setMoopRemaining(Double moopRemaining) {
        this.moopRemaining = moopRemaining;
    }

    public Integer getMedicalDeductibleDefined() {
        return medicalDeductibleDefined;
    }

    public void setMedicalDeductibleDefined(Integer medicalDeductibleDefined) {
        this.medicalDeductibleDefined = medicalDeductibleDefined;
    }

    public Integer getMoopDefined() {
        return moopDefined;
    }

    public void setMoopDefined(Integer moopDefined) {
        this.moopDefined = moopDefined;
    }
}
