// Stand-in for MapsInitializer of Google Play services maps (the app runs without the Google Play
// services app): the stand-in map needs no set-up, so it always reports success.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS (0). */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
