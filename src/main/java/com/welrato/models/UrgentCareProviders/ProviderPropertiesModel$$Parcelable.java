/*
 * Carries ProviderPropertiesModel through an Android Parcel. The class has no fields, so each
 * instance travels as an int identity key only. ProviderModel$$Parcelable calls read and write for
 * every entry of a provider's property list with its shared map. writeToParcel and CREATOR each
 * use a new map.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderPropertiesModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.ProviderPropertiesModel>
{

    /**
     * createFromParcel uses a new map, so its single key always produces a fresh empty instance.
     */
    public static final Parcelable.Creator<ProviderPropertiesModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderPropertiesModel$$Parcelable>() {

        public ProviderPropertiesModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProviderPropertiesModel$$Parcelable(ProviderPropertiesModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProviderPropertiesModel$$Parcelable[] newArray(int i)
        {
            return new ProviderPropertiesModel$$Parcelable[i];
        }
    };
    private com.welrato.models.UrgentCareProviders.ProviderPropertiesModel providerPropertiesModel$$0;

    /**
     * Reads one int and no more. A key not yet in the map creates and stores a new empty instance;
     * a key already there returns that instance, so duplicate entries in one provider's list come
     * back as the same object.
     */
    public static com.welrato.models.UrgentCareProviders.ProviderPropertiesModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.ProviderPropertiesModel providerpropertiesmodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            j = parcelidentitymap.reserve();
            providerpropertiesmodel = new com.welrato.models.UrgentCareProviders.ProviderPropertiesModel();
            parcelidentitymap.put(j, providerpropertiesmodel);
            // Storing under the key taken from the parcel is what lets a repeat of that key be
            // found by containsKey.
            parcelidentitymap.put(i, providerpropertiesmodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends the read with ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            providerpropertiesmodel = (com.welrato.models.UrgentCareProviders.ProviderPropertiesModel)parcelidentitymap.get(i);
        }
        return providerpropertiesmodel;
    }

    /**
     * Writes a single int: the existing key if getKey knows the instance, or else the key put
     * assigns while registering it.
     */
    public static void write(com.welrato.models.UrgentCareProviders.ProviderPropertiesModel providerpropertiesmodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        int j = parcelidentitymap.getKey(providerpropertiesmodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(providerpropertiesmodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.welrato.models.UrgentCareProviders.ProviderPropertiesModel getParcel()
    {
        return providerPropertiesModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh map per call keeps key sharing inside this one write.
        write(providerPropertiesModel$$0, parcel, i, new IdentityCollection());
    }


    public ProviderPropertiesModel$$Parcelable(com.welrato.models.UrgentCareProviders.ProviderPropertiesModel providerpropertiesmodel)
    {
        providerPropertiesModel$$0 = providerpropertiesmodel;
    }
}
