/*
 * One lookup entry with an id and English and Spanish names, parcelled as three strings in the
 * order Id, Name, SpanishName. The Parcel constructor and readFromParcel must read them in the
 * same order that writeToParcel writes them.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthEdTypeList implements Parcelable {
    public String Id;
    public String Name;
    public String SpanishName;

    public HealthEdTypeList() {
    }

    protected HealthEdTypeList(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        SpanishName = in.readString();
    }

    public static final Creator<HealthEdTypeList> CREATOR = new Creator<HealthEdTypeList>() {
        @Override
        public HealthEdTypeList createFromParcel(Parcel in) {
            return new HealthEdTypeList(in);
        }

        @Override
        public HealthEdTypeList[] newArray(int size) {
            return new HealthEdTypeList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeString(SpanishName);
    }

    /**
     * Overwrites this instance in place rather than building a new one, as the CREATOR path does.
     */
    public void readFromParcel(Parcel in) {
        this.Id = in.readString();
        this.Name = in.readString();
        this.SpanishName = in.readString();
    }
}
