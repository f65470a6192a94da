// Stand-in for BitmapDescriptorFactory of Google Play services maps (the app runs without the Google
// Play services app): marker images from drawable resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * This works before maps are initialized, while the library throws.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
