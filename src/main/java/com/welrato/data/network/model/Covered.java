package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;
import b5.a_2;
import b5.c_2;

/**
 * Covered person passed between Android components as a Parcelable.
 */
public class Covered implements Parcelable {

    public final static Parcelable.Creator<Covered> CREATOR = new Creator<Covered>() {


        public Covered createFromParcel(Parcel in) {
            return new Covered(in);
        }

        public Covered[] newArray(int size) {
            return (new Covered[size]);
        }

    };
    @a_2
    @c_2("Name")
    private String name;
    @a_2
    @c_2("SubscriberNumber")
    private String subscriberNumber;
    @a_2
    @c_2("Type")
    private String type;

    /**
     * Public no-argument constructor. The Parcel constructor is protected and used only by
     * CREATOR.
     */
    public Covered() {
    }

    /**
     * Reads name, subscriberNumber and type in the same order writeToParcel writes them. readValue
     * keeps nulls, but the order must still match.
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
     * Uses writeValue to pair with readValue in the Parcel constructor. Changing to writeString on
     * this side alone would break reading.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeValue(name);
        out.writeValue(subscriberNumber);
        out.writeValue(type);
    }

}
