/*
 * Lists what a PCP presenter asks its screen to show: the pending change's provider, hospital and
 * IPA, dates, gender and summary, plus the success message, warning, details, confirmation and
 * screen closing.
 */
package app.pcp.presenter;

import com.welrato.ui.base.BaseView;

public interface PcpView extends BaseView
{
    void showNewProviderName(String name);
    void showNewProviderHospital(String name, String ipa);
    void showPendingPcpLoaded();


    void showPcpDetails(Integer pendingPcpId);
    void showConfirmDialog(String providerNumber, String lob);

    void showEffectiveDate(String date);
    void showMedicaidWarning();
    void showPendingPcpSummary(String name, String createDate);
    void showChangeSuccess();
    void showCreateDate(String formattedDate);

    void showGender(boolean female);

    void closeScreen();
}
