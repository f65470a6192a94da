/*
 * Abstract map search screen that turns a location into coordinates in a shared filter model and
 * then asks the subclass for results through makeApiRequest. When the map is ready it checks
 * location permission. If permission is granted, it fetches the last known location and
 * reverse-geocodes it into the search box; otherwise, or when no location comes back, it geocodes
 * the subclass's default zip code. A query submitted with the keyboard Done action is
 * forward-geocoded, and onGeoCodingSuccess stores the coordinates before requesting results.
 * Subclasses supply the markers, the filter dialog, the default zip and coordinates, and the
 * request itself.
 */
package com.welrato.ui.mapsearch;

import app.survey.helpers.DialogUtils;
import app.survey.helpers.GeocodingTask;
import app.survey.helpers.ReverseGeocodeTask;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.welrato.R;
import com.welrato.models.MapSearchFilterModel;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.mydoctor.changedoctor.ChangeDoctorFragment;
import com.welrato.utils.EspressoIdlingResource;
import com.welrato.utils.PermissionUtils;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

/**
 * Passes itself as the callback to the geocoding tasks, the map fragment and the search box's
 * editor listener.
 */
public abstract class MapSearchFragment extends BaseFragment implements GoogleMap.OnMarkerClickListener,
        GeocodingTask.GeocodingCallback, ReverseGeocodeTask.ReverseGeocodeListener, OnMapReadyCallback,
        TextView.OnEditorActionListener {

    /**
     * Request code that onRequestPermissionsResult matches to recognise the location permission
     * prompt.
     */
    private final static int PERMISSIONS_REQUEST_LOCATION = 70;
    public static final int SEARCH_ACTIVITY_REQ_CODE = 92;
    public static final int FILTER_DIALOG = 144;

    /**
     * View fields are filled by the companion ViewBinder and set back to null on unbind.
     */
    @Bind(R.id.showList) FontTextView mMapListTv;
    @Bind(R.id.imgGps) ImageView mGpsIv;
    @Bind(R.id.imgList) ImageView mListIv;
    @Bind(R.id.searchBox) EditText mSearchEditText;
    @Bind(R.id.rv_map_search) public RecyclerView mMapSearchRv;
    @Bind(R.id.numberOfDocs) public FontTextView mNumberOfDoctorsTv;

    /**
     * Holds the last tapped marker, which onMarkerClick recolours.
     */
    protected Marker mCurrentMarker = null;
    protected GoogleMap mMap = null;
    /**
     * Holds the search text as it was when the box was tapped, so searchForQuery can tell that a
     * non-empty query has been cleared.
     */
    protected String mOldQuery = "";
    /**
     * Set in onActivityResult and acted on in onResume, which runs after it.
     */
    private boolean shouldGoBackToChangeDoctorFragment = false;

    /**
     * The map starts visible with the list hidden; toggleListView flips this flag.
     */
    private boolean mIsMapShown = true;
    /**
     * The package manager and package name are handed to every geocoding task.
     */
    private PackageManager mPackageManager;
    private String mPackageName;
    private FusedLocationProviderClient mFusedLocationClient;

    @BindString(R.string.google_maps_key) String mGoogleMapsApiKey;

    protected abstract void setInfoWindowAndMarker();

    protected abstract void openFilterDialog();

    protected abstract String getDefaultZipCode();

    protected abstract LatLng getDefaultCoordinates();

    protected abstract void makeApiRequest(Context context);

    /**
     * State shared by every search path: target coordinates, the providers-near text and the
     * device coordinates.
     */
    protected MapSearchFilterModel mMapSearchFilterModel = new MapSearchFilterModel();

    @Override
    protected String getTrackerScreenName() {
        return "Map Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // A null package name is stored as an empty string.
        mPackageName = getActivity().getPackageName() == null ? "" : getActivity().getPackageName();
        mPackageManager = getActivity().getPackageManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_map_search, container, false);

        // Binding must happen here, because onViewCreated uses mSearchEditText next.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /*
            Result 250 for request 102 asks to return to the ChangeDoctorFragment
            from the MapSearchFragment
        */

        if (requestCode == 102 && resultCode == 250) {
            shouldGoBackToChangeDoctorFragment = true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Replaces this screen with ChangeDoctorFragment at most once per result, because the flag
        // is cleared right after the check.
        if (shouldGoBackToChangeDoctorFragment) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.root_frame, ChangeDoctorFragment.newInstance(true));
            transaction.commit();
        }
        shouldGoBackToChangeDoctorFragment = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requests the map asynchronously; its setup continues in onMapReady.
        setUpMapIfNeeded();

        mSearchEditText.setOnEditorActionListener(this);
    }

    @OnClick({R.id.showList, R.id.imgList})
    public void toggleListView() {
        // With the default true, the first tap sets false: the label shows the map text, the GPS
        // icon hides, the icon switches to the map image and the list appears.
        mIsMapShown = !mIsMapShown;

        mMapListTv.setText(mIsMapShown ? R.string.list : R.string.map);
        mGpsIv.setVisibility(mIsMapShown ? View.VISIBLE : View.GONE);
        mListIv.setImageResource(mIsMapShown ? R.drawable.ic_list : R.drawable.ic_map);
        mMapSearchRv.setVisibility(mIsMapShown ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.imgGps)
    public void onClickGPS() {
        // Needs either the GPS or the network provider. Only a success callback is set, so a
        // missing permission or a null location leaves the camera where it is.
        if (isLocationServiceEnabled()) {
            LocationFetcher.start(new LocationFetcher(getContext(), mFusedLocationClient)
                    .setSuccessCallback((lat, lng) -> {
                        LatLng myLocation = new LatLng(lat, lng);

                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 12));
                    }));
        } else {
            DialogUtils.showShortToast(getActivity(), getString(R.string.please_turn_on_location));

        }
    }

    @OnClick(R.id.searchBox)
    @SuppressWarnings("unused")
    public void onSearchClicked() {
        // Runs when the box is tapped, before editing begins, so it captures the previous query.
        mOldQuery = mSearchEditText.getText().toString();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the Done action triggers a search. Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Skips the search when the fragment is detached.
            if (getActivity() != null) {
                v.clearFocus();
                searchForQuery();
            }
        }
        return false;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.filter)
    public void onFilterClicked() {
        openFilterDialog();
    }

    protected void searchForQuery() {
        String newQuery = mSearchEditText.getText().toString();
        // A non-empty query is geocoded off the main thread; the request itself happens later, in
        // onGeoCodingSuccess.
        if (Utils.isNonEmptyString(newQuery)) {
            mSearchEditText.setText(newQuery);
            mMapSearchFilterModel.setProvidersNear(newQuery);

            new GeocodingTask(this, mGoogleMapsApiKey, mPackageName, mPackageManager)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, newQuery);

        } else if (Utils.isNonEmptyString(mOldQuery)) {
            mSearchEditText.setText(newQuery); // will reset it
            mMapSearchFilterModel.setProvidersNear(newQuery);
            mMapSearchFilterModel.setLatitude(mMapSearchFilterModel.getDeviceLat());
            mMapSearchFilterModel.setLongitude(mMapSearchFilterModel.getDeviceLng());
            makeApiRequest(getActivity());

        }

        mSearchEditText.clearFocus();
    }

    /**
     * Asks the child map fragment for its map; {@link #onMapReady(GoogleMap)} is called once it is ready.
     */
    public void setUpMapIfNeeded() {
        // Assumes R.id.location_map in the layout is a SupportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.location_map);

        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before the permission check, so setUpMap can still use it after a
        // later grant.
        mMap = googleMap;

        if (!isLocationPermissionGranted(getContext())) {
            requestLocationPermission();
            return;
        }

        setUpMap();
    }

    private void requestLocationPermission() {
        requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                PERMISSIONS_REQUEST_LOCATION);
    }

    @SuppressLint("MissingPermission")
    private void setUpMap() {
        // mMap is null until onMapReady has run.
        if (mMap != null) {
            if (isLocationPermissionGranted(getContext())) {
                mMap.setMyLocationEnabled(true);
            }
            // The built-in toolbar and my-location button are hidden; the imgGps view handles
            // recentering instead.
            mMap.getUiSettings().setMapToolbarEnabled(false);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);
            // fetch the user's location, falling back to the default location
            LocationFetcher.start(new LocationFetcher(getContext(), mFusedLocationClient)
                    .setSuccessCallback((lat, lng) -> setupUserLocation(lat, lng))
                    .setFailureCallback(() -> setupDefaultLocation()));

            // Called at once, without waiting for the location result.
            setInfoWindowAndMarker();
        }
    }

    /**
     * The default zip is geocoded asynchronously, and a request is also made immediately with the
     * coordinates the model holds now, so makeApiRequest can run twice: here and again in
     * onGeoCodingSuccess.
     */
    private void setupDefaultLocation() {

        /**
         *  Set the default location at this point
         * */
        new GeocodingTask(MapSearchFragment.this, mGoogleMapsApiKey, mPackageName, mPackageManager)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getDefaultZipCode());

        mSearchEditText.setText(getDefaultZipCode());
        makeApiRequest(getActivity());

        mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(getDefaultCoordinates(), 12.0F));
    }

    private void setupUserLocation(double lat, double lng) {
        // The coordinates are stored before the request, so it uses them; the reverse geocode only
        // fills in the search box later.
        mMapSearchFilterModel.setLatitude(lat);
        mMapSearchFilterModel.setLongitude(lng);
        new ReverseGeocodeTask(MapSearchFragment.this, mGoogleMapsApiKey, mPackageName,  mPackageManager)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new double[][] {{lat,lng}});

        makeApiRequest(getActivity());
    }

    /**
     * Package-level access point so the static nested LocationFetcher can check permission.
     */
    static boolean hasLocationPermission(Context context) {
        return isLocationPermissionGranted(context);
    }

    /**
     * Both fine and coarse permissions must be granted.
     */
    private static boolean isLocationPermissionGranted(Context context) {
        return PermissionUtils.isPermissionGranted(context, ACCESS_FINE_LOCATION)
                && PermissionUtils.isPermissionGranted(context, ACCESS_COARSE_LOCATION);
    }

    private boolean isLocationServiceEnabled() {
        return isServiceEnabled(LocationManager.GPS_PROVIDER) || isServiceEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean isServiceEnabled(String service) {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as disabled.
        return manager != null && manager.isProviderEnabled(service);
    }

    @Override
    public void onReverseGeoCodingSuccess(final String zipCode) {
        // The view may already be nulled by unbind when this async callback arrives.
        if (mSearchEditText != null) {
            mSearchEditText.setText(zipCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty grantResults array leaves allGranted true, which reaches setUpMap; that method
        // and LocationFetcher both check the permission again.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                setUpMap();
            } else {
                new GeocodingTask(MapSearchFragment.this, mGoogleMapsApiKey, mPackageName, mPackageManager)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, getDefaultZipCode());

                DialogUtils.showShortToast(getActivity(), getString(R.string.location_permission_denied));
                mSearchEditText.setText(getDefaultZipCode());
                setInfoWindowAndMarker();
            }
        }
    }

    /**
     * Use this method to adjust bounds such that a marker can be zoomed in to its max
     *
     * @param bounds the boundaries computed for a list of markers
     * @return new bounds which guarantee that the markers can be zoomed in when the camera is updated
     */
    protected LatLngBounds adjustBoundsForMaxZoomLevel(LatLngBounds bounds) {
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double deltaLat = Math.abs(sw.latitude - ne.latitude);
        double deltaLon = Math.abs(sw.longitude - ne.longitude);

        final double zoomN = 0.005; // minimum zoom coefficient
        // A latitude span of 0.002 moves each side by 0.005 - 0.001 = 0.004, giving a span of
        // 0.010. Since this is else-if, only latitude widens when both spans are narrow.
        if (deltaLat < zoomN) {
            sw = new LatLng(sw.latitude - (zoomN - deltaLat / 2), sw.longitude);
            ne = new LatLng(ne.latitude + (zoomN - deltaLat / 2), ne.longitude);
            bounds = new LatLngBounds(sw, ne);
        } else if (deltaLon < zoomN) {
            sw = new LatLng(sw.latitude, sw.longitude - (zoomN - deltaLon / 2));
            ne = new LatLng(ne.latitude, ne.longitude + (zoomN - deltaLon / 2));
            bounds = new LatLngBounds(sw, ne);
        }
        return bounds;
    }

    @Override
    public void onGeoCodingSuccess(double lat, double lng) {
        // Every successful forward geocode stores its coordinates and triggers a results request.
        mMapSearchFilterModel.setLatitude(lat);
        mMapSearchFilterModel.setLongitude(lng);

        makeApiRequest(getActivity());
    }

    @Override
    public void onGeoCodingFailed(String errorMsg) {
        // The toast is skipped once the activity is no longer valid.
        if (isActivityValid()) {
            DialogUtils.showShortToast(getActivity(), errorMsg);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker behaviour of moving the camera and
        // opening the info window.
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_orange));
        mCurrentMarker = marker;

        return false;
    }

    /**
     * One-shot last-location lookup configured through chained setters and run by start; both
     * callbacks are optional and run on the task's completion.
     */
    private static class LocationFetcher {

        private interface SuccessCallback {
            void onSuccess(double latitude, double longitude);
        }

        private interface FailureCallback {
            void onFailure();
        }

        private FusedLocationProviderClient fusedLocationClient;
        private SuccessCallback successCallback = null;
        private FailureCallback failureCallback = null;
        private Context context;

        LocationFetcher(Context context, FusedLocationProviderClient fusedLocationClient) {
            this.context = context;
            this.fusedLocationClient = fusedLocationClient;
        }

        static void start(LocationFetcher locationFecther) {
            locationFecther.requestLocation();
        }

        @SuppressLint("MissingPermission")
        private void requestLocation() {
            // Without permission it returns without calling either callback and without touching
            // the idling counter.
            if (!hasLocationPermission(context)) return;

            // The Espresso idling counter is raised before the async lookup and lowered in the
            // listeners.
            EspressoIdlingResource.increment();
            // The complete listener handles both outcomes; the failure listener, attached to a
            // second getLastLocation call, only lowers the counter on an exception.
            fusedLocationClient.getLastLocation().addOnCompleteListener(this::onLocationComplete);
            fusedLocationClient.getLastLocation().addOnFailureListener(MapSearchFragment.LocationFetcher::onLocationFailed);
        }

        private void onLocationComplete(Task<Location> task) {
            // A successful task with a null result, meaning no cached location, takes the failure
            // path.
            if (task.isSuccessful() && task.getResult() != null) {
                Location location = (Location) task.getResult();
                if (successCallback != null) successCallback.onSuccess(location.getLatitude(), location.getLongitude());
            } else {
                if (failureCallback != null) failureCallback.onFailure();
            }
            // The counter is lowered after the callbacks, so tests stay blocked until the
            // callbacks have run.
            EspressoIdlingResource.decrement();
        }

        private static void onLocationFailed(Exception exception) {
            EspressoIdlingResource.decrement();
        }

        /**
         * Both setters return this so a fetcher can be built and started in one expression.
         */
        LocationFetcher setFailureCallback(FailureCallback callback) {
            failureCallback = callback;
            return this;
        }

        LocationFetcher setSuccessCallback(SuccessCallback callback) {
            successCallback = callback;
            return this;
        }

    }
}
