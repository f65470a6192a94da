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
   * Writes one int only, from c unless c gives -1, in which case from e. read takes back exactly
   * that int.
   */
  public static void write(SurveySimpleList surveySimpleList$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.c(surveySimpleList$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.e(surveySimpleList$$1);
      parcel$$0.writeInt(identity$$1$$);
    }
  }

  public static SurveySimpleList read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.a(identity$$3$$)) {
      if (identity$$2.d(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SurveySimpleList) identity$$2.b(identity$$3$$);
    }
    SurveySimpleList surveySimpleList$$3;
    int identity$$4$$ = identity$$2.g();
    surveySimpleList$$3 = new SurveySimpleList();
    // f is called with g()'s value first and the parcel id second; both calls stay.
    identity$$2.f(identity$$4$$, surveySimpleList$$3);
    identity$$2.f(identity$$3$$, surveySimpleList$$3);
    return surveySimpleList$$3;
  }

  @Override
  public SurveySimpleList getParcel() {
    return surveySimpleList$$0;
  }
}
