package app.melsato;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * The active, revoke and submit-new getters return built form URLs.
 */
public interface MelsatoPresenter<V extends BaseView> extends BasePresenter<V> {

    String getShowActiveUrl();

    String getMelsatoUrl();

    /**
     * Asks for a fresh form token, as getMelsatoUrl does, and returns the same value.
     */
    default String fetchFormToken() {
        return getMelsatoUrl();
    }

    String getRevokeUrl();

    String getSubmitNewUrl();

}
