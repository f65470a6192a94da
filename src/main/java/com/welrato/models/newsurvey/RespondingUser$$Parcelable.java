/*
 * Carries a RespondingUser through an Android Parcel. write emits an int id and, the first time an
 * instance is seen in the IdentityCollection, its seven fields in a fixed order. read consumes
 * that same order and returns the already-built instance for a known id. This type holds no nested
 * objects, so each call handles exactly one instance.
 */
package com.welrato.models.newsurvey;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RespondingUser$$Parcelable
    implements Parcelable, ParcelWrapper<RespondingUser> {

  public static final Parcelable.Creator<RespondingUser$$Parcelable> CREATOR = new Parcelable.Creator<RespondingUser$$Parcelable>() {
    @Override
    public RespondingUser$$Parcelable createFromParcel(Parcel parcel) {
      return new RespondingUser$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RespondingUser$$Parcelable[] newArray(int size) {
      return new RespondingUser$$Parcelable[size];
    }
  };
  private RespondingUser respondingUser$$0;

  public RespondingUser$$Parcelable(RespondingUser respondingUser$$2) {
    respondingUser$$0 = respondingUser$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(respondingUser$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * One int is written per instance, chosen from getKey or, on -1, from put, and a new instance's
   * fields follow; read must consume them in the same order.
   */
  public static void write(RespondingUser respondingUser$$1, Parcel parcel$$0, int flags, IdentityCollection identity$$0) {
    int identity$$1$$ = identity$$0.getKey(respondingUser$$1);
    if (identity$$1$$ != -1) {
      parcel$$0.writeInt(identity$$1$$);
    } else {
      identity$$1$$ = identity$$0.put(respondingUser$$1);
      parcel$$0.writeInt(identity$$1$$);
      parcel$$0.writeString(respondingUser$$1.RespondentCode);
      parcel$$0.writeString(respondingUser$$1.RespondentDescription);
      // The two Integer ids go through writeValue so that a null survives the trip. The Strings
      // use writeString, which also accepts null.
      parcel$$0.writeValue(respondingUser$$1.RespondentTransId);
      parcel$$0.writeValue(respondingUser$$1.RespondentTypeId);
      parcel$$0.writeString(respondingUser$$1.RespondentValue);
      parcel$$0.writeString(respondingUser$$1.CompletedDate);
      // IsHidden is a primitive boolean here, unlike the Boolean IsHidden of Answer and Question,
      // so it goes out as 1 or 0 and can never be null.
      parcel$$0.writeInt(respondingUser$$1.IsHidden ? 1 : 0);
    }
  }

  public static RespondingUser read(Parcel parcel$$1, IdentityCollection identity$$2) {
    int identity$$3$$ = parcel$$1.readInt();
    if (identity$$2.containsKey(identity$$3$$)) {
      if (identity$$2.isReserved(identity$$3$$)) {
        // Reached only when containsKey accepts the id and isReserved holds for it.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RespondingUser) identity$$2.get(identity$$3$$);
    }
    RespondingUser respondingUser$$3;
    // The empty instance is registered under reserve()'s value before any of its fields are read.
    int identity$$4$$ = identity$$2.reserve();
    respondingUser$$3 = new RespondingUser();
    identity$$2.put(identity$$4$$, respondingUser$$3);
    respondingUser$$3.RespondentCode = parcel$$1.readString();
    respondingUser$$3.RespondentDescription = parcel$$1.readString();
    respondingUser$$3.RespondentTransId = (Integer) parcel$$1.readValue(null);
    respondingUser$$3.RespondentTypeId = (Integer) parcel$$1.readValue(null);
    respondingUser$$3.RespondentValue = parcel$$1.readString();
    respondingUser$$3.CompletedDate = parcel$$1.readString();
    // Any int other than 1 reads back as false.
    respondingUser$$3.IsHidden = parcel$$1.readInt() == 1;
    // Storing under the parcel's id lets a later repeat of that id in the same parcel resolve to
    // this object.
    identity$$2.put(identity$$3$$, respondingUser$$3);
    return respondingUser$$3;
  }

  @Override
  public RespondingUser getParcel() {
    return respondingUser$$0;
  }
}
