/*
 * Runs the urgent care map search. search cancels any earlier request under the presenter's tag,
 * shows loading, and posts the point, widened radius, plan and fqhc flag. The reply is flattened
 * into one model per provider address, sorted nearest first, and handed to both the map and the
 * list. attachView lets the base class keep the view before the map is initialised. Every reply
 * checks view.isActive() before touching the view, since a reply can arrive after the screen has
 * gone.
 */
package urgentcaremap;

import com.welrato.data.network.model.PostUrgentCareProviderResponse;
import com.welrato.data.network.model.PostUrgentCareProvidersRequest;
import com.welrato.models.UrgentCareProviders.AddressModel;
import com.welrato.models.UrgentCareProviders.AffiliationModel;
import com.welrato.models.UrgentCareProviders.ProviderModel;
import com.welrato.models.UrgentCareProviders.UrgentCareModel;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.Collections;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;

public class UrgentCarePresenterImpl<V extends UrgentCareView> extends BasePresenterImpl<V>
        implements UrgentCarePresenter<V> {

    /**
     * dataManager and tag are not declared here but inherited from BasePresenterImpl; this
     * constructor sets only the service.
     */
    public UrgentCarePresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * One model per address, nearest first. A provider with no affiliation shows "N/A" as its IPA.
     */
    static ArrayList<UrgentCareModel> flattenProviders(ArrayList<ProviderModel> providers) {
        ArrayList<UrgentCareModel> models = new ArrayList<>();
        // A null provider list gives an empty list, so the screen shows zero results instead of
        // failing.
        if (providers == null) return models;
        for (ProviderModel provider : providers) {
            ArrayList<AffiliationModel> affiliations = provider.getAffiliations();
            String affiliation = "N/A";
            // Only the first affiliation's IPA name is used, and any further affiliations are
            // ignored.
            if (affiliations != null && !affiliations.isEmpty())
                affiliation = affiliations.get(0).getIpaName();
            // A provider without addresses adds no rows, though its affiliation was already read.
            if (provider.getAddresses() == null) continue;
            for (AddressModel address : provider.getAddresses()) {
                models.add(new UrgentCareModel(provider.getOrganizationName(), provider.getProviderType(), affiliation,
                        address.getHours(), address.getPhone(), address.getAfterHoursPhone(), address.getStreet(),
                        address.getCity(), address.getZip(), address.getFax(), address.getDistance(),
                        address.getLatitude(), address.getLongitude()));
            }
        }
        // Sorts by distance ascending, so distances 4.1, 0.8 and 2.5 come out as 0.8, 2.5, 4.1.
        // Double.compare places NaN after every number.
        Collections.sort(models, (first, second) -> Double.compare(first.getDistance(), second.getDistance()));
        return models;
    }

    /**
     * The map is initialised here, so marker icons can be built once the results arrive.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        view.initializeMaps();
    }

    /**
     * The map screen searches when the map and a location are ready, so start requests nothing.
     */
    @Override
    public void start() {
    }

    @Override
    public void search(double latitude, double longitude, String plan, int radius, boolean fqhc) {
        // A search still under way is cancelled, so its late reply cannot replace newer results.
        dataManager.cancelRequests(tag);
        view.showLoading();
        // The radius is widened by one before it is sent, so a radius of 5 requests 6.
        PostUrgentCareProvidersRequest request = new PostUrgentCareProvidersRequest(radius + 1, latitude, longitude, plan, fqhc);
        dataManager.postUrgentCareProviders(tag, request, new ApiCallback<PostUrgentCareProviderResponse>() {
            @Override
            protected void onSuccess(Response<PostUrgentCareProviderResponse> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                PostUrgentCareProviderResponse body = response.body();
                // A null body returns after hideLoading, so the spinner is gone and the earlier
                // results stay on screen.
                if (body == null) return;
                // Without a search location there is nothing to measure the results against.
                if (!view.hasSearchLocation()) {
                    view.showLocationPermissionError();
                    return;
                }
                ArrayList<UrgentCareModel> models = flattenProviders(body.getProviders());
                // clearMap runs before showUrgentCareList and showResults, so whatever the
                // previous search left is removed before the new results arrive.
                view.moveToSearchLocation();
                view.showNumberOfResults(models.size());
                view.clearMap();
                view.showUrgentCareList(models);
                view.showResults(models);
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                // getErrorMessage from ApiCallback turns the status code and message into the text
                // shown.
                view.showMessage(getErrorMessage(code, message));
            }
        });
    }

    @Override
    public void onUrgentCareSelected(UrgentCareModel urgentCare) {
        // A null selection is ignored.
        if (urgentCare != null) {
            view.showDetails(urgentCare);
        }
    }

    @Override
    public void onAskIehpClicked() {
        view.openAskIEHP();
    }

    @Override
    public void onMenuClicked() {
        view.onNavigationMenuClosed();
    }
}
