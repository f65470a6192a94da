/*
 * Flattens an AddressModel, including its two nested lists, into an Android Parcel and rebuilds
 * it. write emits an identity int and, the first time an instance is seen, every field in a fixed
 * order. Booleans become 1 or 0, and each list becomes a count (or -1 for null) followed by
 * entries from the language and accessibility wrappers' static write. read walks the same order,
 * creating the model with its no-argument constructor and passing one IdentityCollection down into
 * the nested reads so shared sub-objects come back shared.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressModel$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AddressModel> {

  /**
   * The model this wrapper carries, set once by the constructor and never replaced.
   */
  private com.welrato.models.UrgentCareProviders.AddressModel addressModel$$0;

  /**
   * Wraps an existing model for writing; no fields are read or copied here.
   */
  public AddressModel$$Parcelable(com.welrato.models.UrgentCareProviders.AddressModel addressModel$$2) {
    addressModel$$0 = addressModel$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, since every value emitted below is a primitive or a String.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write uses its own IdentityCollection, so repeated writes of the same model do not share
    // identities.
    write(addressModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The method is static so that the caller's IdentityCollection is shared, and an AddressModel
   * reached twice in one pass is written in full once and as a bare key afterwards. The parcel
   * receives the key first. For new instances only, the scalar fields, the two lists and finally
   * latitude and longitude follow.
   */
  public static void write(com.welrato.models.UrgentCareProviders.AddressModel addressModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
    int identity$$1 = identityMap$$1.getKey(addressModel$$1);

    // getKey yields -1 only for an instance not yet in this collection; any other value is a key
    // that write already assigned.
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // put both registers the model and returns the key that read will see before the field data.
      parcel$$1.writeInt(identityMap$$1.put(addressModel$$1));
      // From here on the sequence is a contract with read. Every field must be read back with the
      // matching type at the same position, and the string names must equal AddressModel's field
      // names.
      parcel$$1.writeLong(InjectionUtil.getField(long.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "addressId"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "locationId"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "locationName"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "street"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "city"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "zip"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "county"));
      // countyCode, busStop, providerId and contractId go out as ints; distance and the
      // coordinates go out as doubles.
      parcel$$1.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "countyCode"));
      parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "distance"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "drivingDirection"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "phone"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "email"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "fax"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "website"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "emrSystem"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "state"));
      // Booleans are stored as ints, 1 for true and 0 for false. Read treats only 1 as true, so
      // isEmr, walkin, appointmentNeeded and federallyQualifiedHealthCenter come back exactly as
      // written.
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "isEmr") ? 1 : 0);
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "afterHoursPhone"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "officeManager"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "groupNpi"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "referralFax"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "affiliations"));
      parcel$$1.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "busStop"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "busRoute"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "addressChangeReason"));
      parcel$$1.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "providerId"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "hours"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "supervisor"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "accessibility"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "buildingSign"));
      parcel$$1.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "contractId"));
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "walkin") ? 1 : 0);
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "appointmentNeeded") ? 1 : 0);
      // The str-prefixed strings are written independently of their boolean counterparts, and
      // nothing here keeps the two in step.
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "strWalkin"));
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "strAppointmentNeeded"));
      parcel$$1.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "federallyQualifiedHealthCenter") ? 1 : 0);
      parcel$$1.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "strFederallyQualifiedHealthCenter"));
      // The list is fetched with a GenericType token because the field is a parameterised
      // ArrayList.
      java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressLanguageModel> list$$1 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressLanguageModel>>(), com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "addressLanguage");
      if (list$$1 == null) {
        // -1 marks a null list, distinct from 0 for an empty one, so read can restore null and
        // empty lists as they were.
        parcel$$1.writeInt(-1);
      } else {
        // Example: two language entries write 2, then each entry's key and, if the entry is new to
        // the collection, its fields.
        parcel$$1.writeInt(list$$1.size());
        for (com.welrato.models.UrgentCareProviders.AddressLanguageModel item$$1 : list$$1) {
          // The same identityMap is passed on, so a language object already written anywhere in
          // this pass is emitted as its key alone.
          com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable.write(item$$1, parcel$$1, flags, identityMap$$1);
        }
      }
      java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel> list$$2 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel>>(), com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "addressAccessibilities");
      if (list$$2 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(list$$2.size());
        for (com.welrato.models.UrgentCareProviders.AddressAccessibilityModel item$$2 : list$$2) {
          // Accessibility entries use the same count-then-entries layout and share the identity
          // collection with the language entries.
          com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable.write(item$$2, parcel$$1, flags, identityMap$$1);
        }
      }
      // The coordinates follow both lists, so read must finish both list loops before reading
      // these doubles.
      parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "latitude"));
      parcel$$1.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$1, "longitude"));
    }
  }

  /**
   * Android uses CREATOR to rebuild the wrapper, and the model itself is reached through getParcel
   * afterwards.
   */
  public static final Creator<com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable> CREATOR = new Creator<com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable>() {

    @Override
    public com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts from an empty IdentityCollection, matching the fresh collection that
      // writeToParcel uses for each top-level write.
      return new AddressModel$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable[] newArray(int size) {
      return new com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: it returns an existing instance for a key seen before in this collection, or
   * builds a new one and consumes its full field sequence.
   */
  public static com.welrato.models.UrgentCareProviders.AddressModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    // Reads back the identity int that write emitted for this instance.
    int identity$$2 = parcel$$4.readInt();

    // A repeated key has no fields after it in the parcel, so the stored instance is returned
    // without reading further.
    if (identityMap$$2.containsKey(identity$$2)) {
      // A key that is present but still reserved has no usable instance, so reading aborts with
      // ParcelerRuntimeException instead of returning one.
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (com.welrato.models.UrgentCareProviders.AddressModel) identityMap$$2.get(identity$$2);
    }

    // reserve hands out a key before the object exists, and the put right after construction fills
    // it before any nested read can run.
    int key$$0 = identityMap$$2.reserve();
    // The new instance comes from the no-argument constructor; its fields are then read in the
    // order write used.
    com.welrato.models.UrgentCareProviders.AddressModel addressModel$$3 = new com.welrato.models.UrgentCareProviders.AddressModel();
    identityMap$$2.put(key$$0, addressModel$$3);
    // addressId comes back as a long first, just as write emitted it, so any field added to write
    // must be added here at the same position.
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "addressId", parcel$$4.readLong());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "locationId", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "locationName", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "street", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "city", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "zip", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "county", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "countyCode", parcel$$4.readInt());
    // distance is a double, and reading it with any other width would shift every later value.
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "distance", parcel$$4.readDouble());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "drivingDirection", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "phone", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "email", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "fax", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "website", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "emrSystem", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "state", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "isEmr", parcel$$4.readInt() == 1);
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "afterHoursPhone", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "officeManager", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "groupNpi", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "referralFax", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "affiliations", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "busStop", parcel$$4.readInt());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "busRoute", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "addressChangeReason", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "providerId", parcel$$4.readInt());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "hours", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "supervisor", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "accessibility", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "buildingSign", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "contractId", parcel$$4.readInt());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "walkin", parcel$$4.readInt() == 1);
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "appointmentNeeded", parcel$$4.readInt() == 1);
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "strWalkin", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "strAppointmentNeeded", parcel$$4.readString());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "federallyQualifiedHealthCenter", parcel$$4.readInt() == 1);
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "strFederallyQualifiedHealthCenter", parcel$$4.readString());
    // The count that write stored for addressLanguage: -1 for a null list, otherwise the number of
    // entries that follow.
    int size$$1 = parcel$$4.readInt();
    java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressLanguageModel> list$$1 = null;
    // A negative size leaves the list null, 0 gives an empty ArrayList, and n reads exactly n
    // language entries in order.
    if (size$$1 >= 0) {
      list$$1 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressLanguageModel>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        // Nested reads receive the same collection, so an entry key repeated in this parcel
        // resolves to the object created at its first appearance.
        list$$1.add(com.welrato.models.UrgentCareProviders.AddressLanguageModel$$Parcelable.read(parcel$$4, identityMap$$2));
      }
    }
    // The list is assigned only after every entry is read; until then the field keeps the null it
    // starts with.
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "addressLanguage", list$$1);
    // The accessibility list follows the same size rule: -1 restores null and 0 an empty list.
    int size$$2 = parcel$$4.readInt();
    java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel> list$$2 = null;
    if (size$$2 >= 0) {
      list$$2 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressAccessibilityModel>(size$$2);
      for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
        list$$2.add(com.welrato.models.UrgentCareProviders.AddressAccessibilityModel$$Parcelable.read(parcel$$4, identityMap$$2));
      }
    }
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "addressAccessibilities", list$$2);
    // Latitude and longitude are the last values of this model's entry, matching the end of write.
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "latitude", parcel$$4.readDouble());
    InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AddressModel.class, addressModel$$3, "longitude", parcel$$4.readDouble());

    // Registering the instance under the identity from the parcel lets later occurrences of that
    // key in the same read return this instance.
    identityMap$$2.put(identity$$2, addressModel$$3);

    return addressModel$$3;
  }

  @Override
  public com.welrato.models.UrgentCareProviders.AddressModel getParcel() {
    // Returns the wrapped model itself, not a copy.
    return addressModel$$0;
  }
}
