// Stand-in for OnMapReadyCallback of Google Play services maps (the app runs without the Google Play
// services app).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
