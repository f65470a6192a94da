package app.password;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * The change password presenter
 *
 * @param <V> the change password view
 */
public interface ChangePasswordPresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Cancelation support
     */
    void cancel();

    /**
     * Submit the change password operation to dataManager
     *
     * @param oldPassword         old password text
     * @param newPassword         new password text
     * @param confirmNewPassword  confirmed new password text
     */
    void submitChangePassword(String oldPassword, String newPassword, String confirmNewPassword);
}
