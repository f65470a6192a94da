/*
 * Wraps an UrgentCarePcp for Parcel transport with Parceler identity tracking. The static write
 * and read do the work, while writeToParcel and CREATOR start a fresh IdentityCollection. The
 * record is nine strings followed by three doubles, and read must consume them in the same order
 * write produced them. There are no nested objects, so the identity map matters only when the same
 * instance is written more than once under one map.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel
 * Wrapper
 */
public class UrgentCarePcp$$Parcelable
    implements Parcelable, ParcelWrapper<UrgentCarePcp>
{

  /**
   * The wrapped provider record, returned as is by getParcel.
   */
  private UrgentCarePcp urgentCarePcp$$0;

  public UrgentCarePcp$$Parcelable(UrgentCarePcp urgentCarePcp$$2) {
    urgentCarePcp$$0 = urgentCarePcp$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(urgentCarePcp$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(UrgentCarePcp urgentCarePcp$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(urgentCarePcp$$1);
    // Any value other than -1 means this instance already appears earlier in the stream, so only
    // its id is written.
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(urgentCarePcp$$1));
      parcel$$3.writeString(urgentCarePcp$$1.ProvID);
      parcel$$3.writeString(urgentCarePcp$$1.FullName);
      parcel$$3.writeString(urgentCarePcp$$1.Phone);
      parcel$$3.writeString(urgentCarePcp$$1.Fax);
      parcel$$3.writeString(urgentCarePcp$$1.StreetAddress);
      parcel$$3.writeString(urgentCarePcp$$1.Zipcode);
      parcel$$3.writeString(urgentCarePcp$$1.City);
      parcel$$3.writeString(urgentCarePcp$$1.BuildingSign);
      parcel$$3.writeString(urgentCarePcp$$1.HoursOfService);
      // Latitude, longitude and distance are primitive doubles, so no null marker is written and
      // read always gets a number.
      parcel$$3.writeDouble(urgentCarePcp$$1.Latitude);
      parcel$$3.writeDouble(urgentCarePcp$$1.Longitude);
      parcel$$3.writeDouble(urgentCarePcp$$1.Distance);
    }
  }

  @Override
  public UrgentCarePcp getParcel() {
    return urgentCarePcp$$0;
  }

  public static final Creator<UrgentCarePcp$$Parcelable> CREATOR = new Creator<UrgentCarePcp$$Parcelable>() {


    @Override
    public UrgentCarePcp$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new UrgentCarePcp$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public UrgentCarePcp$$Parcelable[] newArray(int size) {
      return new UrgentCarePcp$$Parcelable[size];
    }
  };

  /**
   * Returns either the instance already mapped to the leading id or a newly built one. It throws
   * if that id is reserved but unfinished, which signals a reference loop.
   */
  public static UrgentCarePcp read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (UrgentCarePcp) identityMap$$1 .get(identity$$1);
    }
    // The instance is registered under a reserved id before its fields are read. The fields here
    // are all plain values, so the order has no effect in this class.
    int id$$0 = identityMap$$1 .reserve();
    UrgentCarePcp urgentCarePcp$$3 = new UrgentCarePcp();
    identityMap$$1 .put(id$$0, urgentCarePcp$$3);
    urgentCarePcp$$3.ProvID = parcel$$4.readString();
    urgentCarePcp$$3.FullName = parcel$$4.readString();
    urgentCarePcp$$3.Phone = parcel$$4.readString();
    urgentCarePcp$$3.Fax = parcel$$4.readString();
    urgentCarePcp$$3.StreetAddress = parcel$$4.readString();
    urgentCarePcp$$3.Zipcode = parcel$$4.readString();
    urgentCarePcp$$3.City = parcel$$4.readString();
    urgentCarePcp$$3.BuildingSign = parcel$$4.readString();
    urgentCarePcp$$3.HoursOfService = parcel$$4.readString();
    urgentCarePcp$$3.Latitude = parcel$$4.readDouble();
    urgentCarePcp$$3.Longitude = parcel$$4.readDouble();
    urgentCarePcp$$3.Distance = parcel$$4.readDouble();
    // Maps the stream's identity to the built object so later back-references resolve to it.
    identityMap$$1 .put(identity$$1, urgentCarePcp$$3);
    return urgentCarePcp$$3;
  }
}
