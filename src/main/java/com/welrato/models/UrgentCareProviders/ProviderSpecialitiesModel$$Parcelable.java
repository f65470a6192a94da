/*
 * Carries ProviderSpecialitiesModel through an Android Parcel. Because the class has no fields, an
 * instance is written as its int identity key alone. ProviderModel$$Parcelable invokes read and
 * write for each entry of a provider's specialties list, passing one shared map. writeToParcel and
 * CREATOR each start a new one.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderSpecialitiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel>
{

    /**
     * With a new map, createFromParcel always turns the single key it reads into a fresh empty
     * instance.
     */
    public static final Parcelable.Creator<ProviderSpecialitiesModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderSpecialitiesModel$$Parcelable>() {

        public ProviderSpecialitiesModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProviderSpecialitiesModel$$Parcelable(ProviderSpecialitiesModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProviderSpecialitiesModel$$Parcelable[] newArray(int i)
        {
            return new ProviderSpecialitiesModel$$Parcelable[i];
        }
    };
    private com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel providerSpecialitiesModel$$0;

    /**
     * Reads exactly one int. An unseen key creates an empty instance and stores it under that key;
     * a key already in the map returns the stored instance, so the same specialty listed twice
     * comes back as one object.
     */
    public static com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel providerspecialitiesmodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            j = parcelidentitymap.reserve();
            providerspecialitiesmodel = new com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel();
            parcelidentitymap.put(j, providerspecialitiesmodel);
            // Keeping the instance under the parcel's key lets a later repeat of that key find it.
            parcelidentitymap.put(i, providerspecialitiesmodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends the read with ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            providerspecialitiesmodel = (com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel)parcelidentitymap.get(i);
        }
        return providerspecialitiesmodel;
    }

    /**
     * Emits one int and nothing else: the key getKey returns for an instance already written, or
     * otherwise the key put hands out.
     */
    public static void write(com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel providerspecialitiesmodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        int j = parcelidentitymap.getKey(providerspecialitiesmodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(providerspecialitiesmodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel getParcel()
    {
        return providerSpecialitiesModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh map per call confines key sharing to this one write.
        write(providerSpecialitiesModel$$0, parcel, i, new IdentityCollection());
    }


    public ProviderSpecialitiesModel$$Parcelable(com.welrato.models.UrgentCareProviders.ProviderSpecialitiesModel providerspecialitiesmodel)
    {
        providerSpecialitiesModel$$0 = providerspecialitiesmodel;
    }
}
