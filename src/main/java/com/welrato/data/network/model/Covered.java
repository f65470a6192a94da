/*
 * Gson and Parcelable model for a covered person's name, subscriber number and type. writeToParcel
 * writes the three fields with writeValue. The Parcel constructor, reached through the CREATOR,
 * reads them back with readValue in the same order.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Covered implements Parcelable {

    /**
     * Framework entry point for unparceling. newArray returns an array whose slots are all null.
     */
    public final static Parcelable.Creator<Covered> CREATOR = new Creator<Covered>() {


        public Covered createFromParcel(Parcel in) {
            return new Covered(in);
        }

        public Covered[] newArray(int size) {
            return (new Covered[size]);
        }

    };
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("SubscriberNumber")
    private String subscriberNumber;
    @Expose
    @SerializedName("Type")
    private String type;

    /**
     * The no-argument constructor lets Gson and callers build an empty instance. Without it, Gson
     * would allocate one without running any constructor.
     */
    public Covered() {
    }

    /**
     * readValue returns whatever type writeValue recorded, so these String casts hold only while
     * writeToParcel writes these same fields, in this order. A null written by writeValue comes
     * back as null.
     */
    protected Covered(Parcel in) {
        this.name = ((String) in.readValue((String.class.getClassLoader())));
        this.subscriberNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.type = ((String) in.readValue((String.class.getClassLoader())));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags each value with its type before the data, which the matching readValue calls
     * rely on.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(subscriberNumber);
        out.writeValue(type);
    }

}
