/*
 * Holds one document record, made of a string document id, an integer id and three date strings
 * that Gson reads from JSON. It can be sent by Java serialization or through a Parcel, and the
 * Parcel constructor and writeToParcel must list the five fields in the same order.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyEOB implements Serializable, Parcelable
{
    @SerializedName("EobDocumentId")
    @Expose
    private String eobDocumentId;
    /**
     * This is a primitive int, so a missing "EobId" key leaves it at 0 rather than null.
     */
    @SerializedName("EobId")
    @Expose
    private int eobId;
    /**
     * Dates stay as the strings the JSON carries; this class does not parse them or check their
     * format.
     */
    @SerializedName("NoticeDate")
    @Expose
    private String noticeDate;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Java serialization checks this number when reading; changing it breaks reading of objects
     * serialized earlier.
     */
    private static final long serialVersionUID = -2700558512529376786L;

    /**
     *
     * @return
     * The eobDocumentId
     */
    public String getEobDocumentId() {
        return eobDocumentId;
    }

    /**
     *
     * @param eobDocumentId
     * The EobDocumentId
     */
    public void setEobDocumentId(String eobDocumentId) {
        this.eobDocumentId = eobDocumentId;
    }

    /**
     *
     * @return
     * The eobId
     */
    public int getEobId() {
        return eobId;
    }

    /**
     *
     * @param eobId
     * The EobId
     */
    public void setEobId(int eobId) {
        this.eobId = eobId;
    }

    /**
     *
     * @return
     * The noticeDate
     */
    public String getNoticeDate() {
        return noticeDate;
    }

    /**
     *
     * @param noticeDate
     * The NoticeDate
     */
    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }

    /**
     *
     * @return
     * The startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     *
     * @param startDate
     * The StartDate
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     *
     * @return
     * The endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     *
     * @param endDate
     * The EndDate
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public MyEOB() {
    }

    protected MyEOB(Parcel in) {
        this.eobDocumentId = (String)in.readValue((String.class.getClassLoader()));
        // writeToParcel boxed eobId to an Integer, so readValue returns an Integer, which is
        // unboxed into the int field.
        this.eobId = (Integer)in.readValue((int.class.getClassLoader()));
        // The strings follow in the order noticeDate, startDate, endDate; reordering only one side
        // would swap dates silently.
        this.noticeDate = (String)in.readValue((String.class.getClassLoader()));
        this.startDate = (String)in.readValue((String.class.getClassLoader()));
        this.endDate = (String)in.readValue((String.class.getClassLoader()));
    }

    public static final Parcelable.Creator<com.welrato.data.network.model.MyEOB> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.MyEOB>() {

        public com.welrato.data.network.model.MyEOB createFromParcel(Parcel in) {
            return new com.welrato.data.network.model.MyEOB(in);
        }

        public com.welrato.data.network.model.MyEOB[] newArray(int size) {

            // Parcel calls this to allocate an array of the given size when reading MyEOB arrays;
            // the entries start as null.
            return new com.welrato.data.network.model.MyEOB[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(eobDocumentId);
        // eobId is autoboxed to Integer before writing, which tags the slot as an integer.
        dest.writeValue(eobId);
        dest.writeValue(noticeDate);
        dest.writeValue(startDate);
        dest.writeValue(endDate);
    }

    public int describeContents() {
        return 0;
    }

}
