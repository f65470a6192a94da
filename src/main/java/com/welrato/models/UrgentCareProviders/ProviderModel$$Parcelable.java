package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one ProviderModel for an Android Parcel. Each instance goes into the parcel as an int
 * identity key.
 */
public class ProviderModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.ProviderModel>
{

    public static final Parcelable.Creator<ProviderModel$$Parcelable> CREATOR = new Parcelable.Creator<ProviderModel$$Parcelable>() {

        public ProviderModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Starts a new IdentityCollection for every parcel read, matching the new one in
            // writeToParcel.
            return new ProviderModel$$Parcelable(ProviderModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProviderModel$$Parcelable[] newArray(int i)
        {
            return new ProviderModel$$Parcelable[i];
        }
    };
    private com.welrato.models.UrgentCareProviders.ProviderModel providerModel$$0;

    public static com.welrato.models.UrgentCareProviders.ProviderModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.ProviderModel providermodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            // Filling reserved slot j clears its reservation. Storing under i lets a repeated key
            // return this same instance.
            j = parcelidentitymap.reserve();
            providermodel = new com.welrato.models.UrgentCareProviders.ProviderModel();
            parcelidentitymap.put(j, providermodel);
            parcelidentitymap.put(i, providermodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // Key i is known but still only reserved, so the object is referenced while it is
            // still being built.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            providermodel = (com.welrato.models.UrgentCareProviders.ProviderModel)parcelidentitymap.get(i);
        }
        return providermodel;
    }

    public static void write(com.welrato.models.UrgentCareProviders.ProviderModel providermodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey gives -1 when this instance has not been written in this collection.
        int j = parcelidentitymap.getKey(providermodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // put assigns a new key, which the reader later maps back to one instance.
            parcel.writeInt(parcelidentitymap.put(providermodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.welrato.models.UrgentCareProviders.ProviderModel getParcel()
    {
        return providerModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // A new collection per call keeps shared references only within one write.
        write(providerModel$$0, parcel, i, new IdentityCollection());
    }


    public ProviderModel$$Parcelable(com.welrato.models.UrgentCareProviders.ProviderModel providermodel)
    {
        providerModel$$0 = providermodel;
    }
}
