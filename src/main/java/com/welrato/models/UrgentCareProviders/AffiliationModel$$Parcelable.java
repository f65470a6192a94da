/*
 * Copies AffiliationModel objects into and out of an Android Parcel. It reads and writes the
 * model's private fields by name through Parceler's InjectionUtil. The static write and read are
 * two halves of one format, and every field must appear in the same fixed order on both sides. The
 * Parcelable entry points, writeToParcel and CREATOR.createFromParcel, each start a fresh
 * IdentityCollection. ProviderModel$$Parcelable calls read and write directly and passes its own
 * map, so the affiliations in one provider's list share keys with everything else reached from
 * that provider.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one AffiliationModel so it can travel in an Android Parcel. Each instance goes into the
 * parcel as an int identity key, followed by its fields the first time it is written.
 */
public class AffiliationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AffiliationModel>
{

    /**
     * Android finds this static CREATOR by name to rebuild the wrapper. Each createFromParcel
     * starts a new identity map, so keys resolve only within that one parcel read.
     */
    public static final Parcelable.Creator<AffiliationModel$$Parcelable> CREATOR = new Parcelable.Creator<AffiliationModel$$Parcelable>() {

        public AffiliationModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AffiliationModel$$Parcelable(AffiliationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Returns an array of the requested length; every slot starts as null.
        public AffiliationModel$$Parcelable[] newArray(int i)
        {
            return new AffiliationModel$$Parcelable[i];
        }
    };
    /**
     * Set only by the constructor, returned by getParcel and written out by writeToParcel.
     */
    private com.welrato.models.UrgentCareProviders.AffiliationModel affiliationModel$$0;

    /**
     * Returns the instance for the next key in the parcel. A known key consumes nothing after the
     * key, because write emits no fields for a repeat. For example, a list holding the same
     * affiliation twice is written as a key with 31 fields, then the key alone; reading it back
     * gives two references to one instance.
     */
    public static com.welrato.models.UrgentCareProviders.AffiliationModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        // Every record, new or repeated, starts with this int key.
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            // The instance goes into a reserved slot of the map before any field is read, so the
            // map already holds it while it is being filled.
            j = parcelidentitymap.reserve();
            affiliationmodel = new com.welrato.models.UrgentCareProviders.AffiliationModel();
            parcelidentitymap.put(j, affiliationmodel);
            // Parcel values carry no names, so these reads must follow write's order exactly;
            // adding, removing or swapping a field on one side only shifts every later value into
            // the wrong field. The strings must also match AffiliationModel's field names, since
            // setField finds the field by that name.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "acceptingNewMemberCode", parcel.readString());
            // The boolean travels as an int; only 1 reads back as true, and any other value reads
            // as false.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "acceptingNewMembers", parcel.readInt() == 1);
            // addressID takes a long slot; reading it with readInt would leave the parcel
            // misaligned for every field after it.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "addressID", parcel.readLong());
            // createStringArray reads back what writeStringArray wrote, including a null array.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationExtendedProperties", parcel.createStringArray());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationId", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationType", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ageLimit", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ageLimitDescription", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "directoryId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "effectiveDate", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "hospitalId", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "hospitalName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaCode", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaDescription", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaGroup", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaParentCode", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "isHospitalAdmitter", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "lob", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "maxAgeLimitMonths", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "maxAgeLimitYears", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "minAgeLimitMonths", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "minAgeLimitYears", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "newMemberCodeDescription", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "newMemberCodeLabel", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "panel", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "providerId", parcel.readInt());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "providerType", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "strAcceptingNewMembers", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "strIsHospitalAdmitter", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "terminationDate", parcel.readString());
            // Only now, with every field set, is the instance stored under the key taken from the
            // parcel, which is the key containsKey looks for on a later repeat.
            parcelidentitymap.put(i, affiliationmodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends deserialization with ParcelerRuntimeException
            // instead of returning an instance.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            // A repeat of a key already read: the stored object is returned and no fields follow
            // it in the parcel.
            affiliationmodel = (com.welrato.models.UrgentCareProviders.AffiliationModel)parcelidentitymap.get(i);
        }
        return affiliationmodel;
    }

    /**
     * Emits the instance's key, and on first sight in this map all 31 fields after it. The
     * caller's map and flags come in from ProviderModel$$Parcelable or from writeToParcel.
     */
    public static void write(com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey gives -1 for an instance the map does not hold; any other value means this same
        // pass already wrote the instance.
        int j = parcelidentitymap.getKey(affiliationmodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // put registers the instance and returns its new key in one step, so a later reference
            // to the same object in this pass writes only that key.
            parcel.writeInt(parcelidentitymap.put(affiliationmodel));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "acceptingNewMemberCode"));
            // true is written as 1 and false as 0, which read decodes with its == 1 test.
            parcel.writeInt(InjectionUtil.getField(boolean.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "acceptingNewMembers") ? 1 : 0);
            parcel.writeLong(InjectionUtil.getField(long.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "addressID"));
            parcel.writeStringArray(InjectionUtil.getField(String[].class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationExtendedProperties"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "affiliationType"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ageLimit"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ageLimitDescription"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "directoryId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "effectiveDate"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "hospitalId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "hospitalName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaCode"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaDescription"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaGroup"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "ipaParentCode"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "isHospitalAdmitter"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "lob"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "maxAgeLimitMonths"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "maxAgeLimitYears"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "minAgeLimitMonths"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "minAgeLimitYears"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "newMemberCodeDescription"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "newMemberCodeLabel"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "panel"));
            parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "providerId"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "providerType"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "strAcceptingNewMembers"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "strIsHospitalAdmitter"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.AffiliationModel.class, affiliationmodel, "terminationDate"));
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
     * Returns the model object itself: either the one passed to the constructor or the one built
     * by read.
     */
    public com.welrato.models.UrgentCareProviders.AffiliationModel getParcel()
    {
        return affiliationModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call means keys are shared only among objects reached from
        // this one model, never across separate parcels.
        write(affiliationModel$$0, parcel, i, new IdentityCollection());
    }


    /**
     * Keeps the reference as given; nothing is read from the model until writeToParcel runs.
     */
    public AffiliationModel$$Parcelable(com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel)
    {
        affiliationModel$$0 = affiliationmodel;
    }
}
