package presenters;

import com.welrato.ui.base.BaseView;

/**
 * Presenter of the registration password page (not the base presenter of com.welrato.ui.base).
 */
public interface BasePresenter<V extends BaseView> extends com.welrato.ui.base.BasePresenter<V> {
    /**
     * ssn or ssnTwo carries the SSN field's text, the other is null.
     */
    void submitRegistration(String subscriberNumber, String dateOfBirth, String doctorId, String email,
                            String password, String confirmPassword, String ssn, String ssnTwo);
}
