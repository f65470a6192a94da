/*
 * Shows urgent-care locations as map markers and a list, and sends user actions to an injected
 * presenter that runs searches and reacts to selections. The presenter is injected and attached in
 * onCreateView, and onStop calls its stop. Search results arrive through showResults, which adds
 * one marker per model, records each marker-to-model pair in markerModels and fits the camera to
 * all markers, while showUrgentCareList fills the list. markerModels is shared with the info
 * window adapter and click listener set up in setInfoWindowAndMarker, and clearMap empties it
 * together with the map. The filter values radius, planName and isFqhc go with each search and are
 * replaced from result extras.
 */
package com.welrato.ui.urgentcare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.ui.mapsearch.MapSearchFragment;
import com.welrato.ui.urgentcare.detailsdialog.UrgentCareDetailsDialogFragment;
import com.welrato.ui.urgentcare.filterdialog.UrgentCareFilterDialogFragment;
import com.welrato.utils.FilterConstants;

import adapter.UrgentCareAdapter;
import app.survey.helpers.DialogUtils;
import app.ui.urgentcare.UrgentCareInfoWindowAdapter;
import urgentcaremap.UrgentCarePresenter;
import urgentcaremap.UrgentCareView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Find location by using latitude & longitude
 */
public class MapSearchUrgentCareFragment extends MapSearchFragment implements UrgentCareView {
    /**
     * Maps each marker placed by addMarkers to the model it was built from; the info window
     * adapter and the info window click listener read it, and clearMap empties it.
     */
    private final HashMap<Marker, UrgentCareModel> markerModels = new HashMap<>();
    UrgentCarePresenter<UrgentCareView> presenter;
    /**
     * Radius sent with each search, starting at 4; showNumberOfResults displays it plus one.
     */
    private int radius = 4;
    /**
     * Converted by FilterConstants.getPlanValue before each search; starts as "All Plans".
     */
    private String planName = "All Plans";

    /**
     * Sent as the last search argument; false until a result bundle sets it.
     */
    private boolean isFqhc = false;
    /**
     * Set in onAttach by casting the activity, so a host that does not implement
     * NavigationMenuHost throws ClassCastException there.
     */
    private NavigationMenuBaseFragment.NavigationMenuHost navigationListener;

    /**
     * Adds one non-draggable marker per model, using the ic_marker icon and the organization name
     * as title, and collects every position into a bounds builder for the caller. mMap must be
     * non-null, which showResults checks first.
     */
    private LatLngBounds.Builder addMarkers(ArrayList<UrgentCareModel> responseList) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (UrgentCareModel urgentCareModel : responseList) {
            LatLng latLng = new LatLng(urgentCareModel.getLatitude(), urgentCareModel.getLongitude());

            MarkerOptions marker = new MarkerOptions().position(latLng)
                .draggable(Boolean.FALSE)
                .title(urgentCareModel.getOrganizationName());

            marker.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
            Marker gMarker = mMap.addMarker(marker);
            markerModels.put(gMarker, urgentCareModel);
            builder.include(gMarker.getPosition());
        }

