/*
 * Parcelable record of one course registration, covering activity, status, language and format
 * choices, consent flags and the attendee's contact details. Fields are public and are read or set
 * directly. The protected constructor rebuilds an instance from a Parcel, and writeToParcel writes
 * it back; both walk the fields in the same order. STATUS groups three status strings.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class RegisteredCourse implements Parcelable {
    public int RegistrationId;
    public int CourseId;
    public String MemberNumber;
    public int ActivityId;
    public String ActivityName;
    public String SpanishActivityName;
    public String CourseName;
    public String SpanishCourseName;
    public String CourseLanguage;
    public int CourseLanguageId;
    public String Notes;
    public String URL;
    /**
     * Dates travel through writeSerializable, unlike the ints and strings around them.
     */
    public Date RegistrationDate;
    public String OverridingReason;
    public int RegistrationStatusId;
    public String RegistrationStatus;
    public String RegistrationStatusSpanish;
    public int InterpreterLanguageId;
    public String InterpreterLanguage;
    public int AlternateFormatId;
    public String AlternateFormat;
    public int SourceOfReferralId;
    public String SourseOfReferral;
    public String RegisteredByUserId;
    /**
     * Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
     */
    public boolean IsActive;
    public boolean IsPublished;
    public boolean IsActiveActivity;
    public boolean ParentalConsent;
    public boolean ReleaseOfLiability;
    public String UpdateByUserId;
    public Date UpdateDate;
    public String RegistrationNotes;
    public int DropReasonId;
    public String DropReason;
    public String FirstName;
    public String MiddleName;
    public String LastName;
    public String Address;
    public String Address2;
    public String City;
    public String State;
    public String Zip;
    public String Phone;
    public String Email;
    public String Language;
    public Date DateOfBirth;
    /**
     * These are ints even though MemberNumber is a string, so they parcel through writeInt and
     * readInt.
     */
    public int RelatedMemberNumber;
    public int RelationshipToMember;
    public String AttendeeId;

    /**
     * The constants are fixed English phrases, so String.equals comparisons against them are exact
     * and case-sensitive.
     */
    public interface STATUS {
        String ENROLLED = "On Going";
        String COMPLETED = "Completed";
        String DROPPED = "Dropped";
    }

    /**
     * Protected and the only constructor, so instances come from CREATOR or from subclasses. Every
     * read must match writeToParcel in position and type; an int read where a string was written
     * misaligns all the fields after it.
     */
    protected RegisteredCourse(Parcel in) {
        RegistrationId = in.readInt();
        CourseId = in.readInt();
        MemberNumber = in.readString();
        ActivityId = in.readInt();
        ActivityName = in.readString();
        SpanishActivityName = in.readString();
        CourseName = in.readString();
        SpanishCourseName = in.readString();
        CourseLanguage = in.readString();
        CourseLanguageId = in.readInt();
        Notes = in.readString();
        URL = in.readString();
        // Read with readSerializable and cast back to Date, matching the writeSerializable call at
        // the same position.
        RegistrationDate = (Date) in.readSerializable();
        OverridingReason = in.readString();
        RegistrationStatusId = in.readInt();
        RegistrationStatus = in.readString();
        RegistrationStatusSpanish = in.readString();
        InterpreterLanguageId = in.readInt();
        InterpreterLanguage = in.readString();
        AlternateFormatId = in.readInt();
        AlternateFormat = in.readString();
        SourceOfReferralId = in.readInt();
        SourseOfReferral = in.readString();
        RegisteredByUserId = in.readString();
        // Five flags in a row, whose order must match the five writeByte calls in writeToParcel.
        IsActive = in.readByte() != 0;
        IsPublished = in.readByte() != 0;
        IsActiveActivity = in.readByte() != 0;
        ParentalConsent = in.readByte() != 0;
        ReleaseOfLiability = in.readByte() != 0;
        UpdateByUserId = in.readString();
        UpdateDate = (Date) in.readSerializable();
        RegistrationNotes = in.readString();
        DropReasonId = in.readInt();
        DropReason = in.readString();
        FirstName = in.readString();
        MiddleName = in.readString();
        LastName = in.readString();
        Address = in.readString();
        Address2 = in.readString();
        City = in.readString();
        State = in.readString();
        Zip = in.readString();
        Phone = in.readString();
        Email = in.readString();
        Language = in.readString();
        DateOfBirth = (Date) in.readSerializable();
        RelatedMemberNumber = in.readInt();
        RelationshipToMember = in.readInt();
        AttendeeId = in.readString();
    }

    /**
     * Hands the Parcel to the protected constructor; newArray only allocates.
     */
    public static final Creator<RegisteredCourse> CREATOR = new Creator<RegisteredCourse>() {
        @Override
        public RegisteredCourse createFromParcel(Parcel in) {
            return new RegisteredCourse(in);
        }

        @Override
        public RegisteredCourse[] newArray(int size) {
            return new RegisteredCourse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the Parcel layout the constructor expects, so add or move fields in
     * both places together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(RegistrationId);
        parcel.writeInt(CourseId);
        parcel.writeString(MemberNumber);
        parcel.writeInt(ActivityId);
        parcel.writeString(ActivityName);
        parcel.writeString(SpanishActivityName);
        parcel.writeString(CourseName);
        parcel.writeString(SpanishCourseName);
        parcel.writeString(CourseLanguage);
        parcel.writeInt(CourseLanguageId);
        parcel.writeString(Notes);
        parcel.writeString(URL);
        parcel.writeSerializable(RegistrationDate);
        parcel.writeString(OverridingReason);
        parcel.writeInt(RegistrationStatusId);
        parcel.writeString(RegistrationStatus);
        parcel.writeString(RegistrationStatusSpanish);
        parcel.writeInt(InterpreterLanguageId);
        parcel.writeString(InterpreterLanguage);
        parcel.writeInt(AlternateFormatId);
        parcel.writeString(AlternateFormat);
        parcel.writeInt(SourceOfReferralId);
        parcel.writeString(SourseOfReferral);
        parcel.writeString(RegisteredByUserId);
        parcel.writeByte((byte) (IsActive ? 1 : 0));
        parcel.writeByte((byte) (IsPublished ? 1 : 0));
        parcel.writeByte((byte) (IsActiveActivity ? 1 : 0));
        parcel.writeByte((byte) (ParentalConsent ? 1 : 0));
        parcel.writeByte((byte) (ReleaseOfLiability ? 1 : 0));
        parcel.writeString(UpdateByUserId);
        parcel.writeSerializable(UpdateDate);
        parcel.writeString(RegistrationNotes);
        parcel.writeInt(DropReasonId);
        parcel.writeString(DropReason);
        parcel.writeString(FirstName);
        parcel.writeString(MiddleName);
        parcel.writeString(LastName);
        parcel.writeString(Address);
        parcel.writeString(Address2);
        parcel.writeString(City);
        parcel.writeString(State);
        parcel.writeString(Zip);
        parcel.writeString(Phone);
        parcel.writeString(Email);
        parcel.writeString(Language);
        parcel.writeSerializable(DateOfBirth);
        parcel.writeInt(RelatedMemberNumber);
        parcel.writeInt(RelationshipToMember);
        parcel.writeString(AttendeeId);
    }
}
