/*
 * Carries a PendingPCP through an Android Parcel by wrapping it. The constructor stores the
 * instance, writeToParcel hands it to the static write, and CREATOR calls the static read and
 * wraps the result. An IdentityCollection maps each instance to an integer id, so an instance met
 * twice in one stream is written once and referred to by id afterwards. write puts the id first
 * and then every PendingPCP field in a fixed order. read takes the id and returns an already-built
 * instance if it knows it; otherwise it builds a new one, reading the fields in that same order.
 */
package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PendingPCP$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.data.network.model.PendingPCP> {

    public static final Parcelable.Creator<PendingPCP$$Parcelable> CREATOR
        = new Parcelable.Creator<PendingPCP$$Parcelable>() {

        // A new IdentityCollection for each top-level read, so ids only have meaning within one
        // parcel.
        @Override public PendingPCP$$Parcelable createFromParcel(final Parcel parcel) {
            return new PendingPCP$$Parcelable(
                PendingPCP$$Parcelable.read(parcel, new IdentityCollection())
            );
        }

        @Override public PendingPCP$$Parcelable[] newArray(final int size) {
            return new PendingPCP$$Parcelable[size];
        }
    };

    /**
     * The wrapped instance, handed back unchanged by getParcel.
     */
    private PendingPCP pendingPCP$$0;
    public PendingPCP$$Parcelable(final PendingPCP pP) {
        this.pendingPCP$$0 = pP;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int flags) {
        // Starts a new IdentityCollection, so numbering begins afresh for each parcel written.
        PendingPCP$$Parcelable.write(this.pendingPCP$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(
        final PendingPCP pP, final Parcel parcel, final int parentFlags, final IdentityCollection parcelableMap
    ) {
        // -1 means the instance has not been seen yet. A seen instance is written as just its
        // existing id. write and read must stay in step, field by field.
        final int $$id = parcelableMap.getKey(pP);
        if ($$id != -1) {
            parcel.writeInt($$id);
            return;
        }
        // put registers the instance and returns its new id. That id is written so read can
        // register the rebuilt object under the same number.
        parcel.writeInt(parcelableMap.put(pP));
        // Boxed fields (ID and the Boolean flags) use writeValue so null survives, and String
        // fields use writeString, which also carries null.
        parcel.writeValue(pP.ID);
        parcel.writeString(pP.ChangeType);
        parcel.writeString(pP.FamilyId);
        // SubscriberId is a primitive long, so writeLong here must stay paired with readLong in
        // read at the same position.
        parcel.writeLong(pP.SubscriberId);
        parcel.writeString(pP.PersonNumber);
        parcel.writeString(pP.LineOfBusiness);
        parcel.writeString(pP.EffectiveDate);
        parcel.writeString(pP.EligibilityStatus);
        parcel.writeString(pP.MemberFirstName);
        parcel.writeString(pP.MemberMiddleInitial);
        parcel.writeString(pP.MemberLastName);
        parcel.writeString(pP.NewProviderType);
        parcel.writeString(pP.NewProviderFName);
        parcel.writeString(pP.NewProviderLName);
        parcel.writeString(pP.NewProviderGender);
        parcel.writeString(pP.NewProviderFullName);
        parcel.writeString(pP.NewProviderHospitalId);
        parcel.writeString(pP.NewProviderHospitalName);
        parcel.writeString(pP.NewProviderBusRoute);
        parcel.writeString(pP.NewProviderBoardCert);
        parcel.writeString(pP.NewProviderSpecialty1);
        parcel.writeString(pP.NewProviderSpecialty2);
        parcel.writeString(pP.NewProviderSpecialty3);
        parcel.writeString(pP.NewProviderNumber);
        parcel.writeString(pP.NewProviderAddress1);
        parcel.writeString(pP.NewProviderAddress2);
        parcel.writeString(pP.NewProviderCity);
        parcel.writeString(pP.NewProviderCounty);
        parcel.writeString(pP.NewProviderState);
        parcel.writeString(pP.NewProviderZip);
        parcel.writeString(pP.NewProviderAcceptingNewMbrs);
        parcel.writeString(pP.NewProviderAgeLimit);
        parcel.writeString(pP.NewProviderIpa);
        parcel.writeString(pP.NewProviderLanguages);
        parcel.writeString(pP.NewProviderPanel);
        parcel.writeString(pP.NewProviderRawAgeLimit);
        parcel.writeString(pP.NewProviderIpaName);
        parcel.writeString(pP.AidCode);
        parcel.writeString(pP.DirectoryId);
        parcel.writeString(pP.CreateDate);
        parcel.writeString(pP.UpdateDate);
        parcel.writeString(pP.UserId);
        parcel.writeValue(pP.IgnoreOps);
        parcel.writeValue(pP.Pending);
        parcel.writeString(pP.PendingBy);
        parcel.writeString(pP.PendingDate);
        parcel.writeString(pP.TermReason);
        parcel.writeValue(pP.Approved);
        parcel.writeString(pP.ApprovedBy);
        parcel.writeString(pP.ApprovedDate);
        parcel.writeValue(pP.Rejected);
        parcel.writeString(pP.RejectedBy);
        parcel.writeString(pP.RejectedDate);
        parcel.writeValue(pP.Uploaded);
        parcel.writeString(pP.UploadedBy);
        parcel.writeString(pP.UploadedOn);
        parcel.writeValue(pP.Void);
        parcel.writeString(pP.VoidBy);
        parcel.writeString(pP.CanceledBy);
        parcel.writeValue(pP.IsManualApproved);
        parcel.writeString(pP.Source);
        parcel.writeString(pP.PreventVoid);
        parcel.writeString(pP.RequestedBy);
        parcel.writeString(pP.RequestedOnDate);
    }

    public static PendingPCP read(final Parcel parcel, final IdentityCollection parcelableMap) {
        // The first int is always an id from write, either for a new instance or for one written
        // earlier.
        final int $$id = parcel.readInt();
        if (parcelableMap.containsKey($$id)) {
            // An id that is known but only reserved has no finished instance to hand back, so
            // reading stops with ParcelerRuntimeException.
            if (parcelableMap.isReserved($$id)) {
            throw new ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
            );
        }
        // Back-reference case: the object built earlier is returned, so references that were
        // shared before writing stay shared after reading.
        return (PendingPCP) parcelableMap.get($$id);

    } else {
        // A slot is reserved and filled before any field is read, so the instance is already
        // registered while its fields are read.
        final int $$_sid0 = parcelableMap.reserve();

        final PendingPCP $$_obj0 = new PendingPCP();
        parcelableMap.put($$_sid0, $$_obj0);
        // readValue(null) uses the default class loader, which is enough for Integer and Boolean.
        // Each cast must match the boxed type that write used at that position.
        $$_obj0.ID = (Integer) parcel.readValue(null);
        $$_obj0.ChangeType = parcel.readString();
        $$_obj0.FamilyId = parcel.readString();
        // readLong pairs with writeLong. Reading this field any other way, or at another position,
        // would shift every field after it.
        $$_obj0.SubscriberId = parcel.readLong();
        $$_obj0.PersonNumber = parcel.readString();
        $$_obj0.LineOfBusiness = parcel.readString();
        $$_obj0.EffectiveDate = parcel.readString();
        $$_obj0.EligibilityStatus = parcel.readString();
        $$_obj0.MemberFirstName = parcel.readString();
        $$_obj0.MemberMiddleInitial = parcel.readString();
        $$_obj0.MemberLastName = parcel.readString();
        $$_obj0.NewProviderType = parcel.readString();
        $$_obj0.NewProviderFName = parcel.readString();
        $$_obj0.NewProviderLName = parcel.readString();
        $$_obj0.NewProviderGender = parcel.readString();
        $$_obj0.NewProviderFullName = parcel.readString();
        $$_obj0.NewProviderHospitalId = parcel.readString();
        $$_obj0.NewProviderHospitalName = parcel.readString();
        $$_obj0.NewProviderBusRoute = parcel.readString();
        $$_obj0.NewProviderBoardCert = parcel.readString();
        $$_obj0.NewProviderSpecialty1 = parcel.readString();
        $$_obj0.NewProviderSpecialty2 = parcel.readString();
        $$_obj0.NewProviderSpecialty3 = parcel.readString();
        $$_obj0.NewProviderNumber = parcel.readString();
        $$_obj0.NewProviderAddress1 = parcel.readString();
        $$_obj0.NewProviderAddress2 = parcel.readString();
        $$_obj0.NewProviderCity = parcel.readString();
        $$_obj0.NewProviderCounty = parcel.readString();
        $$_obj0.NewProviderState = parcel.readString();
        $$_obj0.NewProviderZip = parcel.readString();
        $$_obj0.NewProviderAcceptingNewMbrs = parcel.readString();
        $$_obj0.NewProviderAgeLimit = parcel.readString();
        $$_obj0.NewProviderIpa = parcel.readString();
        $$_obj0.NewProviderLanguages = parcel.readString();
        $$_obj0.NewProviderPanel = parcel.readString();
        $$_obj0.NewProviderRawAgeLimit = parcel.readString();
        $$_obj0.NewProviderIpaName = parcel.readString();
        $$_obj0.AidCode = parcel.readString();
        $$_obj0.DirectoryId = parcel.readString();
        $$_obj0.CreateDate = parcel.readString();
        $$_obj0.UpdateDate = parcel.readString();
        $$_obj0.UserId = parcel.readString();
        $$_obj0.IgnoreOps = (Boolean) parcel.readValue(null);
        $$_obj0.Pending = (Boolean) parcel.readValue(null);
        $$_obj0.PendingBy = parcel.readString();
        $$_obj0.PendingDate = parcel.readString();
        $$_obj0.TermReason = parcel.readString();
        $$_obj0.Approved = (Boolean) parcel.readValue(null);
        $$_obj0.ApprovedBy = parcel.readString();
        $$_obj0.ApprovedDate = parcel.readString();
        $$_obj0.Rejected = (Boolean) parcel.readValue(null);
        $$_obj0.RejectedBy = parcel.readString();
        $$_obj0.RejectedDate = parcel.readString();
        $$_obj0.Uploaded = (Boolean) parcel.readValue(null);
        $$_obj0.UploadedBy = parcel.readString();
        $$_obj0.UploadedOn = parcel.readString();
        $$_obj0.Void = (Boolean) parcel.readValue(null);
        $$_obj0.VoidBy = parcel.readString();
        $$_obj0.CanceledBy = parcel.readString();
        $$_obj0.IsManualApproved = (Boolean) parcel.readValue(null);
        $$_obj0.Source = parcel.readString();
        $$_obj0.PreventVoid = parcel.readString();
        $$_obj0.RequestedBy = parcel.readString();
        $$_obj0.RequestedOnDate = parcel.readString();
        // Also registering under the id taken from the stream means a later back-reference
        // carrying that id is found by containsKey and resolves to this same object.
        parcelableMap.put($$id, $$_obj0);

        return $$_obj0;
    }

    }


    @Override public PendingPCP getParcel() {
        // Returns the instance given to the constructor or rebuilt by read.
        return this.pendingPCP$$0;
    }
}
