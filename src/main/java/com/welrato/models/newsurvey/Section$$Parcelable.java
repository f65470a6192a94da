/*
 * Carries a Section and its list of Questions through an Android Parcel. write emits an int id
 * and, for an instance not yet in the IdentityCollection, the section's fields with the Questions
 * list in the middle. Each question is written by Question$$Parcelable.write with the same
 * collection, and read mirrors the order, rebuilding the list through Question$$Parcelable.read.
 * Answers and child questions are written inside each question, so the whole section tree shares
 * one id space, and a Question or Answer reachable twice is stored once.
 */
package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Section$$Parcelable
    implements Parcelable, ParcelWrapper<Section> {

  public static final Parcelable.Creator<Section$$Parcelable> CREATOR = new Parcelable.Creator<Section$$Parcelable>() {
    @Override
    public Section$$Parcelable createFromParcel(Parcel parcel) {
      return new Section$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Section$$Parcelable[] newArray(int size) {
      return new Section$$Parcelable[size];
    }
  };
  private Section section$$0;

  public Section$$Parcelable(Section section$$2) {
    section$$0 = section$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(section$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * getKey returning -1 sends the put path, which also writes the fields; either branch starts
   * with one int, matching the first readInt in read.
   */
  public static void write(Section section$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.getKey(section$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.put(section$$1);
      parcel$$0.writeInt(identity$$1$$);
      parcel$$0.writeValue(section$$1.SectionId);
      parcel$$0.writeValue(section$$1.SurveyId);
      parcel$$0.writeString(section$$1.Title);
      parcel$$0.writeString(section$$1.SubTitle);
      // The list is written as its size, or -1 when null, followed by each question's full
      // subtree.
      java.util.ArrayList<com.welrato.models.newsurvey.Question> list$$1 = section$$1.Questions;
      if (list$$1 == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(list$$1.size());
        for (com.welrato.models.newsurvey.Question item$$1 : list$$1) {
          com.welrato.models.newsurvey.Question$$Parcelable.write(item$$1, parcel$$0, flags, identity$$0);
        }
      }
      // RespondingUser is a String field here, written with writeString, not a RespondingUser
      // object.
      parcel$$0.writeString(section$$1.RespondingUser);
      parcel$$0.writeString(section$$1.CreatedBy);
      parcel$$0.writeString(section$$1.CreatedDate);
      // Visible is a Boolean and goes through writeValue, so null is kept.
      parcel$$0.writeValue(section$$1.Visible);
      parcel$$0.writeValue(section$$1.SectionSortOrder);
      parcel$$0.writeValue(section$$1.VersionId);
    }
  }

  public static Section read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    // A known id skips construction: get's object is returned, unless isReserved holds, which aborts
    // with ParcelerRuntimeException.
    if (identity$$2.containsKey(identity$$3$$)) {
      if (identity$$2.isReserved(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Section) identity$$2.get(identity$$3$$);
    }
    Section section$$3;
    int identity$$4$$ = identity$$2.reserve();
    section$$3 = new Section();
    identity$$2.put(identity$$4$$, section$$3);
    section$$3.SectionId = (Integer) parcel$$1.readValue(null);
    section$$3.SurveyId = (Integer) parcel$$1.readValue(null);
    section$$3.Title = parcel$$1.readString();
    section$$3.SubTitle = parcel$$1.readString();
    int size$$1 = parcel$$1.readInt();
    java.util.ArrayList<com.welrato.models.newsurvey.Question> list$$1 = null;
    // A negative size, as written for a null list, leaves Questions null instead of the empty list
    // Section starts with. For example, size 2 reads exactly two question subtrees before
    // RespondingUser.
    if (size$$1 >= 0) {
      list$$1 = new java.util.ArrayList<com.welrato.models.newsurvey.Question>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        list$$1.add(com.welrato.models.newsurvey.Question$$Parcelable.read(parcel$$1, identity$$2));
      }
    }
    section$$3.Questions = list$$1;
    section$$3.RespondingUser = parcel$$1.readString();
    section$$3.CreatedBy = parcel$$1.readString();
    section$$3.CreatedDate = parcel$$1.readString();
    section$$3.Visible = (Boolean) parcel$$1.readValue(null);
    section$$3.SectionSortOrder = (Integer) parcel$$1.readValue(null);
    section$$3.VersionId = (Integer) parcel$$1.readValue(null);
    // Registering under the parcel's id happens only after every nested question has been read.
    identity$$2.put(identity$$3$$, section$$3);
    return section$$3;
  }

  @Override
  public Section getParcel() {
    return section$$0;
  }
}
