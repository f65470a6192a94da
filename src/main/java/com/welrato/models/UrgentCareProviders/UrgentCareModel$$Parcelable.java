/*
 * Copies UrgentCareModel objects into and out of an Android Parcel. write emits an identity key
 * and, on an instance's first appearance in the map, ten strings and three doubles. read reverses
 * that: it builds the object with the package-private no-argument constructor and injects each
 * field by name. No other wrapper is involved, so the map only saves space when a caller passes
 * the same map for several instances.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one UrgentCareModel for an Android Parcel. Each instance goes into the parcel as an int
 * identity key, followed by its fields the first time it is written.
 */
public class UrgentCareModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.UrgentCareModel>
{

    /**
     * Android finds CREATOR by name; each createFromParcel starts a new identity map.
     */
    public static final Parcelable.Creator<UrgentCareModel$$Parcelable> CREATOR = new Parcelable.Creator<UrgentCareModel$$Parcelable>() {

        public UrgentCareModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new UrgentCareModel$$Parcelable(UrgentCareModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Returns an array of the requested length; every slot starts as null.
        public UrgentCareModel$$Parcelable[] newArray(int i)
        {
            return new UrgentCareModel$$Parcelable[i];
        }
    };
    /**
     * Set only by the constructor, returned by getParcel and written by writeToParcel.
     */
    private com.welrato.models.UrgentCareProviders.UrgentCareModel urgentCareModel$$0;

    /**
     * For an unseen key, reads the ten strings and then the three doubles in write's order and
     * stores the filled instance. For a key already held, it returns the stored instance and
     * consumes nothing more.
     */
    public static com.welrato.models.UrgentCareProviders.UrgentCareModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.UrgentCareModel urgentcaremodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            // The new instance sits in a reserved slot of the map before any field is read.
            j = parcelidentitymap.reserve();
            // Calls the package-private no-argument constructor, which is reachable because this
            // wrapper is in the same package; the public thirteen-argument constructor is not used
            // here.
            urgentcaremodel = new com.welrato.models.UrgentCareProviders.UrgentCareModel();
            parcelidentitymap.put(j, urgentcaremodel);
            // Parcel values have no names, so the reads must follow write's order; a swap on one
            // side only shifts every later value. The strings must match UrgentCareModel's field
            // names.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mOrganizationName", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mOrganizationType", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mIpaProvider", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mHours", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mPhone", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mAfterHoursPhone", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mStreetAddress", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mCity", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mZipCode", parcel.readString());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mFax", parcel.readString());
            // The last three values are doubles; reading one with readString would misread the
            // rest.
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mDistance", parcel.readDouble());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mLatitude", parcel.readDouble());
            InjectionUtil.setField(com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mLongitude", parcel.readDouble());
            // Stored under the parcel's key only once filled, so a repeat of that key returns the
            // finished instance.
            parcelidentitymap.put(i, urgentcaremodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends deserialization with
            // ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            urgentcaremodel = (com.welrato.models.UrgentCareProviders.UrgentCareModel)parcelidentitymap.get(i);
        }
        return urgentcaremodel;
    }

    /**
     * Writes the key; the fields follow only when the instance is new to this map.
     */
    public static void write(com.welrato.models.UrgentCareProviders.UrgentCareModel urgentcaremodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // -1 means not yet written in this pass; any other value is the instance's existing key.
        int j = parcelidentitymap.getKey(urgentcaremodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // put both registers the instance and returns the key written here, so a later
            // reference in this pass writes that key alone.
            parcel.writeInt(parcelidentitymap.put(urgentcaremodel));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mOrganizationName"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mOrganizationType"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mIpaProvider"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mHours"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mPhone"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mAfterHoursPhone"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mStreetAddress"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mCity"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mZipCode"));
            parcel.writeString(InjectionUtil.getField(String.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mFax"));
            // Distance, latitude and longitude go out as doubles, in the same order read takes
            // them back.
            parcel.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mDistance"));
            parcel.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mLatitude"));
            parcel.writeDouble(InjectionUtil.getField(double.class, com.welrato.models.UrgentCareProviders.UrgentCareModel.class, urgentcaremodel, "mLongitude"));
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
     * Returns the held model itself: either the one given to the constructor or the one read from
     * a parcel.
     */
    public com.welrato.models.UrgentCareProviders.UrgentCareModel getParcel()
    {
        return urgentCareModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new map per call, so no key is shared with any other parcel.
        write(urgentCareModel$$0, parcel, i, new IdentityCollection());
    }


    /**
     * Keeps the reference as given; the fields are read only when writeToParcel runs.
     */
    public UrgentCareModel$$Parcelable(com.welrato.models.UrgentCareProviders.UrgentCareModel urgentcaremodel)
    {
        urgentCareModel$$0 = urgentcaremodel;
    }
}
