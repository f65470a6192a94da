package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for a Question; the CREATOR and writeToParcel each start with a new IdentityCollection, so
 * state never spans separate parcels.
 */
public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<Question> {

  public static final Parcelable.Creator<Question$$Parcelable> CREATOR = new Parcelable.Creator<Question$$Parcelable>() {
    @Override
    public Question$$Parcelable createFromParcel(Parcel parcel) {
      return new Question$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Question$$Parcelable[] newArray(int size) {
      return new Question$$Parcelable[size];
    }
  };
  private Question question$$0;

  public Question$$Parcelable(Question question$$2) {
    question$$0 = question$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(question$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * One int goes out per call, taken from e when c returns -1. read takes back exactly one int, so
   * keep the two in step.
   */
  public static void write(Question question$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.c(question$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.e(question$$1);
      parcel$$0.writeInt(identity$$1$$);
    }
  }

  public static Question read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.a(identity$$3$$)) {
      if (identity$$2.d(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Question) identity$$2.b(identity$$3$$);
    }
    Question question$$3;
    int identity$$4$$ = identity$$2.g();
    question$$3 = new Question();
    // The fresh instance is passed to f with g()'s value and then with the parcel's id.
    identity$$2.f(identity$$4$$, question$$3);
    identity$$2.f(identity$$3$$, question$$3);
    return question$$3;
  }

  @Override
  public Question getParcel() {
    return question$$0;
  }
}
