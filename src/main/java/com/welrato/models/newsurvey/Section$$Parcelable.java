package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Lets a Section travel in an Android Parcel through this wrapper; getParcel returns the wrapped
 * reference.
 */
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
   * c returning -1 sends the e path; either branch writes one int, matching the single readInt in
   * read.
   */
  public static void write(Section section$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.c(section$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.e(section$$1);
      parcel$$0.writeInt(identity$$1$$);
    }
  }

  public static Section read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    // A known id skips construction: b's object is returned, unless d holds for it, which aborts
    // with ParcelerRuntimeException.
    if (identity$$2.a(identity$$3$$)) {
      if (identity$$2.d(identity$$3$$)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Section) identity$$2.b(identity$$3$$);
    }
    Section section$$3;
    int identity$$4$$ = identity$$2.g();
    section$$3 = new Section();
    identity$$2.f(identity$$4$$, section$$3);
    identity$$2.f(identity$$3$$, section$$3);
    return section$$3;
  }

  @Override
  public Section getParcel() {
    return section$$0;
  }
}
