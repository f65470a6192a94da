/*
 * Holds an in-network and an out-of-network value that Gson reads from JSON, and lets Android pass
 * the pair between components through a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, in-network first, so any new field needs a matching read
 * and write at the same position.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndividualAccumulator implements Parcelable
{

    @SerializedName("InNetwork")
    @Expose
    private InNetwork__1 inNetwork;
    @SerializedName("OutOfNetwork")
    @Expose
    private OutOfNetwork__1 outOfNetwork;

    public static final Parcelable.Creator<IndividualAccumulator> CREATOR = new Parcelable.Creator<IndividualAccumulator>() {

        public com.welrato.data.network.model.IndividualAccumulator createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.IndividualAccumulator(in);
        }

        public com.welrato.data.network.model.IndividualAccumulator[] newArray(int size) {

            return new com.welrato.data.network.model.IndividualAccumulator[size];
        }
    };

    protected IndividualAccumulator(Parcel in) {
        // readValue returns Object, hence the cast; the class loader lets Parcel find the stored
        // value's class when it is not a built-in type.
        this.inNetwork = (InNetwork__1)in.readValue((InNetwork__1.class.getClassLoader()));
        this.outOfNetwork = (OutOfNetwork__1)in.readValue((OutOfNetwork__1.class.getClassLoader()));
    }

    public IndividualAccumulator() {
    }

    public InNetwork__1 getInNetwork() {
        return inNetwork;
    }

    public void setInNetwork(InNetwork__1 inNetwork) {
        this.inNetwork = inNetwork;
    }

    public OutOfNetwork__1 getOutOfNetwork() {
        return outOfNetwork;
    }

    public void setOutOfNetwork(OutOfNetwork__1 outOfNetwork) {
        this.outOfNetwork = outOfNetwork;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(inNetwork);
        dest.writeValue(outOfNetwork);
    }

    public int describeContents() {
        return 0;
    }

}
