/*
 * Copies ProviderModel objects into and out of an Android Parcel, including its five lists. Each
 * list element goes through its own type's wrapper. write and read walk the same fixed sequence of
 * strings, a boolean, an int and lists; each list is an int size, or -1 for null, followed by its
 * elements. The IdentityCollection passed in is handed down to every element wrapper, so an
 * address or affiliation object reachable twice from one provider is written in full once and by
 * key after that. The Parcelable entry points each begin with a new map.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ProviderModel for an Android Parcel. Each instance goes into the parcel as an int
 * identity key, followed by its fields the first time it is written.
 */
public class ProviderModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.ProviderModel>
{

    /**
     * Each createFromParcel starts a new identity map, so only objects inside one parcelled
     * provider can share keys.
     */
    public static final Parcelable.Creator<ProviderModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderModel$$Parcelable>() {

        public ProviderModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProviderModel$$Parcelable(ProviderModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Returns an array of the requested length; every slot starts as null.
        public ProviderModel$$Parcelable[] newArray(int i)
        {
            return new ProviderModel$$Parcelable[i];
        }
    };
    /**
     * Set only by the constructor, read by getParcel and written by writeToParcel.
     */
    private com.welrato.models.UrgentCareProviders.ProviderModel providerModel$$0;

    /**
     * For an unseen key, builds a ProviderModel and fills every field in write's order. Nested
     * element reads recurse into the element wrappers with this same map. A key already held
     * returns the earlier instance and reads nothing else.
     */
    public static com.welrato.models.UrgentCareProviders.ProviderModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.ProviderModel providermodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            // The slot is reserved and the instance stored before any field is read, because the
            // nested element reads below share this map while the provider is only partly filled.
            j = parcelidentitymap.reserve();
            providermodel = new com.welrato.models.UrgentCareProviders.ProviderModel();
            parcelidentitymap.put(j, providermodel);
            // Parcel values carry no names, so each read here must match write's sequence exactly,
            // or every later field shifts. The strings must also match ProviderModel's field
            // names, because setField finds fields by name.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "addressLanguages", parcel.readString());
            // The list size comes first. -1, written for a null list, skips the block and leaves
            // the field null; 0 gives an empty ArrayList; 3 reads three AddressModel records in
            // turn. So null and empty stay distinct after a round trip.
            int size$$1 = parcel.readInt();
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressModel> list$$1 = null;
            if (size$$1 >= 0) {
              list$$1 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressModel>(size$$1);
              for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                // Each element reads its own key, and its own fields if the key is new. It shares
                // this map, so an address repeated anywhere in this provider resolves to one
                // object.
                list$$1.add(com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable.read(parcel, parcelidentitymap));
              }
            }
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "addresses", list$$1);
            int size$$2 = parcel.readInt();
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.AffiliationModel> list$$2 = null;
            if (size$$2 >= 0) {
              list$$2 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.AffiliationModel>(size$$2);
              for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
                // Affiliations come back through AffiliationModel$$Parcelable.read; an affiliation
                // that was already read appears as a key only.
                list$$2.add(com.welrato.models.UrgentCareProviders.AffiliationModel$$Parcelable.read(parcel, parcelidentitymap));
              }
            }
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "affiliations", list$$2);
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "areaOfExpertises", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "diamProviderId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "ethinicity", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "firstName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "gender", parcel.readString());
            // Only 1 reads back as true; any other int reads as false.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "isCcs", parcel.readInt() == 1);
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "isEprescribe", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "lastName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "license", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "mediCalId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "mediCareId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "name", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "nationalProviderId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "netDevProviderId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "organizationName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerEmail", parcel.readString());
            int size$$3 = parcel.readInt();
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderLanguageModel> list$$3 = null;
            if (size$$3 >= 0) {
              list$$3 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderLanguageModel>(size$$3);
              for (int i$$3 = 0; i$$3 < size$$3; i$$3++) {
                // Language entries carry a key each and nothing else.
                list$$3.add(com.welrato.models.UrgentCareProviders.ProviderLanguageModel$$Parcelable.read(parcel, parcelidentitymap));
              }
            }
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerLanguages", list$$3);
            // providerId sits between the language and property lists in the stream; moving it on
            // only one side shifts every value after it.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerId", parcel.readInt());
            int size$$4 = parcel.readInt();
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderPropertiesModel> list$$4 = null;
            if (size$$4 >= 0) {
              list$$4 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderPropertiesModel>(size$$4);
              for (int i$$4 = 0; i$$4 < size$$4; i$$4++) {
                // Property entries, like language entries, consume one int each.
                list$$4.add(com.welrato.models.UrgentCareProviders.ProviderPropertiesModel$$Parcelable.read(parcel, parcelidentitymap));
              }
            }
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerProperties", list$$4);
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerType", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "software", parcel.readString());
            int size$$5 = parcel.readInt();
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel> list$$5 = null;
            if (size$$5 >= 0) {
              list$$5 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel>(size$$5);
              for (int i$$5 = 0; i$$5 < size$$5; i$$5++) {
                // Specialty entries also consume one int each; this is the last value of a
                // provider record.
                list$$5.add(com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel$$Parcelable.read(parcel, parcelidentitymap));
              }
            }
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "specialties", list$$5);
            // Stored under the parcel's key only after every field and list is filled, so a later
            // repeat of the key returns the finished instance.
            parcelidentitymap.put(i, providermodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends deserialization with
            // ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            // A repeated key: no fields follow it in the parcel, so nothing more is consumed.
            providermodel = (com.welrato.models.UrgentCareProviders.ProviderModel)parcelidentitymap.get(i);
        }
        return providermodel;
    }

    /**
     * Writes the key. If getKey already knows the instance, nothing else is written. Otherwise put
     * registers it before any field goes out, then the fields follow in read's order, with each
     * list written as a size or -1 and then its elements through the element wrapper, using this
     * same map and flags.
     */
    public static void write(com.welrato.models.UrgentCareProviders.ProviderModel providermodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // -1 means the instance has not been written in this pass; any other value is the key it
        // already received.
        int j = parcelidentitymap.getKey(providermodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // Registering before the nested writes below means an element that refers back to this
            // provider, if one does, is written as a key and not recursed into.
            parcel.writeInt(parcelidentitymap.put(providermodel));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "addressLanguages"));
            // GenericType lets getField return the list with its element type intact.
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressModel> list$$1 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.AddressModel>>(), com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "addresses");
            // A null list is marked with -1 so read leaves the field null instead of building an
            // empty list.
            if (list$$1 == null) {
              parcel.writeInt(-1);
            } else {
              // The size must equal the number of element records written after it, since read
              // loops exactly that many times. For example, 2 addresses write 2 followed by two
              // address records.
              parcel.writeInt(list$$1.size());
              for (com.welrato.models.UrgentCareProviders.AddressModel item$$1 : list$$1) {
                // The element wrapper gets the same flags and map, so an address repeated within
                // this provider is written once in full and then only by key.
                com.welrato.models.UrgentCareProviders.AddressModel$$Parcelable.write(item$$1, parcel, i, parcelidentitymap);
              }
            }
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.AffiliationModel> list$$2 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.AffiliationModel>>(), com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "affiliations");
            if (list$$2 == null) {
              parcel.writeInt(-1);
            } else {
              parcel.writeInt(list$$2.size());
              for (com.welrato.models.UrgentCareProviders.AffiliationModel item$$2 : list$$2) {
                com.welrato.models.UrgentCareProviders.AffiliationModel$$Parcelable.write(item$$2, parcel, i, parcelidentitymap);
              }
            }
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "areaOfExpertises"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "diamProviderId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "ethinicity"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "firstName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "gender"));
            // true goes out as 1 and false as 0, which read's == 1 test decodes.
            parcel.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "isCcs") ? 1 : 0);
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "isEprescribe"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "lastName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "license"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "mediCalId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "mediCareId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "nationalProviderId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "netDevProviderId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "organizationName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerEmail"));
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderLanguageModel> list$$3 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderLanguageModel>>(), com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerLanguages");
            if (list$$3 == null) {
              parcel.writeInt(-1);
            } else {
              parcel.writeInt(list$$3.size());
              for (com.welrato.models.UrgentCareProviders.ProviderLanguageModel item$$3 : list$$3) {
                com.welrato.models.UrgentCareProviders.ProviderLanguageModel$$Parcelable.write(item$$3, parcel, i, parcelidentitymap);
              }
            }
            // Written between the language and property lists to match read's position for it.
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerId"));
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderPropertiesModel> list$$4 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderPropertiesModel>>(), com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerProperties");
            if (list$$4 == null) {
              parcel.writeInt(-1);
            } else {
              parcel.writeInt(list$$4.size());
              for (com.welrato.models.UrgentCareProviders.ProviderPropertiesModel item$$4 : list$$4) {
                com.welrato.models.UrgentCareProviders.ProviderPropertiesModel$$Parcelable.write(item$$4, parcel, i, parcelidentitymap);
              }
            }
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "providerType"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "software"));
            java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel> list$$5 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel>>(), com.welrato.models.UrgentCareProviders.ProviderModel.class, providermodel, "specialties");
            if (list$$5 == null) {
              parcel.writeInt(-1);
            } else {
              parcel.writeInt(list$$5.size());
              for (com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel item$$5 : list$$5) {
                com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel$$Parcelable.write(item$$5, parcel, i, parcelidentitymap);
              }
            }
            return;
        }
    }

    /**
     * 0 tells Android the parcelled data holds no file descriptors or other special objects.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Returns the held model itself: either the one passed to the constructor or the one built by
     * read.
     */
    public com.welrato.models.UrgentCareProviders.ProviderModel getParcel()
    {
        return providerModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new map per call, so key sharing covers only objects reached from this one provider.
        write(providerModel$$0, parcel, i, new IdentityCollection());
    }


    /**
     * Keeps the reference as given; the model's fields are not read until writeToParcel.
     */
    public ProviderModel$$Parcelable(com.welrato.models.UrgentCareProviders.ProviderModel providermodel)
    {
        providerModel$$0 = providermodel;
    }
}
