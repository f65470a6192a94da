/*
 * Lists what the map search screen must give its presenter: the filter model and whether it has a
 * location, provider list and marker drawing, camera moves, and status text.
 */
package app.pcp.mapsearch;

import com.welrato.data.network.model.PcpDetail;
import com.welrato.models.MapSearchFilterModel;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface MapSearchView extends BaseView {
    void showLocationPrompt();

    void showPcpList(ArrayList<PcpDetail> pcps);

    void openPcpDetail(PcpDetail pcp);

    void showPcpMarkers(ArrayList<PcpDetail> pcps);

    MapSearchFilterModel getFilterModel();

    void moveToFilterLocation();

    boolean hasFilterLocation();

    // -1 means a search is in progress, -2 means the search failed
    void showDoctorCount(int doctorCount);

    void hideMarkerInfo();
}
