// Stand-in for CameraUpdate of Google Play services maps (the app runs without the Google Play
// services app): where a camera move goes, a target with a zoom or a box to fit.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    /**
     * A negative zoom, as newLatLngBounds gives, leaves GoogleMap's zoom unchanged.
     */
    final float zoom;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }
}
