/*
 * Extends RegisteredCourse with waitlist details and parcels them after the parent's data. The
 * constructor calls super(in) first, and writeToParcel calls super.writeToParcel first. That
 * matching order lets the parent's fields be read back before these ten fields are.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class WaitlistCourse extends RegisteredCourse
{
    public String ActivityCategory;
    public String ActivityDescription;
    public String ActivityType;
    public int ActivityTypeId;
    public int CategoryId;
    public Date CreateDate;
    public boolean MemberAlreadyRegistered;
    public String MemberDetails;
    public String SourceOfReferral;
    public int WaitListId;

    /**
     * This class's own CREATOR means unparceling with it yields a WaitlistCourse and not the
     * parent type.
     */
    public static final Parcelable.Creator<WaitlistCourse> CREATOR = new Parcelable.Creator<WaitlistCourse>()
    {
        @Override
        public WaitlistCourse createFromParcel(Parcel in)
        {
            return new WaitlistCourse(in);
        }

        @Override
        public WaitlistCourse[] newArray(int size)
        {
            return new WaitlistCourse[size];
        }
    };

    protected WaitlistCourse(Parcel in)
    {
        super(in);
        ActivityCategory = in.readString();
        ActivityDescription = in.readString();
        ActivityType = in.readString();
        ActivityTypeId = in.readInt();
        CategoryId = in.readInt();
        // The Date goes through Java serialization, and the cast relies on writeToParcel having
        // written a Date or null at this position.
        CreateDate = (Date) in.readSerializable();
        // The boolean is read from a byte where any nonzero value means true. It matches the 1 or
        // 0 written in writeToParcel.
        MemberAlreadyRegistered = in.readByte() != 0;
        MemberDetails = in.readString();
        SourceOfReferral = in.readString();
        WaitListId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
       super.writeToParcel(dest, flags);
       dest.writeString(ActivityCategory);
        dest.writeString(ActivityDescription);
        dest.writeString(ActivityType);
        dest.writeInt(ActivityTypeId);
        dest.writeInt(CategoryId);
        dest.writeSerializable(CreateDate);
        dest.writeByte((byte) (MemberAlreadyRegistered ? 1 : 0));
        dest.writeString(MemberDetails);
        dest.writeString(SourceOfReferral);
        dest.writeInt(WaitListId);
    }
}
