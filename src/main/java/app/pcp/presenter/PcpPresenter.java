/*
 * Declares the PCP screen's presenter actions: load and open a pending change, confirm or submit a
 * change, and cancel.
 */
package app.pcp.presenter;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface PcpPresenter<V extends BaseView> extends BasePresenter<V>
{
    void submitPcpChange(Integer id);
    void openPcpDetails();

    void onCancelClicked();

    void loadPendingPcp();

    void submitConfirmation();
}
