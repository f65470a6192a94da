/*
 * Drives a PCP change screen from network results: start requests eligibilities and pending PCP
 * changes, and the first pending change is kept in pendingPcp and pushed to the view. The details
 * and confirmation actions read pendingPcp, while submitPcpChange posts a change for the id it is
 * given. Every ApiCallback checks view.isActive() before touching the view, because a response can
 * arrive after the screen is gone. A load must have succeeded before openPcpDetails or
 * submitConfirmation is called, since both read pendingPcp.
 */
package app.pcp.presenter;

import android.util.Log;

import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.PendingPCP;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.Date;

import app.api.facade.ApiService;
import app.survey.helpers.DateUtils;
import callback.ApiCallback;
import retrofit2.Response;

public class PcpPresenterImpl<V extends PcpView> extends BasePresenterImpl<V>
        implements PcpPresenter<V> {
    public PcpPresenterImpl(ApiService apiService) {
        this.dataManager = apiService;
    }

    /**
     * Set only by a successful loadPendingPcp that returns a non-empty list, and stays null until
     * then; each later load replaces it with that load's first item.
     */
    private PendingPCP pendingPcp;

    /**
     * Each date is parsed as ISO text and reformatted with DateUtils.formatUsDate; a null date is
     * skipped, so that field keeps whatever the view showed before.
     */
    private void showPendingPcp(PendingPCP pcp) {
        view.showNewProviderName(pcp.NewProviderFullName);
        view.showNewProviderHospital(pcp.NewProviderHospitalName, pcp.NewProviderIpaName);
        view.showGender(pcp.isFemale());

        if(pcp.CreateDate != null)
        {
            Date date = DateUtils.parseIsoDate(pcp.CreateDate);
            view.showCreateDate(DateUtils.formatUsDate(date));
        }
        if(pcp.EffectiveDate != null)
        {
            Date date = DateUtils.parseIsoDate(pcp.EffectiveDate);
            view.showEffectiveDate(DateUtils.formatUsDate(date));
        }
    }

    @Override
    public void onCancelClicked()
    {
        view.closeScreen();
    }

    @Override
    public void submitPcpChange(Integer id)
    {
        view.showLoading();
        // On success, loading is hidden and dataManager.onPcpChanged runs before the success
        // message, so the data layer hears of the change first. On error, the base presenter's
        // getErrorMessage turns the status code and title into the text shown.
        dataManager.changePcp(tag, id, new ApiCallback()
        {
            @Override
            protected void onSuccess(Response response)
            {
                if (!view.isActive())
                    return;
                view.hideLoading();
                dataManager.onPcpChanged();
                view.showChangeSuccess();
            }
            @Override
            protected void onError(Throwable throwable, String title, int statusCode)
            {
                if (!view.isActive())
                    return;
                view.hideLoading();

                String message = getErrorMessage(statusCode, title);
                view.showMessage(message);
            }
        });
    }


    @Override
    public void openPcpDetails() {
        view.showPcpDetails(pendingPcp.ID);
    }

    @Override
    public void loadPendingPcp() {
        dataManager.getPendingPcps(tag, new ApiCallback<ArrayList<PendingPCP>>()
        {
            @Override
            protected void onSuccess(Response<ArrayList<PendingPCP>> response)
            {
                Log.d("TAGas", "1) here------------------------------------------------------> PCP SUCCESS");
                if (!view.isActive())
                    return;
                // Only the first pending change is used; a null or empty body hides loading and
                // returns, leaving the detail views untouched.
                ArrayList<PendingPCP> items = response.body();
                view.hideLoading();
                if(items == null || items.isEmpty())
                    return;

                pendingPcp = items.get(0);

                view.showPendingPcpLoaded();
                showPendingPcp(pendingPcp);
                Log.d("TAGas", "X here------------------------------------------------------> NPI:"+pendingPcp.NewProviderNumber);
                Log.d("TAGas", "X here------------------------------------------------------> LOB:"+pendingPcp.LineOfBusiness);
                view.showPendingPcpSummary(pendingPcp.NewProviderFullName, pendingPcp.CreateDate);
            }
            @Override
            protected void onError(Throwable throwable, String title, int statusCode)
            {
                Log.d("TAGas", "1) here------------------------------------------------------> PCP ERROR");
                if (!view.isActive())
                    return;
                view.hideLoading();
                String message = getErrorMessage(statusCode, title);
                view.showMessage(message);

            }

        });
    }

    @Override
    public void start()
    {
        dataManager.getEligibilities(tag, new ApiCallback<ArrayList<Eligibility>>()
        {
            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> response)
            {
                ArrayList<Eligibility> eligibilities = response.body();
                if(view.isActive() && eligibilities != null && !eligibilities.isEmpty())
                {
                    // The warning depends only on the first eligibility's LobDescription matching
                    // "Medi-Medi" exactly; a null or empty list shows nothing.
                    if(eligibilities.get(0).LobDescription.equals("Medi-Medi"))
                        view.showMedicaidWarning();
                }

            }

            @Override
            protected void onError(Throwable throwable, String title, int statusCode)
            {
                // Eligibility failures show a message but, unlike the other callbacks, do not call
                // hideLoading.
                if(view.isActive())
                {
                    String message = getErrorMessage(statusCode, title);
                    view.showMessage(message);
                }
            }
        });
        // Both requests are issued without either waiting on the other, so the eligibility and
        // pending-PCP callbacks can come back in either order.
        loadPendingPcp();
    }

    @Override
    public void submitConfirmation() {
        // Hands the stored change's provider number and line of business to the view's confirm
        // dialog.
        view.showConfirmDialog(pendingPcp.NewProviderNumber, pendingPcp.LineOfBusiness);
    }
}
