package app.claims;

import com.welrato.data.network.model.ClaimOverview;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;

import callback.ApiCallback;
import app.api.facade.ApiService;
import retrofit2.Response;

/**
 * <h1>ClaimsPresenterImpl</h1>
 * <p>Presenter implementation for displaying a user's claims.
 * It communicates with the data manager to fetch claims and
 * shows the details of a selected claim.</p>
 */
public class ClaimsPresenterImpl<V extends ClaimsView> extends BasePresenterImpl<V> implements ClaimsPresenter<V> {

    /**
     * Constructor for injecting the data manager.
     */
    public ClaimsPresenterImpl(ApiService dataManager) {
        // Sets the field inherited from BasePresenterImpl, which start() uses to issue the
        // request.
        super.dataManager = dataManager;
    }

    /**
     * Requests the user's claims from the API.
     */
    @Override
    public void start() {
        // Loading is shown before the request so that both callback paths can hide it.
        view.showLoading();
        dataManager.getClaims(tag, new ClaimsCallback());
    }

    /**
     * Shows details for the selected claim.
     */
    @Override
    public void onClaimOverview(ClaimOverview overview) {
        view.showClaimDetails(overview);
    }

    /**
     * <h2>ClaimsCallback</h2>
     * <p>Handles API responses for the claims request.
     * Updates the view with the claims or the empty state if none are found.</p>
     */
    private class ClaimsCallback extends ApiCallback<ArrayList<ClaimOverview>> {

        @Override
        protected void onSuccess(Response<ArrayList<ClaimOverview>> response) {
            // Once the view is inactive, every view update is skipped, including hideLoading. The
            // inner class reads the presenter's view at response time.
            if (!view.isActive()) return;
            ArrayList<ClaimOverview> data = response.body();
            view.hideLoading();
            // A null list and an empty list both lead to the empty state.
            if (data != null && !data.isEmpty())
                view.showClaims(data);
            else
                view.showEmptyState();
        }

        @Override
        protected void onError(Throwable throwable, String message, int errorCode) {
            if (!view.isActive()) return;
            // After an error the message is shown and the screen falls back to the empty state,
            // the same as an empty result.
            String errorMessage = getErrorMessage(errorCode, message);
            view.hideLoading();
            view.showMessage(errorMessage);
            view.showEmptyState();
        }
    }
}
