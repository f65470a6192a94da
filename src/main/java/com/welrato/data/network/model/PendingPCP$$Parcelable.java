package com.welrato.data.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PendingPCP. An IdentityCollection gives each instance an int id, so an
 * object referenced twice in one parcel is read back as one instance.
 */
public class PendingPCP$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.data.network.model.PendingPCP> {

    public static final Parcelable.Creator<PendingPCP$$Parcelable> CREATOR
        = new Parcelable.Creator<PendingPCP$$Parcelable>() {

        @Override public PendingPCP$$Parcelable createFromParcel(final Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so ids only hold within that
            // parcel.
            return new PendingPCP$$Parcelable(
                PendingPCP$$Parcelable.read(parcel, new IdentityCollection())
            );
        }

        @Override public PendingPCP$$Parcelable[] newArray(final int size) {
            return new PendingPCP$$Parcelable[size];
        }
    };

    private PendingPCP pendingPCP$$0;
    public PendingPCP$$Parcelable(final PendingPCP pP) {
        this.pendingPCP$$0 = pP;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel parcel, final int flags) {
        PendingPCP$$Parcelable.write(this.pendingPCP$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(
        final PendingPCP pP, final Parcel parcel, final int parentFlags, final IdentityCollection parcelableMap
    ) {
        // -1 means the instance has not been seen yet. A seen instance is written as just its
        // existing id. write and read each move one int per instance and must stay in step.
        final int $$id = parcelableMap.getKey(pP);
        if ($$id != -1) {
            parcel.writeInt($$id);
            return;
        }
        parcel.writeInt(parcelableMap.put(pP));
    }

    public static PendingPCP read(final Parcel parcel, final IdentityCollection parcelableMap) {
        final int $$id = parcel.readInt();
        if (parcelableMap.containsKey($$id)) {
            // A reserved id means that object is still being built, so meeting it again is a loop
            // and reading aborts.
            if (parcelableMap.isReserved($$id)) {
            throw new ParcelerRuntimeException(
                "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
            );
        }
        return (PendingPCP) parcelableMap.get($$id);

    } else {
        // The slot is reserved first, then the object is registered under both the reserved slot
        // and the parcel's id. Later references to $$id then return this same object.
        final int $$_sid0 = parcelableMap.reserve();

        final PendingPCP $$_obj0 = new PendingPCP();
        parcelableMap.put($$_sid0, $$_obj0);
        parcelableMap.put($$id, $$_obj0);

        return $$_obj0;
    }

    }


    @Override public PendingPCP getParcel() {
        return this.pendingPCP$$0;
    }
}
