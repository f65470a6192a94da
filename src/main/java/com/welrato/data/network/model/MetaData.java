/*
 * Carries three string entries keyed "Content-Type", "afs" and "billingperiod", filled by Gson and
 * movable by Java serialization or through a Parcel. The Parcel constructor and writeToParcel walk
 * the fields in one fixed order. MyInvoicesImage nests this object and parcels it as a single
 * value.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaData implements Serializable, Parcelable
{
    @SerializedName("Content-Type")
    @Expose
    private String contentType;
    @SerializedName("afs")
    @Expose
    private String afs;
    @SerializedName("billingperiod")
    @Expose
    private String billingperiod;

    /**
     * Java serialization compares this number when reading a stream; changing it makes previously
     * serialized MetaData objects unreadable.
     */
    private static final long serialVersionUID = -489519783140630544L;

    public MetaData() {
    }

    protected MetaData(Parcel in) {
        // The order is contentType, afs, billingperiod, matching writeToParcel; all three are
        // strings, so a mismatch would not fail but would mix them up.
        this.contentType = (String)in.readValue((String.class.getClassLoader()));
        this.afs = (String)in.readValue((String.class.getClassLoader()));
        this.billingperiod = (String)in.readValue((String.class.getClassLoader()));
    }

    /**
     *
     * @return
     * The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     *
     * @param contentType
     * The Content-Type
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     *
     * @return
     * The afs
     */
    public String getAfs() {
        return afs;
    }

    /**
     *
     * @param afs
     * The afs
     */
    public void setAfs(String afs) {
        this.afs = afs;
    }

    /**
     *
     * @return
     * The billingperiod
     */
    public String getBillingperiod() {
        return billingperiod;
    }

    /**
     *
     * @param billingperiod
     * The billingperiod
     */
    public void setBillingperiod(String billingperiod) {
        this.billingperiod = billingperiod;
    }

    public static final Parcelable.Creator<com.welrato.data.network.model.MetaData> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.MetaData>() {

        public com.welrato.data.network.model.MetaData createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.MetaData(in);
        }

        public com.welrato.data.network.model.MetaData[] newArray(int size) {

            return new com.welrato.data.network.model.MetaData[size];
        }
    };

    /**
     * A null field is written as a null marker and read back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(contentType);
        dest.writeValue(afs);
        dest.writeValue(billingperiod);
    }
    public int describeContents() {
        return 0;
    }

}
