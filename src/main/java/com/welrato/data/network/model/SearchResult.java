/*
 * Holds one authorization search result that can be printed as Gson JSON, Java-serialized or
 * passed as a Parcelable, and offers a static filter by authorization type. The Parcel constructor
 * and writeToParcel share one field order, from authType to medicationName, so a field added to
 * one must go at the same place in the other. Each boolean travels as one byte, and YearMonthDay
 * travels as its epoch milliseconds with -1 marking null.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class SearchResult implements Serializable, Parcelable {

    public static final String APPROVED_STRING = "Approved";
    public static final String DENIED_STRING = "Denied";
    public static final String CANCELED_STRING = "Canceled";
    public static final String COMPLETED_STRING = "Complete";
    public static final String IN_PROGRESS_STRING = "In Progress";

    public String creationDate;
    public boolean creationDateSpecified;
    public String eventNumber;
    public String eventStatus;
    public String eventStatusReason;
    public String memberDOB;
    public boolean memberDOBSpecified;
    public String memberFirstName;
    public String memberLastName;
    public String priority;
    public String providerId;
    public String providerName;
    public String receivedDate;
    public boolean receivedDateSpecified;
    public String reviewDecision;
    public String reviewNumber;
    public String subscriberId;
    public int Year;
    public Date YearMonthDay;
    public String Header;

    public String medicationName;

    /**
     * AUTHORIZATION_TYPE_ALL makes filterResults hand back its input unchanged; every other value
     * is matched against authType.
     */
    public static final int AUTHORIZATION_TYPE_ALL = -1;
    public static final int AUTHORIZATION_TYPE_MEDICAL = 0;
    public static final int AUTHORIZATION_TYPE_PHARMACY = 1;
    public static final int AUTHORIZATION_TYPE_VISION = 2;
    public static final int AUTHORIZATION_TYPE_UNKNOWN = 3;
    public static final int AUTHORIZATION_TYPE_NOTAUTHORIZED = 4;
    /**
     * Defaults to 0, which is AUTHORIZATION_TYPE_MEDICAL, when nothing sets it.
     */
    public int authType;

    /**
     * Null input gives null. ALL returns the same list object, not a copy, so later changes to it
     * show through both references. Any other type builds a new list in the original order: for
     * types [0, 1, 0], filtering for 0 keeps the first and third results, and a type no result has
     * gives an empty list.
     */
    public static ArrayList<SearchResult> filterResults(ArrayList<SearchResult> allResults, int typeToFilterFor) {
        if (allResults == null) {
            return null;
        }
        if (typeToFilterFor == AUTHORIZATION_TYPE_ALL) {
            return allResults;
        }
        ArrayList<SearchResult> result = new ArrayList<SearchResult>();
        for (SearchResult searchResult : allResults) {
            if (searchResult.authType == typeToFilterFor) {
                result.add(searchResult);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call and includes every instance field, names and date of
        // birth among them.
        return (new Gson()).toJson(this);
    }

    public SearchResult() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a mismatch shifts every later value into
     * the wrong field.
     */
    protected SearchResult(Parcel in) {
        authType = in.readInt();
        creationDate = in.readString();
        creationDateSpecified = in.readByte() != 0;
        eventNumber = in.readString();
        eventStatus = in.readString();
        eventStatusReason = in.readString();
        memberDOB = in.readString();
        memberDOBSpecified = in.readByte() != 0;
        memberFirstName = in.readString();
        memberLastName = in.readString();
        priority = in.readString();
        providerId = in.readString();
        providerName = in.readString();
        receivedDate = in.readString();
        receivedDateSpecified = in.readByte() != 0;
        reviewDecision = in.readString();
        reviewNumber = in.readString();
        subscriberId = in.readString();
        Year = in.readInt();
        long tmpYearMonthDay = in.readLong();
        // -1 is the value writeToParcel writes for a null date, so it comes back as null here.
        YearMonthDay = tmpYearMonthDay == -1 ? null : new Date(tmpYearMonthDay);
        Header = in.readString();
        medicationName = in.readString();
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    public int describeContents(){
        return 0;
    }

    /**
     * Order must match the Parcel constructor, starting with authType.
     */
    public void writeToParcel(Parcel parcel, int i){
        parcel.writeInt(authType);
        parcel.writeString(creationDate);
        parcel.writeByte((byte) (creationDateSpecified ? 1 : 0));
        parcel.writeString(eventNumber);
        parcel.writeString(eventStatus);
        parcel.writeString(eventStatusReason);
        parcel.writeString(memberDOB);
        parcel.writeByte((byte) (memberDOBSpecified ? 1 : 0));
        parcel.writeString(memberFirstName);
        parcel.writeString(memberLastName);
        parcel.writeString(priority);
        parcel.writeString(providerId);
        parcel.writeString(providerName);
        parcel.writeString(receivedDate);
        parcel.writeByte((byte) (receivedDateSpecified ? 1 : 0));
        parcel.writeString(reviewDecision);
        parcel.writeString(reviewNumber);
        parcel.writeString(subscriberId);
        parcel.writeInt(Year);
        parcel.writeLong(YearMonthDay != null ? YearMonthDay.getTime() : -1);
        parcel.writeString(Header);
        parcel.writeString(medicationName);
    }
}
