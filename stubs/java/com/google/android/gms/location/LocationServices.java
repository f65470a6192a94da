// Stand-in for LocationServices of Google Play services location: the app runs without the Google
// Play services app (see README.md), so the device location comes from
// FusedLocationProviderClient below.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
