/*
 * Moves an AddressAccessibilityModel through an Android Parcel. An instance wraps one model for
 * writeToParcel and getParcel, while the static write and read pair reach the private fields by
 * name through InjectionUtil. An IdentityCollection travels through both, so an instance met again
 * in the same pass is written as a bare int key and read back as the very same object.
 * AddressModel$$Parcelable calls write and read directly with its own collection, so shared models
 * stay shared across its lists.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressAccessibilityModel$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel> {

  /**
   * The wrapped model, which writeToParcel serialises and getParcel hands back unchanged.
   */
  private com.welrato.models.UrgentCareProviders.AddressAccessibilityModel addressAccessibilityModel$$0;

  public AddressAccessibilityModel$$Parcelable(com.welrato.models.UrgentCareProviders.AddressAccessibilityModel addressAccessibilityModel$$2) {
    addressAccessibilityModel$$0 = addressAccessibilityModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection is made for each call, so identities written here are scoped to this one
    // top-level write.
    write(addressAccessibilityModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes the identity int and, the first time an instance is seen, its fields; read must
   * consume them in the same order.
   */
  public static void write(com.welrato.models.UrgentCareProviders.AddressAccessibilityModel addressAccessibilityModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(addressAccessibilityModel$$1);

    // The model was already written in this pass, so only its key goes out, and read resolves that
    // key to the instance it built earlier.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put records the model and returns its new key, which is written before the two fields.
      parcel$$1.writeInt(identityMap$$1.put(addressAccessibilityModel$$1));
      // Fields are matched by their name strings, so renaming a field in AddressAccessibilityModel
      // breaks these calls at run time, not at compile time.
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressAccessibilityModel.class, addressAccessibilityModel$$1, "accessibilityName"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressAccessibilityModel.class, addressAccessibilityModel$$1, "description"));
    }
  }

  public static final Creator<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable> CREATOR = new Creator<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable>() {

    @Override
    public com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new AddressAccessibilityModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable[] newArray(int size) {
      return new com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable[size];
    }
  };

  public static com.welrato.models.UrgentCareProviders.AddressAccessibilityModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();

    // An identity for which containsKey returns true never builds a second instance. The call either throws
    // ParcelerRuntimeException or returns the stored object.
    if (identityMap$$2.containsKey(identity$$2)) {
      // A key that is present but still reserved has no usable instance to return, so reading
      // stops with the exception.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.welrato.models.UrgentCareProviders.AddressAccessibilityModel) identityMap$$2.get(identity$$2);
    }

    int key$$0 = identityMap$$2.reserve();
    // Built with the no-argument constructor, then filled in the order write used.
    com.welrato.models.UrgentCareProviders.AddressAccessibilityModel addressAccessibilityModel$$3 = new com.welrato.models.UrgentCareProviders.AddressAccessibilityModel();
    // The instance is stored under the reserved key as soon as it exists, before either string is
    // read.
    identityMap$$2.put(key$$0, addressAccessibilityModel$$3);
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressAccessibilityModel.class, addressAccessibilityModel$$3, "accessibilityName", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressAccessibilityModel.class, addressAccessibilityModel$$3, "description", parcel$$4.readString());

    // Registering the instance under the key from the parcel lets a later bare key in the same
    // read return this object.
    identityMap$$2.put(identity$$2, addressAccessibilityModel$$3);

    return addressAccessibilityModel$$3;
  }

  @Override
  public com.welrato.models.UrgentCareProviders.AddressAccessibilityModel getParcel() {
    return addressAccessibilityModel$$0;
  }
}
