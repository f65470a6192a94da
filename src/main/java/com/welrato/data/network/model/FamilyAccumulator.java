/*
 * Holds the family-level accumulators for a plan, split into in-network and out-of-network parts
 * and filled by Gson from the "InNetwork" and "OutOfNetwork" keys. EligibilityPlanDetail writes
 * this object with writeValue, which calls writeToParcel here. That method writes the two parts in
 * a fixed order, and the protected Parcel constructor reads them back in that order through
 * CREATOR. Either part may be null, and that is preserved because readValue and writeValue tag
 * each value.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FamilyAccumulator implements Parcelable {

    @Expose
    @SerializedName("InNetwork")
    private InNetwork inNetwork;
    @Expose
    @SerializedName("OutOfNetwork")
    private OutOfNetwork outOfNetwork;

    /**
     * No-argument constructor used by Gson and by callers building the object by hand.
     */
    public FamilyAccumulator() {
    }

    public static final Parcelable.Creator<FamilyAccumulator> CREATOR = new Parcelable.Creator<FamilyAccumulator>() {
        @Override
        public FamilyAccumulator createFromParcel(Parcel in) {
            return new FamilyAccumulator(in);
        }

        @Override
        public FamilyAccumulator[] newArray(int size) {
            return new FamilyAccumulator[size];
        }
    };

    /**
     * The in-network value is read first to match writeToParcel. Each class loader lets readValue
     * locate the nested class's CREATOR.
     */
    protected FamilyAccumulator(Parcel in) {
        inNetwork = ((InNetwork) in.readValue((InNetwork.class.getClassLoader())));
        outOfNetwork = ((OutOfNetwork) in.readValue((OutOfNetwork.class.getClassLoader())));
    }

    /**
     * 
     * @return
     *     The inNetwork
     */
    public InNetwork getInNetwork() {
        return inNetwork;
    }

    /**
     * 
     * @param inNetwork
     *     The InNetwork
     */
    public void setInNetwork(InNetwork inNetwork) {
        this.inNetwork = inNetwork;
    }

    /**
     * 
     * @return
     *     The outOfNetwork
     */
    public OutOfNetwork getOutOfNetwork() {
        return outOfNetwork;
    }

    /**
     * 
     * @param outOfNetwork
     *     The OutOfNetwork
     */
    public void setOutOfNetwork(OutOfNetwork outOfNetwork) {
        this.outOfNetwork = outOfNetwork;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes would restore each part into the other's field.
        dest.writeValue(inNetwork);
        dest.writeValue(outOfNetwork);
    }

}
