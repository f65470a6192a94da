// Stand-in for FusedLocationProviderClient of Google Play services location: the app runs without the
// Google Play services app, so the last location is the one a run has set with setLastLocation (a
// fixed device location), or none, as on a device that has not fixed its position yet.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    /**
     * This is static, so every client reports the same value, whatever its context, until it is
     * set again.
     */
    private static Location lastLocation;

    FusedLocationProviderClient(Context context) {
    }

    /** Sets the device location that getLastLocation reports. */
    public static void setLastLocation(Location location) {
        lastLocation = location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(lastLocation);
    }
}
