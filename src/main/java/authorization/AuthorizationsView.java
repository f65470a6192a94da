/*
 * Declares the display operations the authorizations presenter drives: loading and empty states,
 * the result list, a lob label, a DSNP notice, the filter dialog and radio highlighting.
 */
package authorization;

import android.widget.RadioButton;

import com.welrato.data.network.model.SearchResult;

import java.util.ArrayList;

import com.welrato.ui.base.BaseView;

public interface AuthorizationsView extends BaseView {
    void showResults();

    void hideFilterDialog();

    void showRefreshPrompt();

    void showSearchResults(ArrayList<SearchResult> searchResults);

    void highlightRadioButton(RadioButton radioButton);

    void showLobLabel(String eligibility);

    void showEmptyState();

    void showDsnpNotice();

    void showLoadingResults();
}
