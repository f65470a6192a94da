package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one AddressLanguageModel for Android parcels. getParcel returns the wrapped object itself,
 * not a copy.
 */
public class AddressLanguageModel$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AddressLanguageModel> {

  private com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$0;

  public AddressLanguageModel$$Parcelable(com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$2) {
    addressLanguageModel$$0 = addressLanguageModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(addressLanguageModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The parcel entry is a single int: the result of c, or the result of e when c gives -1.
   */
  public static void write(com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.c(addressLanguageModel$$1);

    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$1.e(addressLanguageModel$$1));
    }
  }

  public static final Creator<com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable> CREATOR = new Creator<com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable>() {

    @Override
    public com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Reading starts from a new IdentityCollection, so identities never carry over between separate
      // createFromParcel calls.
      return new AddressLanguageModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable[] newArray(int size) {
      return new com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable[size];
    }
  };

  public static com.welrato.models.UrgentCareProviders.AddressLanguageModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();

    // Checked before any object is created, so a repeated identity reuses the stored instance
    // instead of allocating a new one.
    if (identityMap$$2.a(identity$$2)) {
      if (identityMap$$2.d(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.welrato.models.UrgentCareProviders.AddressLanguageModel) identityMap$$2.b(identity$$2);
    }

    int key$$0 = identityMap$$2.g();
    com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$3 = new com.welrato.models.UrgentCareProviders.AddressLanguageModel();
    identityMap$$2.f(key$$0, addressLanguageModel$$3);

    // The new instance is registered under both the g key and the identity read from the parcel.
    identityMap$$2.f(identity$$2, addressLanguageModel$$3);

    return addressLanguageModel$$3;
  }

  @Override
  public com.welrato.models.UrgentCareProviders.AddressLanguageModel getParcel() {
    return addressLanguageModel$$0;
  }
}
