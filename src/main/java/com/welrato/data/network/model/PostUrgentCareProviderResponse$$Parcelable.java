/*
 * Lets a PostUrgentCareProviderResponse travel through an Android Parcel. write and read must
 * handle the same values in the same order: an identity number, totalCount, totalPages, then the
 * provider list as a size followed by each item. The private fields are read and set by name
 * through InjectionUtil, so renaming a field in the model breaks this class. An IdentityCollection
 * shared across nested writes and reads lets an object that appears more than once be sent as a
 * bare identity number.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostUrgentCareProviderResponse$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.data.network.model.PostUrgentCareProviderResponse>
{

  /**
   * Holds the response being wrapped. On the write side it comes from the constructor, and on the
   * read side it is the instance rebuilt from the parcel.
   */
  private com.welrato.data.network.model.PostUrgentCareProviderResponse postUrgentCareProviderResponse;@SuppressWarnings("unchecked")
  public static final Parcelable.Creator<com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable> CREATOR = new Parcelable.Creator<com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable>()
  {


    public com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable createFromParcel(Parcel parcel)
    {
      // Each top-level unparcel starts a new identity map, so identities never carry over between
      // parcels.
      return new com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable[] newArray(int size)
    {
      return new com.welrato.data.network.model.PostUrgentCareProviderResponse$$Parcelable[size];
    }

  };

  public PostUrgentCareProviderResponse$$Parcelable(com.welrato.data.network.model.PostUrgentCareProviderResponse response)
  {
    postUrgentCareProviderResponse = response;
  }


  /**
   * Returns 0 because nothing written contains file descriptors.
   */
  public int describeContents()
  {
    return 0;
  }


  public void writeToParcel(Parcel parcel, int flags)
  {
    write(postUrgentCareProviderResponse, parcel, flags, new IdentityCollection());
  }


  public static void write(com.welrato.data.network.model.PostUrgentCareProviderResponse response, Parcel parcel, int flags, IdentityCollection identityMap)
  {
    // getKey returns -1 for an object not yet written in this pass.
    int identity = identityMap.getKey(response);
    if (identity != -1)
    {
      // An already-written object is sent as its identity number alone, and the reader resolves it
      // from its own map.
      parcel.writeInt(identity);
    }
     else
    {
      // The new identity is written before the fields so the reader can tell a full record from a
      // back-reference.
      identity = identityMap.put(response);
      parcel.writeInt(identity);
      parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "totalCount"));
      parcel.writeInt(InjectionUtil.getField(int.class, com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "totalPages"));
      java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderModel> list$$1 = InjectionUtil.getField(new InjectionUtil.GenericType<java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderModel>>(), com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "providers");
      if (list$$1 == null) {
        // -1 marks a null list so the reader can tell null from empty. For example, an empty list
        // writes 0 and is read back as an empty ArrayList.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(list$$1.size());
        for (com.welrato.models.UrgentCareProviders.ProviderModel item$$1 : list$$1) {
          // Items share the same identity map, so a provider that appears twice is written in full
          // only once.
          com.welrato.models.UrgentCareProviders.ProviderModel$$Parcelable.write(item$$1, parcel, flags, identityMap);
        }
      }
    }
  }


  @SuppressWarnings("unchecked")
public static com.welrato.data.network.model.PostUrgentCareProviderResponse read(Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved identity is still being built. Reaching it again is a reference loop the reader
      // cannot resolve, so reading stops with an exception.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
       else
      {
        return ((com.welrato.data.network.model.PostUrgentCareProviderResponse)identityMap.get(identity));
      }

    }
     else
    {
      // Reserves a slot and stores the new, still-empty instance in it before any fields are read.
      int reservation = identityMap.reserve();
      com.welrato.data.network.model.PostUrgentCareProviderResponse response = new com.welrato.data.network.model.PostUrgentCareProviderResponse();
      identityMap.put(reservation, response);
      InjectionUtil.setField(com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "totalCount", parcel.readInt());
      InjectionUtil.setField(com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "totalPages", parcel.readInt());
      int size$$1 = parcel.readInt();
      java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderModel> list$$1 = null;
      // A negative size means null was written. For example, 2 gives a list of capacity 2 that is
      // filled by reading two ProviderModel records in sequence.
      if (size$$1 >= 0) {
        list$$1 = new java.util.ArrayList<com.welrato.models.UrgentCareProviders.ProviderModel>(size$$1);
        for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
          list$$1.add(com.welrato.models.UrgentCareProviders.ProviderModel$$Parcelable.read(parcel, identityMap));
        }
      }
      InjectionUtil.setField(com.welrato.data.network.model.PostUrgentCareProviderResponse.class, response, "providers", list$$1);
      // Registers the instance under the identity from the parcel, so later back-references with
      // that number return this same object.
      identityMap.put(identity, response);
      return response;
    }
  }


  public com.welrato.data.network.model.PostUrgentCareProviderResponse getParcel()
  {
    return postUrgentCareProviderResponse;
  }

}
