package app.account;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * Presenter which handles logic for the {@link AccountView}
 */
public interface AccountPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Cleanup for the account view
     */
    void finishFlow();

    /**
     * Submits the created account changes
     *
     * @param userName      user name credential
     */
    void submitAccount(String userName, String email, String password);
}
