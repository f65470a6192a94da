package sogi;

import com.welrato.ui.base.BasePresenter;

/**
 * Sexual orientation and gender identity (SOGI) dialog.
 */
public interface SogiPresenter<V extends SogiView> extends BasePresenter<V> {

    /**
     * Called once the access token has been refreshed.
     */
    void retry();
}
