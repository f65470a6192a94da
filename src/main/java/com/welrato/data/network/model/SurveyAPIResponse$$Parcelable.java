/*
 * Wraps a SurveyAPIResponse so Android can pass it through a Parcel, using Parceler's identity
 * tracking. writeToParcel and CREATOR start a fresh IdentityCollection and delegate to the static
 * write and read. Those static methods also serve as entry points when a parent wrapper nests this
 * object, and they receive the parent's shared map. The field order in write must match read
 * exactly, because a Parcel is a positional stream. Nested sections, simple lists and the
 * responding user are handed to their own wrappers with the same map, so an instance reached twice
 * is stored once.
 */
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

  /**
   * The wrapped instance, returned unchanged by getParcel. It is null only if the constructor was
   * given null.
   */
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
    // A new IdentityCollection per top-level write means identities are shared only within this
    // one parcel.
    write(surveyAPIResponse$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * Writes either a back-reference or a full record. If the map already knows this instance, only
   * its integer id is written. Otherwise a new id is assigned, followed by every field in a fixed
   * order.
   */
  public static void write(SurveyAPIResponse surveyAPIResponse$$1, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(surveyAPIResponse$$1);
    // Any value other than -1 means the instance was already written earlier in this parcel.
    // Writing only its id lets read return the same object, which preserves shared references.
    if (identity$$0 != -1) {
      parcel$$3 .writeInt(identity$$0);
    } else {
      parcel$$3 .writeInt(identityMap$$0.put(surveyAPIResponse$$1));
      // Boxed Integer and Boolean fields go through writeValue, which carries a type tag and can
      // carry null. The String fields use writeString, which also keeps null.
      parcel$$3.writeValue(surveyAPIResponse$$1.DaysExpired);
      parcel$$3.writeString(surveyAPIResponse$$1.Departments);
      parcel$$3.writeString(surveyAPIResponse$$1.Description);
      parcel$$3.writeValue(surveyAPIResponse$$1.IsAllowUpdates);
      parcel$$3.writeValue(surveyAPIResponse$$1.IsCompleted);
      parcel$$3.writeValue(surveyAPIResponse$$1.IsHidden);
      parcel$$3.writeString(surveyAPIResponse$$1.LanguageCode);
      parcel$$3.writeValue(surveyAPIResponse$$1.LanguageId);
      parcel$$3.writeString(surveyAPIResponse$$1.Name);
      parcel$$3.writeValue(surveyAPIResponse$$1.SurveyId);
      parcel$$3.writeString(surveyAPIResponse$$1.Version);
      parcel$$3.writeValue(surveyAPIResponse$$1.VersionId);
      java.util.List<com.welrato.models.newsurvey.Section> list$$1 = surveyAPIResponse$$1.Sections;
      // A length of -1 marks a null list, while 0 marks an empty one. For example, two sections
      // write 2 and then two section records in order.
      if (list$$1 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(list$$1.size());
        for (com.welrato.models.newsurvey.Section item$$1 : list$$1) {
          com.welrato.models.newsurvey.Section$$Parcelable.write(item$$1, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      java.util.List<com.welrato.models.newsurvey.SurveySimpleList> list$$2 = surveyAPIResponse$$1.SurveySimpleList;
      if (list$$2 == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(list$$2.size());
        for (com.welrato.models.newsurvey.SurveySimpleList item$$2 : list$$2) {
          com.welrato.models.newsurvey.SurveySimpleList$$Parcelable.write(item$$2, parcel$$3, flags$$0, identityMap$$0);
        }
      }
      // The responding user is delegated whole to its wrapper, so how null is encoded is decided
      // there.
      com.welrato.models.newsurvey.RespondingUser$$Parcelable.write(surveyAPIResponse$$1.RespondingUser, parcel$$3, flags$$0, identityMap$$0);
    }
  }

  @Override
  public SurveyAPIResponse getParcel() {
    return surveyAPIResponse$$0;
  }

  public static final Creator<SurveyAPIResponse$$Parcelable> CREATOR = new Creator<SurveyAPIResponse$$Parcelable>() {


    @Override
    public SurveyAPIResponse$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Rebuilds the object with a fresh identity map, matching the fresh map used in
      // writeToParcel.
      return new SurveyAPIResponse$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public SurveyAPIResponse$$Parcelable[] newArray(int size) {
      return new SurveyAPIResponse$$Parcelable[size];
    }
  };

  /**
   * Reads a record written by write. The leading int is either the id of an already-built
   * instance, which is returned as is, or the start of a new record.
   */
  public static SurveyAPIResponse read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved but not yet filled id means the stream points back to an object still under
      // construction. Construction cannot continue, so read throws.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SurveyAPIResponse) identityMap$$1 .get(identity$$1);
    }
    // The instance is created and registered before its fields are read. A nested object that
    // refers back to it can then resolve through the map.
    int id$$0 = identityMap$$1 .reserve();
    SurveyAPIResponse surveyAPIResponse$$3 = new SurveyAPIResponse();
    identityMap$$1 .put(id$$0, surveyAPIResponse$$3);
    surveyAPIResponse$$3.DaysExpired = (Integer) parcel$$4.readValue(null);
    surveyAPIResponse$$3.Departments = parcel$$4.readString();
    surveyAPIResponse$$3.Description = parcel$$4.readString();
    surveyAPIResponse$$3.IsAllowUpdates = (Boolean) parcel$$4.readValue(null);
    surveyAPIResponse$$3.IsCompleted = (Boolean) parcel$$4.readValue(null);
    surveyAPIResponse$$3.IsHidden = (Boolean) parcel$$4.readValue(null);
    surveyAPIResponse$$3.LanguageCode = parcel$$4.readString();
    surveyAPIResponse$$3.LanguageId = (Integer) parcel$$4.readValue(null);
    surveyAPIResponse$$3.Name = parcel$$4.readString();
    surveyAPIResponse$$3.SurveyId = (Integer) parcel$$4.readValue(null);
    surveyAPIResponse$$3.Version = parcel$$4.readString();
    surveyAPIResponse$$3.VersionId = (Integer) parcel$$4.readValue(null);
    int size$$1 = parcel$$4.readInt();
    java.util.ArrayList<com.welrato.models.newsurvey.Section> list$$1 = null;
    // Any negative length restores null. This overwrites the empty-list default in
    // SurveyAPIResponse, so a null list written out reads back as null, not as empty.
    if (size$$1 >= 0) {
      list$$1 = new java.util.ArrayList<com.welrato.models.newsurvey.Section>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        list$$1.add(com.welrato.models.newsurvey.Section$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    surveyAPIResponse$$3.Sections = list$$1;
    int size$$2 = parcel$$4.readInt();
    java.util.ArrayList<com.welrato.models.newsurvey.SurveySimpleList> list$$2 = null;
    if (size$$2 >= 0) {
      list$$2 = new java.util.ArrayList<com.welrato.models.newsurvey.SurveySimpleList>(size$$2);
      for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
        list$$2.add(com.welrato.models.newsurvey.SurveySimpleList$$Parcelable.read(parcel$$4, identityMap$$1));
      }
    }
    surveyAPIResponse$$3.SurveySimpleList = list$$2;
    surveyAPIResponse$$3.RespondingUser = com.welrato.models.newsurvey.RespondingUser$$Parcelable.read(parcel$$4, identityMap$$1);
    // Registers the finished instance under the identity read from the stream. Later
    // back-references to that id then resolve to this object.
    identityMap$$1 .put(identity$$1, surveyAPIResponse$$3);
    return surveyAPIResponse$$3;
  }
}
