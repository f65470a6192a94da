/*
 * Presenter contract of the urgent care map. attachView comes first, stop ends the screen's work,
 * search fetches results, and the remaining calls react to taps.
 */
package urgentcaremap;

import com.welrato.models.UrgentCareProviders.UrgentCareModel;

public interface UrgentCarePresenter<V extends UrgentCareView> {

    void attachView(V view);

    void stop();

    /**
     * Searches urgent cares within radius + 1 miles of the point; plan is the plan value the
     * provider search expects, fqhc limits the search to federally qualified health centers.
     */
    void search(double latitude, double longitude, String plan, int radius, boolean fqhc);

    void onUrgentCareSelected(UrgentCareModel urgentCare);

    void onAskIehpClicked();

    void onMenuClicked();
}
