/*
 * Health-education activity record with English and Spanish text that Android can pass between
 * components as a Parcel. writeToParcel writes the fields in a fixed order. The Parcel constructor
 * (reached through CREATOR) and readFromParcel both read them back in that same order, so all
 * three lists must change together when a field is added or moved.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HealthEdActivity implements Parcelable {
    public ArrayList<String> ActivityRules;
    public int ActivityId;
    public String Name;
    public String SpanishName;
    public String Description;
    public String SpanishDescription;
    public String Category;
    public String SpanishCategory;
    public String ActivityType;
    public String SpanishActivityType;
    public boolean IsIncentiveApplicable;
    public boolean IsActive;
    public int NumberOfCourses;

    public HealthEdActivity() {
    }

    /**
     * A Parcel carries no field names, so this must read fields in exactly the order writeToParcel
     * wrote them; one mismatch shifts every later value.
     */
    protected HealthEdActivity(Parcel in) {
        ActivityRules = in.createStringArrayList();
        ActivityId = in.readInt();
        Name = in.readString();
        SpanishName = in.readString();
        Description = in.readString();
        SpanishDescription = in.readString();
        Category = in.readString();
        SpanishCategory = in.readString();
        ActivityType = in.readString();
        SpanishActivityType = in.readString();
        // Booleans travel as one byte; any nonzero byte reads as true, matching the 1 or 0 written
        // in writeToParcel.
        IsIncentiveApplicable = in.readByte() != 0;
        IsActive = in.readByte() != 0;
        NumberOfCourses = in.readInt();
    }

    public static final Creator<HealthEdActivity> CREATOR = new Creator<HealthEdActivity>() {
        @Override
        public HealthEdActivity createFromParcel(Parcel in) {
            return new HealthEdActivity(in);
        }

        @Override
        public HealthEdActivity[] newArray(int size) {
            return new HealthEdActivity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null ActivityRules is written as a null marker, so createStringArrayList on the
        // reading side gives back null rather than an empty list.
        dest.writeStringList(ActivityRules);
        dest.writeInt(ActivityId);
        dest.writeString(Name);
        dest.writeString(SpanishName);
        dest.writeString(Description);
        dest.writeString(SpanishDescription);
        dest.writeString(Category);
        dest.writeString(SpanishCategory);
        dest.writeString(ActivityType);
        dest.writeString(SpanishActivityType);
        dest.writeByte((byte) (IsIncentiveApplicable ? 1 : 0));
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeInt(NumberOfCourses);
    }

    /**
     * Fills an existing instance in place instead of creating one, using the same field order as
     * the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        this.ActivityRules = in.createStringArrayList();
        this.ActivityId = in.readInt();
        this.Name = in.readString();
        this.SpanishName = in.readString();
        this.Description = in.readString();
        this.SpanishDescription = in.readString();
        this.Category = in.readString();
        this.SpanishCategory = in.readString();
        this.ActivityType = in.readString();
        this.SpanishActivityType = in.readString();
        this.IsIncentiveApplicable = in.readByte() != 0;
        this.IsActive = in.readByte() != 0;
        this.NumberOfCourses = in.readInt();
    }
}
