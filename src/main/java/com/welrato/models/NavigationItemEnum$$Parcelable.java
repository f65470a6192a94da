/*
 * Carries a NavigationItemEnum across a Parcel using Parceler's identity scheme. write puts an int
 * identity first; the first time a value is seen it also writes the constant's name, while a
 * repeat writes only the id. read mirrors this: a known id returns the cached value, otherwise the
 * name is read, mapped with valueOf and recorded under that id. writeToParcel and createFromParcel
 * each start a fresh IdentityCollection, so ids only mean something within one write or read.
 */
package com.welrato.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NavigationItemEnum$$Parcelable implements Parcelable, ParcelWrapper<com.welrato.models.NavigationItemEnum> {

	private NavigationItemEnum navigationItemEnum$$0;

	public static final Creator<NavigationItemEnum$$Parcelable> CREATOR = new Creator<NavigationItemEnum$$Parcelable>() {


		@Override
		public NavigationItemEnum$$Parcelable createFromParcel(Parcel parcel) {
			return new NavigationItemEnum$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public NavigationItemEnum$$Parcelable[] newArray(int size) {
			return new NavigationItemEnum$$Parcelable[size];
		}
	};

	public NavigationItemEnum$$Parcelable(NavigationItemEnum navigationItemEnum$$2) {
		navigationItemEnum$$0 = navigationItemEnum$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(navigationItemEnum$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(NavigationItemEnum navigationItemEnum$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
		// getKey returns -1 for a value not yet recorded, which selects the branch that also
		// writes the name.
		int identity$$0 = identityMap$$1.getKey(navigationItemEnum$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$1.put(navigationItemEnum$$1));
			// A null enum is written as a null string, and read turns that back into null.
			parcel$$1.writeString(navigationItemEnum$$1 == null ? null : ((java.lang.Enum) navigationItemEnum$$1).name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public NavigationItemEnum getParcel() {
		return navigationItemEnum$$0;
	}

	public static NavigationItemEnum read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$2.containsKey(identity$$1)) {
			if (identityMap$$2.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return identityMap$$2.get(identity$$1);
		} else {
			String value$$0 = parcel$$2.readString();
			// valueOf throws IllegalArgumentException if the stored name no longer matches a
			// constant.
			NavigationItemEnum navigationItemEnum$$3 = value$$0 == null ? null : com.welrato.models.NavigationItemEnum.valueOf(value$$0);
			identityMap$$2.put(identity$$1, navigationItemEnum$$3);
			return navigationItemEnum$$3;
		}
	}
}
