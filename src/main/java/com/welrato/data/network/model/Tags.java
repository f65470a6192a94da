/*
 * Carries document tag strings that Gson maps from snake_case JSON keys, and that can also travel
 * through a Parcel or Java serialization. The Parcel constructor and writeToParcel must handle the
 * nine fields in the same order. The getters and setters follow a different order, so they are no
 * guide to the parcel layout.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tags implements Serializable, Parcelable {

    @Expose
    @SerializedName("classification")
    private String classification;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("doc_id")
    private String docId;
    @Expose
    @SerializedName("doc_type")
    private String docType;
    @Expose
    @SerializedName("lob")
    private String lob;
    @Expose
    @SerializedName("month")
    private String month;
    @Expose
    @SerializedName("subscriber_id")
    private String subscriberId;
    @Expose
    @SerializedName("year")
    private String year;
    /**
     * A fixed serialVersionUID keeps Java-serialized Tags readable as long as the field set stays
     * compatible.
     */
    private final static long serialVersionUID = -7879629927052872861L;
    /**
     * The Android Parcelable contract requires a public static CREATOR. It rebuilds Tags through
     * the protected Parcel constructor.
     */
    public final static Parcelable.Creator<Tags> CREATOR = new Creator<Tags>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Tags createFromParcel(Parcel in) {
            return new Tags(in);
        }

        public Tags[] newArray(int size) {
            return (new Tags[size]);
        }

    };

    /**
     * Reads the fields in the exact order writeToParcel writes them, which puts subscriberId
     * before year. readValue returns null when writeValue wrote a null, so missing tags survive
     * the round trip.
     */
    protected Tags(Parcel in) {
        this.classification = ((String) in.readValue((String.class.getClassLoader())));
        this.createdDate = ((String) in.readValue((String.class.getClassLoader())));
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.docId = ((String) in.readValue((String.class.getClassLoader())));
        this.docType = ((String) in.readValue((String.class.getClassLoader())));
        this.lob = ((String) in.readValue((String.class.getClassLoader())));
        this.month = ((String) in.readValue((String.class.getClassLoader())));
        this.subscriberId = ((String) in.readValue((String.class.getClassLoader())));
        this.year = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No args constructor for use in serialization
     */
    public Tags() {
    }

    /**
     * @return The classification
     */
    public String getClassification() {
        return classification;
    }

    /**
     * @param classification The classification
     */
    public void setClassification(String classification) {
        this.classification = classification;
    }

    /**
     * @return The createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * @param createdDate The created_date
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * @return The date
     */
    public String getDate() {
        return date;
    }

    /**
     * @param date The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * @return The docId
     */
    public String getDocId() {
        return docId;
    }

    /**
     * @param docId The doc_id
     */
    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * @return The docType
     */
    public String getDocType() {
        return docType;
    }

    /**
     * @param docType The doc_type
     */
    public void setDocType(String docType) {
        this.docType = docType;
    }

    /**
     * @return The lob
     */
    public String getLob() {
        return lob;
    }

    /**
     * @param lob The lob
     */
    public void setLob(String lob) {
        this.lob = lob;
    }

    /**
     * @return The month
     */
    public String getMonth() {
        return month;
    }

    /**
     * @param month The month
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * @return The year
     */
    public String getYear() {
        return year;
    }

    /**
     * @param year The year
     */
    public void setYear(String year) {
        this.year = year;
    }

    /**
     * @return The subscriberId
     */
    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     * @param subscriberId The subscriber_id
     */
    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The order here is the wire format. Reordering these lines without changing the constructor
     * to match would shift every value into the wrong field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(classification);
        dest.writeValue(createdDate);
        dest.writeValue(date);
        dest.writeValue(docId);
        dest.writeValue(docType);
        dest.writeValue(lob);
        dest.writeValue(month);
        dest.writeValue(subscriberId);
        dest.writeValue(year);
    }

}
