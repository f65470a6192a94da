package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SurveySimpleList; CREATOR and writeToParcel each use a new IdentityCollection, so id
 * state stays within one parcel.
 */
public class SurveySimpleList$$Parcelable
    implements Parcelable, ParcelWrapper<SurveySimpleList> {

  public static final Parcelable.Creator<SurveySimpleList$$Parcelable> CREATOR = new Parcelable.Creator<SurveySimpleList$$Parcelable>() {
    @Override
    public SurveySimpleList$$Parcelable createFromParcel(Parcel parcel) {
      return new SurveySimpleList$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SurveySimpleList$$Parcelable[] newArray(int size) {
      // Array creation required by Parcelable.Creator; elements start null.
      return new SurveySimpleList$$Parcelable[size];
    }
  };
  private SurveySimpleList surveySimpleList$$0;

  public SurveySimpleList$$Parcelable(SurveySimpleList surveySimpleList$$2) {
    surveySimpleList$$0 = surveySimpleList$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(surveySimpleList$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes one int, from getKey unless it gives -1, in which case from put, then a new instance's
   * fields. read takes them back in the same order.
   */
  public static void write(SurveySimpleList surveySimpleList$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.getKey(surveySimpleList$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.put(surveySimpleList$$1);
      parcel$$0.writeInt(identity$$1$$);
      parcel$$0.writeString(surveySimpleList$$1.SectionName);
      parcel$$0.writeValue(surveySimpleList$$1.SectionId);
    }
  }

  public static SurveySimpleList read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.containsKey(identity$$3$$)) {
      if (identity$$2.isReserved(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SurveySimpleList) identity$$2.get(identity$$3$$);
    }
    SurveySimpleList surveySimpleList$$3;
    int identity$$4$$ = identity$$2.reserve();
    surveySimpleList$$3 = new SurveySimpleList();
    // put is called with reserve()'s value first and the parcel id second; both calls stay.
    identity$$2.put(identity$$4$$, surveySimpleList$$3);
    surveySimpleList$$3.SectionName = parcel$$1.readString();
    surveySimpleList$$3.SectionId = (Integer) parcel$$1.readValue(null);
    identity$$2.put(identity$$3$$, surveySimpleList$$3);
    return surveySimpleList$$3;
  }

  @Override
  public SurveySimpleList getParcel() {
    return surveySimpleList$$0;
  }
}
