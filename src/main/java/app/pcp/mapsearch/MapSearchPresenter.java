/*
 * Defines what the map search screen asks of its presenter: turning the filter choices into a
 * keyed parameter map, and reacting when a listed provider is picked.
 */
package app.pcp.mapsearch;

import com.welrato.data.network.model.PcpDetail;
import com.welrato.models.MapSearchFilterModel;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.util.Map;

public interface MapSearchPresenter<V extends BaseView> extends BasePresenter<V> {
    Map<String, Object> buildSearchParams(MapSearchFilterModel mapSearchFilterModel);
    void onPcpSelected(PcpDetail pcp);
}
