package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one AddressModel. describeContents is 0 because no file descriptors are written.
 */
public class AddressModel$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AddressModel> {

  private com.welrato.models.UrgentCareProviders.AddressModel addressModel$$0;

  public AddressModel$$Parcelable(com.welrato.models.UrgentCareProviders.AddressModel addressModel$$2) {
    addressModel$$0 = addressModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write uses its own IdentityCollection, so repeated writes of the same model do not share
    // identities.
    write(addressModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.welrato.models.UrgentCareProviders.AddressModel addressModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.c(addressModel$$1);

    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$1.e(addressModel$$1));
    }
  }

  public static final Creator<com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable> CREATOR = new Creator<com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable>() {

    @Override
    public com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AddressModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable[] newArray(int size) {
      return new com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable[size];
    }
  };

  public static com.welrato.models.UrgentCareProviders.AddressModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    // Reads back exactly the one int that write emitted for this instance.
    int identity$$2 = parcel$$4.readInt();

    if (identityMap$$2.a(identity$$2)) {
      if (identityMap$$2.d(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.welrato.models.UrgentCareProviders.AddressModel) identityMap$$2.b(identity$$2);
    }

    int key$$0 = identityMap$$2.g();
    // The new instance comes from the no-argument constructor and no field values are read. Its
    // lists therefore stay null and its numbers stay zero.
    com.welrato.models.UrgentCareProviders.AddressModel addressModel$$3 = new com.welrato.models.UrgentCareProviders.AddressModel();
    identityMap$$2.f(key$$0, addressModel$$3);

    identityMap$$2.f(identity$$2, addressModel$$3);

    return addressModel$$3;
  }

  @Override
  public com.welrato.models.UrgentCareProviders.AddressModel getParcel() {
    return addressModel$$0;
  }
}
