/*
 * Pairs a category id with a HealthEdActivity and an optional list of HealthEdCourseDetails, so
 * they can cross Android components through a Parcel and be sorted by activity name. writeToParcel
 * writes categoryId, then activity, then courses. The Parcel constructor and readFromParcel both
 * read them back in that same order. The public constructor leaves courses null until setCourses
 * is called.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourseDetails;

import java.util.ArrayList;

public class HEActivityWrapper implements Parcelable, Comparable<HEActivityWrapper> {
    private String categoryId;
    private HealthEdActivity activity;
    private ArrayList<HealthEdCourseDetails> courses;

    public HEActivityWrapper(String categoryId, HealthEdActivity activity) {
        this.categoryId = categoryId;
        this.activity = activity;
    }

    protected HEActivityWrapper(Parcel in) {
        categoryId = in.readString();
        activity = in.readParcelable(HealthEdActivity.class.getClassLoader());
        // readList fills a list it is handed, so one is created first; as a result an unparceled
        // wrapper never has a null courses field.
        courses = new ArrayList<>();
        in.readList(courses, HealthEdCourseDetails.class.getClassLoader());
    }

    public static final Creator<HEActivityWrapper> CREATOR = new Creator<HEActivityWrapper>() {
        @Override
        public HEActivityWrapper createFromParcel(Parcel in) {
            return new HEActivityWrapper(in);
        }

        @Override
        public HEActivityWrapper[] newArray(int size) {
            return new HEActivityWrapper[size];
        }
    };

    public HealthEdActivity getActivity() {
        return activity;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Overwrites all three fields using the same reads, in the same order, as the Parcel
     * constructor.
     */
    public void readFromParcel(Parcel p) {
        categoryId = p.readString();
        activity = p.readParcelable(HealthEdActivity.class.getClassLoader());
        courses = new ArrayList<>();
        p.readList(courses, HealthEdCourseDetails.class.getClassLoader());
    }

    @Override
    public int compareTo(HEActivityWrapper other) {
        // Orders by the activity's Name using case-sensitive String comparison, so "Zinc" sorts
        // before "apple"; a null activity or Name throws NullPointerException.
        return this.getActivity().Name.compareTo(other.getActivity().Name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeParcelable(activity, flags);
        dest.writeList(courses);
    }

    public ArrayList<HealthEdCourseDetails> getCourses() {
        return courses;
    }

    public void setCourses(ArrayList<HealthEdCourseDetails> courses) {
        this.courses = courses;
    }
}
