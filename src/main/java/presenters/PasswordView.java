/*
 * Password page view: it moves on after success and logs failures.
 */
package presenters;

import com.welrato.ui.base.BaseView;

public interface PasswordView extends BaseView {
    void moveToNextPage();

    /**
     * Logs a network failure on the tracker.
     */
    void onError();
}
