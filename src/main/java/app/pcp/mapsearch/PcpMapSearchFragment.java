/*
 * Android map fragment that shows the providers found by the presenter, both as map markers and as
 * a list. The presenter is injected and attached in onCreateView, and searches start through
 * makeApiRequest, which calls presenter.start. markerDetails links each drawn marker to its
 * provider so the info window and its click can find the provider again; it is cleared together
 * with the map before each redraw. Filter values go to the filter dialog in a Bundle and come back
 * through onActivityResult under the same keys, after which searchForQuery is called.
 */
package app.pcp.mapsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welrato.R;
import com.welrato.activities.DoctorDetailActivity;
import com.welrato.data.network.model.IPA;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.fragments.dialog.FilterDialogFragment;
import com.welrato.models.MapSearchFilterModel;
import com.welrato.ui.mapsearch.MapSearchFragment;

import adapter.DoctorInfoWindowAdapter;
import adapter.DoctorSearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class PcpMapSearchFragment extends MapSearchFragment implements MapSearchView {

    @Inject
    MapSearchPresenter<MapSearchView> presenter;

    /**
     * Filled in showPcpMarkers and read by the info window adapter and openMarkerDetail.
     */
    final HashMap<Marker, PcpDetail> markerDetails;

    public PcpMapSearchFragment() {
        markerDetails = new HashMap<>();
    }

    /**
     * Fits the camera to every point added to the builder, after adjustBoundsForMaxZoomLevel, with
     * 20 pixels of padding. A null or empty list leaves the camera alone, since building empty
     * bounds throws. The move is animated only while the list is hidden; with the list visible the
     * camera jumps.
     */
    private void moveCameraToBounds(ArrayList<PcpDetail> response, LatLngBounds.Builder builder) {
        final CameraUpdate cameraUpdate;
        if (null != response && response.size() > 0) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(adjustBoundsForMaxZoomLevel(builder.build()), 20);
            if (mMapSearchRv.getVisibility() == View.GONE) {
                mMap.animateCamera(cameraUpdate);
            } else {
                mMap.moveCamera(cameraUpdate);
            }
        }

    }

    /**
     * Opens the detail screen for the provider behind the clicked info window, using request code
     * 102.
     */
    private void openMarkerDetail(Marker marker) {
        PcpDetail pcp = markerDetails.get(marker);
        Intent intent = DoctorDetailActivity.createIntent(getActivity(), pcp);
        startActivityForResult(intent, 102);
    }

    private static void resetMarkerIcon(Marker m) {
        m.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
    }

    private void notifyPcpSelected(PcpDetail pcp) {
        presenter.onPcpSelected(pcp);
    }

    @Override
    public void showLocationPrompt() {
        showDoctorCount(-2);
        showMessage(getString(R.string.please_turn_on_location));
    }

    @Override
    public void showPcpList(ArrayList<PcpDetail> pcps) {
        // A fresh layout manager and adapter are built for each result set. A row tap goes to the
        // presenter, which calls openPcpDetail back on this fragment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mMapSearchRv.setLayoutManager(layoutManager);
        DoctorSearchAdapter adapter = new DoctorSearchAdapter(pcps, (pcp) -> notifyPcpSelected(pcp));
        mMapSearchRv.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), android.R.drawable.divider_horizontal_bright));
        mMapSearchRv.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void openPcpDetail(PcpDetail pcp) {
        DoctorDetailActivity.startForResult(this, pcp);
    }

    @Override
    public void showPcpMarkers(ArrayList<PcpDetail> pcps) {
        // Does nothing until the map exists. Markers and their entries are cleared together, so
        // markerDetails holds no marker that is no longer drawn.
        if (mMap != null) {
            MarkerOptions markerOptions;
            Marker marker;
            mMap.clear();
            markerDetails.clear();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (PcpDetail pcp : pcps) {
                // Only each provider's first location gets a marker.
                LatLng docCoordinates = new LatLng(Double.valueOf(pcp.Locations.get(0).Lat),
                        Double.valueOf(pcp.Locations.get(0).Lng));
                markerOptions = new MarkerOptions().position(docCoordinates).draggable(false).title(pcp.FullName);
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                marker = mMap.addMarker(markerOptions);
                markerDetails.put(marker, pcp);
                // Each position widens the bounds, so the camera can be fitted to all markers
                // afterwards.
                builder.include(marker.getPosition());
            }
            moveCameraToBounds(pcps, builder);
        }
    }

    @Override
    protected LatLng getDefaultCoordinates() {
        return new LatLng(34.103200, -117.584500);
    }

    @Override
    protected String getDefaultZipCode() {
        return "91730";
    }

    @Override
    public MapSearchFilterModel getFilterModel() {
        return mMapSearchFilterModel;
    }

    @Override
    public void moveToFilterLocation() {
        // Zooms to level 12 around the filter latitude and longitude; skipped while the map is not
        // ready.
        if (mMap != null)
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(mMapSearchFilterModel.getLatitude(), mMapSearchFilterModel.getLongitude()), 12));
    }

    @Override
    public void makeApiRequest(Context mContext) {
        hideMarkerInfo();
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.buildSearchParams(mMapSearchFilterModel);

        // Only an OK result from the filter dialog changes the filters, read under the keys
        // openFilterDialog wrote. A result without extras keeps the old filters but still calls
        // searchForQuery.
        if (requestCode == FILTER_DIALOG && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (null != bundle) {
                mMapSearchFilterModel.setRadius(bundle.getInt("radius"));
                mMapSearchFilterModel.setSpeciality(bundle.getString("speciality"));
                mMapSearchFilterModel.setLastname(bundle.getString("lastname"));
                mMapSearchFilterModel.setDocID(bundle.getString("doc_id"));
                mMapSearchFilterModel.setGender(bundle.getString("gender"));
                mMapSearchFilterModel.setLanguage(bundle.getString("lang"));
                mMapSearchFilterModel.setAffiliatedIpa((IPA)bundle.getSerializable("ipa"));
            }
            searchForQuery();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        return result;
    }

    @Override
    protected void openFilterDialog() {
        FilterDialogFragment dialog = new FilterDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("radius", mMapSearchFilterModel.getRadius());
        arguments.putSerializable("ipa", mMapSearchFilterModel.getAffiliatedIpa());
        arguments.putString("lang", mMapSearchFilterModel.getLanguage());
        arguments.putString("doc_id", mMapSearchFilterModel.getDocID());
        arguments.putString("speciality", mMapSearchFilterModel.getSpeciality());
        arguments.putString("gender", mMapSearchFilterModel.getGender());
        arguments.putString("lastname", mMapSearchFilterModel.getLastname());
        dialog.setArguments(arguments);
        dialog.show(getChildFragmentManager(), "change_email");
    }

    @Override
    protected void setInfoWindowAndMarker() {
        mMap.setInfoWindowAdapter(new DoctorInfoWindowAdapter(getActivity(), markerDetails));
        mMap.setOnInfoWindowClickListener((marker) -> openMarkerDetail(marker));
        mMap.setOnInfoWindowCloseListener((marker) -> resetMarkerIcon(marker));
        mMap.setOnMarkerClickListener(this);
    }

    @Override
    public boolean hasFilterLocation() {
        return null != mMapSearchFilterModel && mMapSearchFilterModel.getLatitude() != 0.0;
    }

    @Override
    public void showDoctorCount(int doctorCount) {
        String count;
        switch (doctorCount) {
            case -1:
                count = getActivity().getString(R.string.search_in_progress);
                break;
            case -2:
                count = getActivity().getString(R.string.docs_search_failed);
                break;
            case 0:
                count = getActivity().getString(R.string.no_docs_nearby);
                break;
            default:
                count = getActivity().getString(R.string.number_of_docs_nearby, doctorCount, mMapSearchFilterModel.getRadius());
        }
        mNumberOfDoctorsTv.setText(count);
    }

    @Override
    public void hideMarkerInfo() {
        // Does nothing when no marker is current.
        if (mCurrentMarker != null) {
            mCurrentMarker.hideInfoWindow();
        }
    }
}
