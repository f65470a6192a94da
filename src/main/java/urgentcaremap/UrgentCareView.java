/*
 * Screen contract of the urgent care map. After a reply the presenter calls hasSearchLocation,
 * then moveToSearchLocation, showNumberOfResults, clearMap, showUrgentCareList and showResults in
 * that order; when there is no location it calls showLocationPermissionError instead.
 */
package urgentcaremap;

import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface UrgentCareView extends BaseView {

    void initializeMaps();

    boolean hasSearchLocation();

    void showLocationPermissionError();

    void clearMap();

    void moveToSearchLocation();

    void showResults(ArrayList<UrgentCareModel> result);

    void showUrgentCareList(ArrayList<UrgentCareModel> result);

    void showNumberOfResults(int numItems);

    void showDetails(UrgentCareModel urgentCare);

    void openAskIEHP();

    void onNavigationMenuClosed();
}
