/*
 * Writes and reads an AddressLanguageModel through an Android Parcel, fetching and setting its
 * private fields by name with InjectionUtil. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. AddressModel$$Parcelable instead passes its own collection into the static
 * write and read, so one language object listed twice is written only once. The field order in
 * write (long, three strings, int) must be mirrored exactly in read.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressLanguageModel$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AddressLanguageModel> {

  /**
   * The model held for writeToParcel and returned as is by getParcel.
   */
  private com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$0;

  public AddressLanguageModel$$Parcelable(com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$2) {
    addressLanguageModel$$0 = addressLanguageModel$$2;
  }

  /**
   * Reports no special objects, such as file descriptors, in the written data.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(addressLanguageModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The parcel entry is an int: the result of getKey, or of put when getKey gives -1. A new
   * instance's fields follow it.
   */
  public static void write(com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(addressLanguageModel$$1);

    // Example: the same language object appears twice in one list. The first call writes key k
    // plus five fields, the second writes only k, and read returns one instance for both
    // positions.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      parcel$$1.writeInt(identityMap$$1.put(addressLanguageModel$$1));
      // Each field is looked up by its name string, so a renamed or retyped field in
      // AddressLanguageModel must be changed here and in read alike.
      parcel$$1.writeLong(InjectionUtil.getField(long.class, com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$1, "addressId"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$1, "addressLangType"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$1, "isoCode"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$1, "languageDesc"));
      parcel$$1.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$1, "languageId"));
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

  /**
   * Reads one entry: an int key, then the five fields in write's order, but only when the key has
   * not been seen in this collection.
   */
  public static com.welrato.models.UrgentCareProviders.AddressLanguageModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4.readInt();

    // A known key means write emitted a back-reference, so no field data follows it in the parcel
    // and nothing more is read.
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.welrato.models.UrgentCareProviders.AddressLanguageModel) identityMap$$2.get(identity$$2);
    }

    // A key is taken and the bare instance is stored under it before any field is read from the
    // parcel.
    int key$$0 = identityMap$$2.reserve();
    com.welrato.models.UrgentCareProviders.AddressLanguageModel addressLanguageModel$$3 = new com.welrato.models.UrgentCareProviders.AddressLanguageModel();
    identityMap$$2.put(key$$0, addressLanguageModel$$3);
    // Each read here consumes exactly what the write at the same position produced, and swapping
    // two lines misaligns every value after them.
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$3, "addressId", parcel$$4.readLong());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$3, "addressLangType", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$3, "isoCode", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$3, "languageDesc", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressLanguageModel.class, addressLanguageModel$$3, "languageId", parcel$$4.readInt());

    // The new instance is registered under both the reserve key and the identity read from the parcel.
    identityMap$$2.put(identity$$2, addressLanguageModel$$3);

    return addressLanguageModel$$3;
  }

  @Override
  public com.welrato.models.UrgentCareProviders.AddressLanguageModel getParcel() {
    return addressLanguageModel$$0;
  }
}
