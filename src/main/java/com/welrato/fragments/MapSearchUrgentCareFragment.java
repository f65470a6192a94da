/*
 * Shows urgent care providers near the search location as map markers and as a list.
 * makeApiRequest waits for the map to load, then requestProviders builds a request from the filter
 * model's coordinates and the radius, plan and FQHC fields. On success ProvidersCallback turns
 * every provider address into its own UrgentCareModel, sorted by distance, clears the map and
 * markerModels, and rebuilds the list, markers and camera. markerModels lets the info window
 * adapter and the info window clicks find the model behind each marker. A filter result with
 * request code 9897 updates the fields and requests again.
 */
package com.welrato.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welrato.R;
import com.welrato.data.network.model.PostUrgentCareProviderResponse;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;
import com.welrato.models.UrgentCareProviders.AddressModel;
import com.welrato.models.UrgentCareProviders.AffiliationModel;
import com.welrato.models.UrgentCareProviders.ProviderModel;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.ui.mapsearch.MapSearchFragment;
import com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragment;
import com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragment;
import com.welrato.utils.FilterConstants;

import adapter.UrgentCareAdapter;

import app.survey.helpers.DialogUtils;
import app.ui.urgentcare.UrgentCareInfoWindowAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit2.Response;
import retrofit2.Call;

import api.ApiClient;

import callback.ApiCallback;

