/*
 * Loads a member's authorization search results from the last year, sorts them newest first and
 * shows them with a header row at each change of year, then lets the screen filter them by index.
 * start sends the search. SearchResultsCallback reads each row's date, stores the list with
 * headers in results, and then asks for account settings. EligibilityCallback stores lob from that
 * reply and shows a label. The first search runs before lob is set, so if lob turns out to be
 * DSNP, start runs again without cancelled requests. onFilterSelected works only from the stored
 * results.
 */
package authorization;

import android.widget.RadioButton;

import app.api.facade.ApiService;
import app.survey.helpers.DateUtils;

import callback.ApiCallback;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.SearchResult;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import retrofit2.Response;

public class AuthorizationsPresenterImpl<V extends AuthorizationsView>
        extends BasePresenterImpl<V> implements AuthorizationsPresenter<V> {

    public AuthorizationsPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Holds the last successful search, sorted newest first and with header rows. It is null until
     * the first success, and onFilterSelected reads it.
     */
    private ArrayList<SearchResult> results;
    /**
     * Only EligibilityCallback sets this. It is null during the first search, and
     * EligibilityCallback uses that to decide whether to rerun start.
     */
    private String lob;

    @Override
    public void start() {
        view.showLoading();
        Calendar today = Calendar.getInstance();
        Calendar oneYearAgo = Calendar.getInstance();
        oneYearAgo.add(Calendar.YEAR, -1);
        // The window starts at midnight on the same calendar day one year back and ends at the
        // current moment.
        String fromDate = DateUtils.formatIsoDate(oneYearAgo.getTime()) + "T00:00:00";
        String toDate = DateUtils.formatIsoDateTime(today.getTime());
        // Cancelled requests are included unless lob is DSNP, and lob stays unset until
        // EligibilityCallback assigns it.
        Boolean showCancelledRequests = true;
        if(Utils.isDSNP(lob)) {
            showCancelledRequests = false;
        }
        dataManager.searchResults(tag, fromDate, toDate, showCancelledRequests, new SearchResultsCallback());
    }

    @Override
    public void onFilterSelected(int selectedIndex,
                                 RadioButton selectedView) {
        if (!view.isActive()) return;
        // There is nothing to filter until the first search succeeds.
        if (results == null) return;

        // Header rows are dropped so filterResults sees only real items; new headers are built on
        // the filtered list further down.
        ArrayList<SearchResult> items = new ArrayList<>();
        for (SearchResult x : results) {
            // remove year headers
            if (x.Header == null) {
                items.add(x);
            }
        }
        ArrayList<SearchResult> filtered = null;
        // For a DSNP lob, index 1 first clears the list and shows the notice, but the filter still
        // runs and its result may fill the list again below.
        if ((selectedIndex == 1) && (Utils.isDSNP(lob))){
            view.showResults();
            view.showSearchResults(null);
            view.showDsnpNotice();
        }
        else {
            view.showLoadingResults();
        }

        filtered = SearchResult.filterResults(items, selectedIndex);
        // insertYearHeaders belongs to the inner callback class, so this instance exists only to
        // reuse it and never sends a request.
        SearchResultsCallback callback = new SearchResultsCallback();
        if (filtered != null)
            filtered = callback.insertYearHeaders(filtered);
        if (filtered != null)
            view.showSearchResults(filtered);
        // A null or empty result shows the empty state and leaves the radio highlight unchanged.
        if (filtered == null || filtered.isEmpty()) {
            view.showEmptyState();
        } else {
            view.highlightRadioButton(selectedView);
            view.showResults();
        }
    }

    @Override
    public void onBackPressed() {
        view.hideFilterDialog();
    }

    @Override
    public void onRefreshRequested() {
        view.showRefreshPrompt();
    }

    private class SearchResultsCallback extends ApiCallback<ArrayList<SearchResult>> {
        @Override
        protected void onError(Throwable error, String message, int defaultMessageResourceId) {
            // The text is built from the default resource id and the server message, then shown
            // along with the empty state.
            final String text = getErrorMessage(defaultMessageResourceId, message);
            if (!view.isActive()) return;
            view.hideLoading();
            view.showMessage(text);
            view.showEmptyState();
        }

        @Override
        protected void onSuccess(Response<ArrayList<SearchResult>> response) {
            if (!view.isActive()) return;
            ArrayList<SearchResult> data = response.body();
            // A missing body ends loading with the empty state, and no eligibility request is
            // sent.
            if (data == null) {
                view.hideLoading();
                view.showEmptyState();
                return;
            }

            for (SearchResult x : data) {
                // Any header is cleared, so every server row counts as an item. Year comes from
                // the first four characters of receivedDate, so a value starting with four digits
                // yields that number.
                x.Header = null;
                x.Year = Integer.parseInt(x.receivedDate.substring(0, 4));
                try {
                    // Only the leading date part is parsed, and a parse failure is only printed.
                    x.YearMonthDay = DateUtils.parseIsoDate(x.receivedDate.substring(0, 10));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The sort must come before insertYearHeaders, which starts a new header whenever Year
            // differs from the previous row.
            Collections.sort(data, (a, b) -> compareByDateDesc(a, b));
            results = insertYearHeaders(data);

            // Loading is hidden by EligibilityCallback, not here; the label shows the unknown text
            // until that reply arrives.
            dataManager.getAccountSettings(tag, new EligibilityCallback());
            view.showLobLabel(IEHPApplication.getStringFrom(R.string.authorizations_eligibility_unknown));
            if (results.isEmpty()) {
                view.showEmptyState();
            } else {
                view.showSearchResults(results);
                view.showResults();
            }
        }

        private static int compareByDateDesc(SearchResult a, SearchResult b) {
            // b is compared to a, the reverse of natural order, so later dates sort first.
            return b.YearMonthDay.compareTo(a.YearMonthDay);
        }

        private void markApproved(SearchResult x) {
            // Rewrites the status Complete to Approved and leaves every other status as it is.
            if ("Complete".equals(x.eventStatus))
                x.eventStatus = "Approved";
        }

        /**
         * Expects a list already grouped by year and adds a header row before the first item of
         * each new year. For example, Year values A, A, B produce header A, two items, header B,
         * one item. prevYear starts at -1 so the first item always gets a header, and each header
         * copies authType from its first item.
         */
        private ArrayList<SearchResult> insertYearHeaders(ArrayList<SearchResult> data) {
            ArrayList<SearchResult> results = new ArrayList<>();

            int prevYear = -1;
            for (SearchResult x : data) {
                if (prevYear != x.Year) {
                    SearchResult y = new SearchResult();
                    y.Header = String.valueOf(x.Year);
                    y.authType = x.authType;
                    prevYear = x.Year;
                    markApproved(y);
                    results.add(y);
                }
                markApproved(x);
                results.add(x);
            }
            return results;
        }
    }

    private class EligibilityCallback extends ApiCallback<ArrayList<Eligibility>> {
        @Override
        protected void onError(Throwable error,
                         String message,
                         int defaultMessageResourceId) {
            // A failed lookup only hides loading, so lob stays as it was and the label keeps the
            // unknown text.
            if (!view.isActive()) return;
            view.hideLoading();
        }

        @Override
        protected void onSuccess(Response<ArrayList<Eligibility>> response) {
            if (!view.isActive()) return;
            view.hideLoading();
            ArrayList<Eligibility> eligibilities = response.body();
            if (eligibilities == null || eligibilities.isEmpty()) return;
            // Only the first entry is used.
            Eligibility eligibility = eligibilities.get(0);
            if (eligibility == null) return;
            // The rerun fetches eligibility again, but previousLob is set by then, so start is not
            // repeated a second time.
            String previousLob = lob;
            lob = eligibility.Lob;
            view.showLobLabel(eligibility.IpaDescription);
            // The first search ran before lob was known, so DSNP members search again without
            // cancelled requests.
            if (previousLob == null && Utils.isDSNP(lob)) {
                start();
            }
        }
    }
}
