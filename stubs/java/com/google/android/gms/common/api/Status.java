// Stand-in for Status of Google Play services (common.api): the app runs without the Google Play
// services app (see README.md). The result code of a services call, Parcelable like the
// library's. Only the members the app uses.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status RESULT_SUCCESS = new Status(0);
    public static final Status RESULT_CANCELED = new Status(16);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the code is parcelled, whereas the library's Status also carries a message and a
     * resolution intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(statusCode);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