public class MapSearchUrgentCareFragment extends MapSearchFragment
        implements GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnInfoWindowCloseListener,
        UrgentCareAdapter.OnUrgentCareClickListener {
    /**
     * Set in onAttach by casting the activity, which throws ClassCastException if the activity is
     * not a NavigationMenuHost. It stays null when no activity is present.
     */
    private NavigationMenuBaseFragment.NavigationMenuHost menuListener;
    private Call<PostUrgentCareProviderResponse> providersCall;

    /**
     * The request and the count label both use searchRadius + 1, so the default 4 sends and shows
     * 5.
     */
    private int searchRadius = 4;
    /**
     * Kept as the display name; FilterConstants.getPlanValue converts it to the API value at
     * request time.
     */
    private String planName = "All Plans";
    private boolean fqhcOnly = false;

    /**
     * Emptied and refilled on every successful response right after mMap.clear(), so it refers
     * only to markers now on the map.
     */
    private final HashMap<Marker, UrgentCareModel> markerModels = new HashMap<>(); // store marker and their models

    @Override
    public void makeApiRequest(Context context) {
        if (mCurrentMarker != null) mCurrentMarker.hideInfoWindow();
        mMap.setOnMapLoadedCallback(this::requestProviders); // only proceed to make API request when map is loaded
    }

    /**
     * loadingStarted here is matched by loadingFinished in both onSuccess and onError of
     * ProvidersCallback. This method also runs directly from onActivityResult, without the
     * map-loaded wait.
     */
    private void requestProviders() {
        loadingStarted();

        // get API parameters
        double latitude = mMapSearchFilterModel.getLatitude();
        double longitude = mMapSearchFilterModel.getLongitude();
        String api_plan_name = FilterConstants.getPlanValue(planName);

        // Worked example: with the defaults the request carries radius 5, the current latitude and
        // longitude, getPlanValue("All Plans") and false.
        PostUrgentCareProvidersRequest request = new PostUrgentCareProvidersRequest(
                searchRadius + 1, latitude, longitude, api_plan_name, fqhcOnly);

        // Only the latest call is stored, and it is the one onDestroyView can cancel. Any earlier
        // call is cancelled first so its late response cannot replace newer results.
        if (providersCall != null) providersCall.cancel();
        providersCall = ApiClient.getInstance().getApiService().getUrgentCareProviders(request);
        providersCall.enqueue(new ProvidersCallback());
    }

    @Override
    public void onUrgentCareClicked(UrgentCareModel model) {
        showDetails(model);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            menuListener = (NavigationMenuBaseFragment.NavigationMenuHost) getActivity();
        }
    }

    /**
     * Only a RESULT_OK result with request code 9897 is handled, and super.onActivityResult runs
     * afterwards in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9897 &&
                resultCode == Activity.RESULT_OK) { // if result from urgent care filter dialog

            Bundle bundle = data.getExtras();

            if (bundle != null) { // update filter values
                // Each key falls back to the current value. For example, a bundle without isFqhc
                // keeps fqhcOnly unchanged while the other fields update.
                searchRadius = bundle.getInt("radius", searchRadius);
                planName = bundle.getString("plan", planName);
                fqhcOnly = bundle.getBoolean("isFqhc", fqhcOnly);

                // Reached only when the bundle is non-null, so a result without extras changes
                // nothing and sends no request.
                requestProviders();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.menu)
    void onMenuClicked() {
        if (menuListener != null) menuListener.openDrawer();
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        openAskIEHPWebView(5);
    }

    /**
     * Cancels the in-flight call before the base class tears down the view; a call that was never
     * executed is left alone.
     */
    @Override
    public void onDestroyView() {
        if (providersCall != null && providersCall.isExecuted())
            providersCall.cancel(); // cancel previous request
        super.onDestroyView();
    }

    @Override
    protected LatLng getDefaultCoordinates() {
        return new LatLng(34.1402037, -117.29700259999998);
    }

    @Override
    protected String getDefaultZipCode() {
        return "92405";
    }

    @Override
    protected void openFilterDialog() {
        UrgentCareFilterDialogFragment.newInstance(searchRadius, planName, fqhcOnly).show(getChildFragmentManager(), "urgent_care_filter");
    }

    /**
     * Does nothing when mMap is null. The info window adapter is given markerModels so it can find
     * the model behind each marker.
     */
    @Override
    protected void setInfoWindowAndMarker() {
        if (mMap != null) {
            mMap.setInfoWindowAdapter(new UrgentCareInfoWindowAdapter(getActivity(), markerModels));

            mMap.setOnInfoWindowClickListener(this);
            mMap.setOnInfoWindowCloseListener(this);
            mMap.setOnMarkerClickListener(this);
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // A marker not in markerModels yields null here, and that null is passed on to
        // showDetails.
        UrgentCareModel model = markerModels.get(marker);
        showDetails(model);
    }

    @Override
    public void onInfoWindowClose(Marker marker) {
        // Restores the ic_marker icon that addMarkersToMap gives every marker.
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
    }

    private void setupList(ArrayList<UrgentCareModel> providers) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mMapSearchRv.setLayoutManager(layoutManager);

        UrgentCareAdapter adapter = new UrgentCareAdapter(providers, this);
        mMapSearchRv.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        divider.setDrawable(ContextCompat
                .getDrawable(getContext(), android.R.drawable.divider_horizontal_bright));
        mMapSearchRv.addItemDecoration(divider);
    }

    /**
     * adjustBoundsForMaxZoomLevel from the base class adjusts the bounds first, and 20 is the
     * pixel padding around them. The camera move is animated while the list is GONE and instant
     * otherwise.
     */
    private void fitCameraToBounds(LatLngBounds bounds) {
        // make the camera show all markers
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(adjustBoundsForMaxZoomLevel(bounds), 20);

        if (mMapSearchRv.getVisibility() == View.GONE) mMap.animateCamera(update);
        else mMap.moveCamera(update);
    }

    private void showDetails(UrgentCareModel model) {
        UrgentCareDetailsDialogFragment dialog = UrgentCareDetailsDialogFragment.newInstance(model);
        dialog.show(getChildFragmentManager(), "urgent_care");
    }

    /**
     * Adds one marker per model and feeds each position into the bounds builder. The builder is
     * returned unbuilt because LatLngBounds.Builder.build() throws IllegalStateException when no
     * point was included, and the caller guards against that.
     */
    private LatLngBounds.Builder addMarkersToMap(ArrayList<UrgentCareModel> models) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (UrgentCareModel model : models) {
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .title(model.getOrganizationName());
            options.icon(BitmapDescriptorFactory
                    .fromResource(R.drawable.ic_marker));
            Marker m = mMap.addMarker(options);
            markerModels.put(m, model);

            builder.include(m.getPosition()); // add this marker coordinates to the fit bounds
        }

        return builder;
    }

    private class ProvidersCallback extends ApiCallback<PostUrgentCareProviderResponse> {
        @Override
        protected void onSuccess(Response<PostUrgentCareProviderResponse> result) {
            loadingFinished();

            PostUrgentCareProviderResponse response = result.body();

            // A null body or an invalid context leaves the previous markers and list in place.
            if (isContextValid(getContext()) && response != null) {
                MapsInitializer.initialize(getContext());

                // A latitude of exactly 0 counts as no location. The request has already been sent
                // by then, and the old results stay.
                if (mMapSearchFilterModel.getLatitude() == 0) { // ask user to turn on location
                    DialogUtils.showShortToast(getActivity(), getString(R.string.please_turn_on_location));
                    return;
                }

                ArrayList<UrgentCareModel> models = flattenProviders(response.getProviders());

                // Centres on the search location at zoom 12 first; when there are results,
                // fitCameraToBounds below overrides this move.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(mMapSearchFilterModel.getLatitude(), mMapSearchFilterModel.getLongitude()), 12));

                // The count is models.size(), which counts addresses, not providers. Two providers
                // with three addresses each and radius 4 show 6 and 5.
                String numberOfProviders = getString(R.string.number_of_urgent_care, models.size(), (searchRadius + 1));
                mNumberOfDoctorsTv.setText(numberOfProviders);

                mMap.clear();
                markerModels.clear();
                setupList(models);
                LatLngBounds.Builder builder = addMarkersToMap(models);

                // Skipped for an empty list because build() throws when no point was included, so
                // the camera stays at the zoom 12 view.
                if (models.size() > 0) {
                    // build coordinate bounds to auto-zoom the maps to fit markers on screen.
                    LatLngBounds bounds = builder.build();
                    fitCameraToBounds(bounds);
                }
            }
        }

        /**
         * Produces one UrgentCareModel per address, copying the provider's name, type and
         * affiliation into each. It then sorts the whole list with the stable Collections.sort, so
         * distances 2.5, 0.8, 2.5 become 0.8, 2.5, 2.5, with the two 2.5 entries in their original
         * order.
         */
        private ArrayList<UrgentCareModel> flattenProviders(ArrayList<ProviderModel> providers) {
            ArrayList<UrgentCareModel> models = new ArrayList<>();
            for (ProviderModel provider : providers) {
                String name = provider.getOrganizationName();
                String type = provider.getProviderType();

                ArrayList<AffiliationModel> affiliations = provider.getAffiliations();
                // Only the first affiliation's IPA name is used; a null or empty list gives N/A.
                String affiliation = "N/A";
                if (affiliations != null && !affiliations.isEmpty())
                    affiliation = affiliations.get(0).getIpaName();

                ArrayList<AddressModel> addresses = provider.getAddresses();

                for (AddressModel address : addresses) {
                    String imageUrl = address.getHours();
                    String phoneNumber = address.getPhone();
                    String afterHoursPhoneNumber = address.getAfterHoursPhone();
                    String street = address.getStreet();
                    String city = address.getCity();
                    String zip = address.getZip();
                    String fax = address.getFax();
                    double distance = address.getDistance();
                    double latitude = address.getLatitude();
                    double longitude = address.getLongitude();

                    UrgentCareModel model = new UrgentCareModel(name, type, affiliation, imageUrl, phoneNumber, afterHoursPhoneNumber, street,
                            city, zip, fax, distance, latitude, longitude);
                    models.add(model);
                }
            }

            // sort by distance
            Collections.sort(models, (model1, model2) -> compareByDistance(model1, model2));

            return models;
        }

        private int compareByDistance(UrgentCareModel model1, UrgentCareModel model2) {
            return Double.compare(model1.getDistance(), model2.getDistance());
        }

        /**
         * Ends the loading state and, when the context is still valid, shows the error message
         * with its code. The map and list keep their previous contents.
         */
        @Override
        protected void onError(Throwable err, String msg, int code) {
            loadingFinished();
            Context context = getContext();
            if (isContextValid(context)) DialogUtils.showPrefixedLongToast(context, msg, code);
        }
    }
}
