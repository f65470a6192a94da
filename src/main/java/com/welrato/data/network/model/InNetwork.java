/*
 * Gson and Parcelable model for six in-network amounts: medical deductible spent, remaining and
 * defined, and the same three for Moop. MoopSpent and MoopRemaining are Double while the other
 * four are Integer, so JSON for the Integer fields must hold whole numbers or Gson fails to parse
 * them. Every field is boxed, so any of them can be null when its key is absent.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InNetwork implements Parcelable{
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
     * Integer here, although the matching spent and remaining values are Double.
     */
    @SerializedName("MoopDefined")
    @Expose
    private Integer moopDefined;

    public InNetwork() {
    }

    /**
     * readValue with the boxed type's class loader restores each value, including null, in the
     * order writeToParcel wrote them.
     */
    protected InNetwork(Parcel in) {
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
        // writeValue tags each value with its type, so a null survives the round trip; writeInt
        // would need a non-null primitive.
        dest.writeValue(medicalDeductibleSpent);
        dest.writeValue(moopSpent);
        dest.writeValue(medicalDeductibleRemaining);
        dest.writeValue(moopRemaining);
        dest.writeValue(medicalDeductibleDefined);
        dest.writeValue(moopDefined);
    }

    public static final Parcelable.Creator<InNetwork> CREATOR = new Parcelable.Creator<InNetwork>() {
        @Override
        public InNetwork createFromParcel(Parcel source) {
            return new InNetwork(source);
        }

        @Override
        public InNetwork[] newArray(int size) {
            return new InNetwork[size];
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
