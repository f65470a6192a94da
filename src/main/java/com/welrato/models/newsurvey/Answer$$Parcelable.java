package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Answer for Parcel transport; getParcel returns the exact reference passed in.
 */
public class Answer$$Parcelable
    implements Parcelable, ParcelWrapper<Answer> {

  public static final Parcelable.Creator<Answer$$Parcelable> CREATOR = new Parcelable.Creator<Answer$$Parcelable>() {
    @Override
    public Answer$$Parcelable createFromParcel(Parcel parcel) {
      return new Answer$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Answer$$Parcelable[] newArray(int size) {
      return new Answer$$Parcelable[size];
    }
  };
  private Answer answer$$0;

  public Answer$$Parcelable(Answer answer$$2) {
    answer$$0 = answer$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(answer$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes exactly one int: c's result, or e's when c gives -1. read consumes that one int, so
   * both must change together.
   */
  public static void write(Answer answer$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.c(answer$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.e(answer$$1);
      parcel$$0.writeInt(identity$$1$$);
    }
  }

  /**
   * An id accepted by a yields b's object, or ParcelerRuntimeException if d also holds.
   */
  public static Answer read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.a(identity$$3$$)) {
      if (identity$$2.d(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Answer) identity$$2.b(identity$$3$$);
    }
    Answer answer$$3;
    int identity$$4$$ = identity$$2.g();
    answer$$3 = new Answer();
    identity$$2.f(identity$$4$$, answer$$3);
    identity$$2.f(identity$$3$$, answer$$3);
    return answer$$3;
  }

  @Override
  public Answer getParcel() {
    return answer$$0;
  }
}
