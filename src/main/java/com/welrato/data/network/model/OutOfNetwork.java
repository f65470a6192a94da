/*
 * Holds one set of out-of-network deductible and moop figures, filled from JSON through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move the six fields in one fixed order, which is not the order they are
 * declared in. CREATOR is what the platform calls to rebuild an instance from that stream, so the
 * two sides must always agree on order and types.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutOfNetwork implements Parcelable {

    /**
     * Expose only matters when the Gson instance is built to skip fields without it; otherwise
     * these fields are bound by their SerializedName keys either way.
     */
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
     * The two moop remaining and spent amounts are Double while moopDefined is Integer, so
     * changing a type here also means changing the matching cast in the Parcel constructor.
     */
    @SerializedName("MoopRemaining")
    @Expose
    private Double moopRemaining;

    @SerializedName("MoopSpent")
    @Expose
    private Double moopSpent;


    /**
     * @return The medicalDeductibleDefined
     */
    public Integer getMedicalDeductibleDefined() {
        return medicalDeductibleDefined;
    }

    /**
     * @return The medicalDeductibleRemaining
     */
    public Integer getMedicalDeductibleRemaining() {
        return medicalDeductibleRemaining;
    }

    /**
     * @return The medicalDeductibleSpent
     */
    public Integer getMedicalDeductibleSpent() {
        return medicalDeductibleSpent;
    }

    /**
     * @return The moopDefined
     */
    public Integer getMoopDefined() {
        return moopDefined;
    }

    /**
     * @return The moopRemaining
     */
    public Double getMoopRemaining() {
        return moopRemaining;
    }

    /**
     * @return The moopSpent
     */
    public Double getMoopSpent() {
        return moopSpent;
    }

    /**
     * @param medicalDeductibleDefined The MedicalDeductibleDefined
     */
    public void setMedicalDeductibleDefined(Integer medicalDeductibleDefined) {
        this.medicalDeductibleDefined = medicalDeductibleDefined;
    }

    /**
     * @param medicalDeductibleRemaining The MedicalDeductibleRemaining
     */
    public void setMedicalDeductibleRemaining(Integer medicalDeductibleRemaining) {
        this.medicalDeductibleRemaining = medicalDeductibleRemaining;
    }

    /**
     * @param medicalDeductibleSpent The MedicalDeductibleSpent
     */
    public void setMedicalDeductibleSpent(Integer medicalDeductibleSpent) {
        this.medicalDeductibleSpent = medicalDeductibleSpent;
    }

    /**
     * @param moopDefined The MoopDefined
     */
    public void setMoopDefined(Integer moopDefined) {
        this.moopDefined = moopDefined;
    }

    /**
     * @param moopRemaining The MoopRemaining
     */
    public void setMoopRemaining(Double moopRemaining) {
        this.moopRemaining = moopRemaining;
    }

    /**
     * @param moopSpent The MoopSpent
     */
    public void setMoopSpent(Double moopSpent) {
        this.moopSpent = moopSpent;
    }

    /**
     * No-argument constructor for JSON binding and for building by hand; every field starts null.
     */
    public OutOfNetwork() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Swapping the first two reads would cast
     * the written Integer to Double and throw ClassCastException; swapping two Integer reads would
     * silently exchange their values.
     */
    protected OutOfNetwork(Parcel in) {
        // readValue gives back null where writeValue wrote null, so an absent amount stays null
        // instead of turning into 0.
        medicalDeductibleSpent = (Integer) in.readValue(Integer.class.getClassLoader());
        moopSpent = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleRemaining = (Integer) in.readValue(Integer.class.getClassLoader());
        moopRemaining = (Double) in.readValue(Double.class.getClassLoader());
        medicalDeductibleDefined = (Integer) in.readValue(Integer.class.getClassLoader());
        moopDefined = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which is what lets the boxed numbers and
        // their nulls round-trip.
        dest.writeValue(medicalDeductibleSpent);
        dest.writeValue(moopSpent);
        dest.writeValue(medicalDeductibleRemaining);
        dest.writeValue(moopRemaining);
        dest.writeValue(medicalDeductibleDefined);
        dest.writeValue(moopDefined);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OutOfNetwork> CREATOR = new Parcelable.Creator<OutOfNetwork>() {
        @Override
        public OutOfNetwork createFromParcel(Parcel in) {
            // Goes through the protected Parcel constructor, the only place the fields are
            // restored from a Parcel.
            return new OutOfNetwork(in);
        }

        @Override
        public OutOfNetwork[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new OutOfNetwork[size];
        }
    };
}
