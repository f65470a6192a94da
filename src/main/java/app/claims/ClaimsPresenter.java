package app.claims;

import com.welrato.data.network.model.ClaimOverview;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * <h1>ClaimsPresenter</h1>
 * <p>Presenter interface for the claims list screen.</p>
 */
public interface ClaimsPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Called with the claim whose details should be shown.
     */
    void onClaimOverview(ClaimOverview overview);
}
