package com.welrato.models.UrgentCareProviders;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one AffiliationModel so it can travel in an Android Parcel. Each instance goes into the
 * parcel as an int identity key.
 */
public class AffiliationModel$$Parcelable
    implements Parcelable, ParcelWrapper<com.welrato.models.UrgentCareProviders.AffiliationModel>
{

    public static final Parcelable.Creator<AffiliationModel$$Parcelable> CREATOR = new Parcelable.Creator<AffiliationModel$$Parcelable>() {

        public AffiliationModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each read starts a fresh IdentityCollection, matching the fresh one writeToParcel
            // uses.
            return new AffiliationModel$$Parcelable(AffiliationModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public AffiliationModel$$Parcelable[] newArray(int i)
        {
            return new AffiliationModel$$Parcelable[i];
        }
    };
    private com.welrato.models.UrgentCareProviders.AffiliationModel affiliationModel$$0;

    public static com.welrato.models.UrgentCareProviders.AffiliationModel read(Parcel parcel, IdentityCollection parcelidentitymap)
    {
        int i = parcel.readInt();
        com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel;
        int j;
        // Unknown ids get a reserved slot and a fresh instance; known ids return the stored instance
        if (!parcelidentitymap.containsKey(i))
        {
            // Filling the reserved slot j clears its reservation. Storing under i lets a repeat of
            // the same key return this instance rather than a second copy.
            j = parcelidentitymap.reserve();
            affiliationmodel = new com.welrato.models.UrgentCareProviders.AffiliationModel();
            parcelidentitymap.put(j, affiliationmodel);
            parcelidentitymap.put(i, affiliationmodel);
        } else
        if (parcelidentitymap.isReserved(i))
        {
            // Reached when key i is known but its slot is still only reserved, meaning the
            // instance is referenced while it is still being built.
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else
        {
            affiliationmodel = (com.welrato.models.UrgentCareProviders.AffiliationModel)parcelidentitymap.get(i);
        }
        return affiliationmodel;
    }

    public static void write(com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel, Parcel parcel, int i, IdentityCollection parcelidentitymap)
    {
        // getKey gives -1 for an instance not yet in this collection.
        int j = parcelidentitymap.getKey(affiliationmodel);
        if (j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(parcelidentitymap.put(affiliationmodel));
            return;
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.welrato.models.UrgentCareProviders.AffiliationModel getParcel()
    {
        return affiliationModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // Uses a new collection per call, so shared references are kept only within one write.
        write(affiliationModel$$0, parcel, i, new IdentityCollection());
    }


    public AffiliationModel$$Parcelable(com.welrato.models.UrgentCareProviders.AffiliationModel affiliationmodel)
    {
        affiliationModel$$0 = affiliationmodel;
    }
}
