package changerace;

import com.welrato.ui.base.BasePresenter;

/**
 * Ethnicity and race dialog.
 */
public interface Presenter<V extends PresenterView> extends BasePresenter<V> {

    /**
     * Called once the access token has been refreshed.
     */
    void retry();
}
