/*
 * Carries ProviderLanguageModel through an Android Parcel. That class has no fields, so each
 * instance is written as an int identity key and nothing more. ProviderModel$$Parcelable calls
 * read and write once for each entry of a provider's language list and passes its shared map.
 * writeToParcel and CREATOR each start their own.
 */
package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProviderLanguageModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.ProviderLanguageModel>
{

    /**
     * createFromParcel reads a single key with a new map, so it always builds a fresh empty
     * instance.
     */
    public static final Parcelable.Creator<ProviderLanguageModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderLanguageModel$$Parcelable>() {

        public ProviderLanguageModel$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ProviderLanguageModel$$Parcelable(ProviderLanguageModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProviderLanguageModel$$Parcelable[] newArray(int i)
        {
            return new ProviderLanguageModel$$Parcelable[i];
        }
    };
    private com.welrato.models.UrgentCareProviders.ProviderLanguageModel providerLanguageModel$$0;

    /**
     * Consumes exactly one int from the parcel. An unseen key yields a new empty instance stored
     * under it; a key seen earlier with the same map returns the earlier instance, so repeated
     * list entries come back as one object.
     */
    public static com.welrato.models.UrgentCareProviders.ProviderLanguageModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.ProviderLanguageModel providerlanguagemodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            j = parcelidentitymap.reserve();
            providerlanguagemodel = new com.welrato.models.UrgentCareProviders.ProviderLanguageModel();
            parcelidentitymap.put(j, providerlanguagemodel);
            // Storing under the parcel's key lets a later repeat of that key find this same
            // instance.
            parcelidentitymap.put(i, providerlanguagemodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // A key the map reports as reserved ends the read with ParcelerRuntimeException.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            providerlanguagemodel = (com.welrato.models.UrgentCareProviders.ProviderLanguageModel)parcelidentitymap.get(i);
        }
        return providerlanguagemodel;
    }

    /**
     * Writes one int per instance: the key getKey finds for a repeat, or else the new key that put
     * returns. No other data follows either way.
     */
    public static void write(com.welrato.models.UrgentCareProviders.ProviderLanguageModel providerlanguagemodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        int j = parcelidentitymap.getKey(providerlanguagemodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(providerlanguagemodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.welrato.models.UrgentCareProviders.ProviderLanguageModel getParcel()
    {
        return providerLanguageModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh map per call, so keys are shared only within this one write.
        write(providerLanguageModel$$0, parcel, i, new IdentityCollection());
    }


    public ProviderLanguageModel$$Parcelable(com.welrato.models.UrgentCareProviders.ProviderLanguageModel providerlanguagemodel)
    {
        providerLanguageModel$$0 = providerlanguagemodel;
    }
}
