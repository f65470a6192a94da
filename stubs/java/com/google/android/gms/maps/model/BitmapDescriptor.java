// Stand-in for BitmapDescriptor of Google Play services maps (the app runs without the Google Play
// services app): names the image a marker is drawn with.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
