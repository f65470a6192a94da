/*
 * Carries the same six deductible and moop figures, the same JSON keys and the same Parcel order
 * as OutOfNetwork, but as a separate type with its own CREATOR, so a parcel written by one class
 * is rebuilt only as that class. Getters and setters read and write the fields directly, with no
 * checks or conversions. The Parcel constructor must mirror writeToParcel field for field.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutOfNetwork__1 implements Parcelable {

    @SerializedName("MedicalDeductibleDefined")
    @Expose
    private Integer medicalDeductibleDefined;

    @SerializedName("MedicalDeductibleRemaining")
    @Expose
    private Integer medicalDeductibleRemaining;

    @SerializedName("MedicalDeductibleSpent")
    @Expose
    private Integer medicalDeductibleSpent;

    @SerializedName("MoopDefined")
    @Expose
    private Integer moopDefined;

    /**
     * Double, unlike the Integer deductible fields; the cast in the Parcel constructor has to
     * follow any change of type here.
     */
    @SerializedName("MoopRemaining")
    @Expose
    private Double moopRemaining;

    @SerializedName("MoopSpent")
    @Expose
    private Double moopSpent;


    public Integer getMedicalDeductibleDefined() {
        return medicalDeductibleDefined;
    }

    public Integer getMedicalDeductibleRemaining() {
        return medicalDeductibleRemaining;
    }

    public Integer getMedicalDeductibleSpent() {
        return medicalDeductibleSpent;
    }

    public Integer getMoopDefined() {
        return moopDefined;
    }

    public Double getMoopRemaining() {
        return moopRemaining;
    }

    public Double getMoopSpent() {
        return moopSpent;
    }

    public void setMedicalDeductibleDefined(Integer medicalDeductibleDefined) {
        this.medicalDeductibleDefined = medicalDeductibleDefined;
    }

    public void setMedicalDeductibleRemaining(Integer medicalDeductibleRemaining) {
        this.medicalDeductibleRemaining = medicalDeductibleRemaining;
    }

    public void setMedicalDeductibleSpent(Integer medicalDeductibleSpent) {
        this.medicalDeductibleSpent = medicalDeductibleSpent;
    }

    public void setMoopDefined(Integer moopDefined) {
        this.moopDefined = moopDefined;
    }

    public void setMoopRemaining(Double moopRemaining) {
        this.moopRemaining = moopRemaining;
    }

    public void setMoopSpent(Double moopSpent) {
        this.moopSpent = moopSpent;
    }

    /**
     * Used for JSON binding and manual construction; all fields start null.
     */
    public OutOfNetwork__1() {
    }

    /**
     * Same read order as writeToParcel below. An Integer read where a Double was written fails the
     * cast, while two swapped Integer reads would silently trade values.
     */
    protected OutOfNetwork__1(Parcel in) {
        medicalDeductibleSpent = (Integer) in.readValue(Integer.class.getClassLoader());
        moopSpent = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleRemaining = (Integer) in.readValue(Integer.class.getClassLoader());
        moopRemaining = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleDefined = (Integer) in.readValue(Integer.class.getClassLoader());
        moopDefined = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null or a boxed number comes back
        // unchanged.
        dest.writeValue(medicalDeductibleSpent);
        dest.writeValue(moopSpent);
        dest.writeValue(medicalDeductibleRemaining);
        dest.writeValue(moopRemaining);
        dest.writeValue(medicalDeductibleDefined);
        dest.writeValue(moopDefined);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OutOfNetwork__1> CREATOR = new Parcelable.Creator<OutOfNetwork__1>() {
        @Override
        public OutOfNetwork__1 createFromParcel(Parcel in) {
            // Rebuilds through the protected Parcel constructor.
            return new OutOfNetwork__1(in);
        }

        @Override
        public OutOfNetwork__1[] newArray(int size) {
            // Slots stay null until filled by the caller.
            return new OutOfNetwork__1[size];
        }
    };
}