        return builder;
    }

    public static MapSearchUrgentCareFragment newInstance(boolean showTitleBar) {
        final MapSearchUrgentCareFragment fragment = new MapSearchUrgentCareFragment();
        final Bundle args = new Bundle();
        args.putBoolean("showTitleBar", showTitleBar);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fits the camera to the bounds returned by adjustBoundsForMaxZoomLevel, with 20 pixels of
     * padding.
     */
    private void moveCameraToBounds(LatLngBounds pointsBounds) {
        final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(
            adjustBoundsForMaxZoomLevel(pointsBounds), 20);

        // Animates only while the list is GONE; when the list is showing, the camera jumps without
        // animation.
        if (mMapSearchRv.getVisibility() == View.GONE) {
            mMap.animateCamera(cu);
        } else {
            mMap.moveCamera(cu);
        }
    }

    @Override
    public void showLocationPermissionError() {
        DialogUtils.showShortToast(getActivity(), getString(R.string.please_turn_on_location));
    }

    /**
     * Replaces the list's layout manager and adapter with ones for result; tapping an item sends
     * that model to the presenter as a selection, the same path as an info window click.
     */
    @Override
    public void showUrgentCareList(ArrayList<UrgentCareModel> result) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mMapSearchRv.setLayoutManager(layoutManager);

        final UrgentCareAdapter urgentCareAdapter = new UrgentCareAdapter(result, new UrgentCareAdapter.OnUrgentCareClickListener() {
            @Override
            public void onUrgentCareClicked(UrgentCareModel urgentCare) {
                presenter.onUrgentCareSelected(urgentCare);
            }
        });
        mMapSearchRv.setAdapter(urgentCareAdapter);

        // add divider line in list items
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        Drawable divider = ContextCompat.getDrawable(getContext(), android.R.drawable.divider_horizontal_bright);
        dividerItemDecoration.setDrawable(divider);
        mMapSearchRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void clearMap() {
        if (mMap != null) {
            mMap.clear();
        }
        // Cleared even when the map is null, so no entries from earlier results remain.
        markerModels.clear();
    }

    @Override
    public void onNavigationMenuClosed() {
        if (navigationListener != null) {
            navigationListener.openDrawer();
        }
    }

    @Override
    public void openAskIEHP() {
        openAskIEHPWebView(5);
    }

    @Override
    public void initializeMaps() {
        MapsInitializer.initialize(this.getContext());
    }

    /**
     * Does nothing until the map exists; markers from earlier results are not removed here, since
     * clearMap does that.
     */
    @Override
    public void showResults(ArrayList<UrgentCareModel> result) {
        if (mMap != null) {
            LatLngBounds.Builder boundsBuilder = addMarkers(result);

            // LatLngBounds.Builder.build throws when no point was included, so an empty result
            // leaves the camera where it is.
            if (result.size() > 0) {
                moveCameraToBounds(boundsBuilder.build());
            }
        }
    }

    @Override
    public void showDetails(UrgentCareModel selectedOrgModel) {
        UrgentCareDetailsDialogFragment.newInstance(selectedOrgModel).show(getChildFragmentManager(), "urgent_care");
    }

    @Override
    protected LatLng getDefaultCoordinates() {
        return new LatLng(34.1402037, -117.29700259999998);
    }

    @Override
    protected String getDefaultZipCode() {
        return "92405";
    }

    /**
     * Move to the search location selected by the user.
     */
    @Override
    public void moveToSearchLocation() {
        // A longitude of 0 counts as no location chosen, so the camera stays put; otherwise it
        // animates to the location at zoom 12.
        if (mMap != null && mMapSearchFilterModel != null && mMapSearchFilterModel.getLongitude() != 0) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mMapSearchFilterModel.getLatitude(),
                mMapSearchFilterModel.getLongitude()), 12));
        }
    }

    @Override
    public void makeApiRequest(Context context) {
        if(mCurrentMarker != null){
            mCurrentMarker.hideInfoWindow();
        }
        // Reads mMapSearchFilterModel without a null check, so it must be set before this runs.
        presenter.search(mMapSearchFilterModel.getLatitude(), mMapSearchFilterModel.getLongitude(), FilterConstants.getPlanValue(planName), radius, isFqhc);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 9897 changes the filters. Each extra that is
        // missing keeps its current value, because that value is also the default, and a null
        // bundle changes nothing and starts no search.
        if (requestCode == 9897 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                radius = bundle.getInt("radius", radius);
                planName = bundle.getString("plan", planName);
                isFqhc = bundle.getBoolean("isFqhc", isFqhc);
                // Searches again at once with the updated filters.
                presenter.search(mMapSearchFilterModel.getLatitude(), mMapSearchFilterModel.getLongitude(), FilterConstants.getPlanValue(planName), radius, isFqhc);
            }
        }


        // The parent still receives every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        presenter.onAskIehpClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            navigationListener = (NavigationMenuBaseFragment.NavigationMenuHost) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before attachView, because presenter is null until the component
        // sets it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return view;
    }

    @OnClick(R.id.menu)
    void onMenuClicked() {
        presenter.onMenuClicked();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only stops the presenter; it stays attached to this view.
        presenter.stop();
    }

    @Override
    protected void openFilterDialog() {
        // The dialog starts from the current radius, plan name and isFqhc.
        UrgentCareFilterDialogFragment.newInstance(radius, planName, isFqhc)
            .show(getChildFragmentManager(), "urgent_care_filter");
    }

    /**
     * No-op while the map is null; otherwise the adapter and click listener share markerModels so
     * they can resolve a marker to its model.
     */
    @Override
    protected void setInfoWindowAndMarker() {
        if (mMap != null) {
            mMap.setInfoWindowAdapter(new UrgentCareInfoWindowAdapter(getActivity(), markerModels));
            mMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Looks up the clicked marker's model; a marker that is not in markerModels
                    // yields null, which is passed on unchanged.
                    final UrgentCareModel urgentCare = markerModels.get(marker);
                    presenter.onUrgentCareSelected(urgentCare);
                }
            });
            mMap.setOnInfoWindowCloseListener(new GoogleMap.OnInfoWindowCloseListener() {
                @Override
                public void onInfoWindowClose(Marker marker) {
                    // Resets the marker to the ic_marker icon whenever its info window closes.
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                }
            });
            // The fragment itself acts as the marker click listener.
            mMap.setOnMarkerClickListener(this);
        }
    }

    @Override
    public boolean hasSearchLocation() {
        // A latitude of 0 counts as no search location.
        return mMapSearchFilterModel.getLatitude() != 0;
    }

    @Override
    public void showNumberOfResults(int numItems) {
        // The count and radius + 1 fill the string's placeholders; with 12 items and the default
        // radius 4, it is formatted with 12 and 5.
        String numUrgentCare = getString(R.string.number_of_urgent_care, numItems, radius + 1);
        mNumberOfDoctorsTv.setText(numUrgentCare);
    }
}
