package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel
 * Wrapper
 */
public class SurveyAPIResponse$$Parcelable
    implements Parcelable, ParcelWrapper<SurveyAPIResponse>
{

  private SurveyAPIResponse surveyAPIResponse$$0;

  public SurveyAPIResponse$$Parcelable(SurveyAPIResponse surveyAPIResponse$$2) {
    surveyAPIResponse$$0 = surveyAPIResponse$$2;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    // Each top-level write starts a fresh identity map, so keys apply only within this one parcel.
    write(surveyAPIResponse$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(SurveyAPIResponse surveyAPIResponse$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet seen in this pass, and put then assigns it a new
    // key.
    int identity$$0 = identityMap$$0.getKey(surveyAPIResponse$$1);
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(surveyAPIResponse$$1));
    }
  }

  @Override
  public SurveyAPIResponse getParcel() {
    return surveyAPIResponse$$0;
  }

  public static final Creator<SurveyAPIResponse$$Parcelable> CREATOR = new Creator<SurveyAPIResponse$$Parcelable>() {


    @Override
    public SurveyAPIResponse$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new SurveyAPIResponse$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public SurveyAPIResponse$$Parcelable[] newArray(int size) {
      return new SurveyAPIResponse$$Parcelable[size];
    }
  };

  public static SurveyAPIResponse read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved key marks an object still being built, so meeting it again means a reference
      // loop.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SurveyAPIResponse) identityMap$$1 .get(identity$$1);
    }
    // The key is reserved before construction so that the check above can detect such a loop.
    int id$$0 = identityMap$$1 .reserve();
    SurveyAPIResponse surveyAPIResponse$$3 = new SurveyAPIResponse();
    identityMap$$1 .put(id$$0, surveyAPIResponse$$3);
    // Registering under the parcel's key makes later reads of that key return this same instance.
    identityMap$$1 .put(identity$$1, surveyAPIResponse$$3);
    return surveyAPIResponse$$3;
  }
}
