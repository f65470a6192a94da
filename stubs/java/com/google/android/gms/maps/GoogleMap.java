// Stand-in for GoogleMap of Google Play services maps: the app runs without the Google Play services
// app (see README.md), so the map is this object, which keeps its markers, camera and
// listeners, draws nothing, and calls back like the real one.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private LatLng cameraTarget;
    private float cameraZoom = 2f;
    private boolean myLocationEnabled;
    private Marker infoWindowMarker;
    private View infoWindow;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowCloseListener onInfoWindowCloseListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        infoWindowMarker = null;
        infoWindow = null;
        markers.clear();
    }

    /**
     * A bounds update never throws here, while the library throws IllegalStateException for one
     * applied before the map has been laid out.
     */
    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        if (update.zoom >= 0) {
            cameraZoom = update.zoom;
        }
    }

    /** The stand-in has nothing to animate: the camera is where the move ends. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * There is no permission check here, while the library throws SecurityException when neither
     * location permission is granted.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
        onInfoWindowCloseListener = listener;
    }

    /** The stand-in map has nothing to load, so the callback runs at once. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    // Called by Marker.
    public void showInfoWindow(Marker marker) {
        if (infoWindowMarker != null && infoWindowMarker != marker) {
            hideInfoWindow(infoWindowMarker);
        }
        infoWindowMarker = marker;
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            infoWindow = window != null ? window : infoWindowAdapter.getInfoContents(marker);
        }
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindowMarker == marker) {
            infoWindowMarker = null;
            infoWindow = null;
            if (onInfoWindowCloseListener != null) {
                onInfoWindowCloseListener.onInfoWindowClose(marker);
            }
        }
    }

    // What a user sees and does on the map, for runs: the stand-in shows nothing on screen.

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a marker: the listener first; unless it takes the tap, the marker's info window opens. */
    public void tapMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    /** A tap on the info window that is open. */
    public void tapInfoWindow() {
        if (infoWindowMarker != null && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
        }
    }
}
