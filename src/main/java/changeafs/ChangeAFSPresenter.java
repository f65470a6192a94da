package changeafs;

import com.welrato.ui.base.BasePresenter;

/**
 * Alternate formats (AFS) dialog.
 */
public interface ChangeAFSPresenter<V extends ChangeAFSView> extends BasePresenter<V> {

    /**
     * Called once the access token has been refreshed.
     */
    void retryRequest();
}
