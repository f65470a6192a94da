package app.claims;

import com.welrato.data.network.model.ClaimOverview;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

/**
 * <h1>ClaimsView</h1>
 * <p>Interface for displaying claims data on the UI.
 * Methods provide capabilities to show claims or an empty state
 * and show details of a specific claim.</p>
 */
public interface ClaimsView extends BaseView {

    /**
     * Shows a list of claims.
     */
    void showClaims(ArrayList<ClaimOverview> claims);

    /**
     * Shows the empty state when no claims can be shown.
     */
    void showEmptyState();

    /**
     * Shows detailed information about a selected claim.
     */
    void showClaimDetails(ClaimOverview overview);
}
