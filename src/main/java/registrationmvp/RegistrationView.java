/*
 * Contract the registration pager's presenter calls on its screen: it turns pages, shows the back
 * or cancel button and a title, and asks before discarding.
 */
package registrationmvp;

import com.welrato.ui.base.BaseView;

/**
 * The registration pager screen. stop closes the screen.
 */
public interface RegistrationView extends BaseView {
    void showPage(int page);

    void stop();

    void goToPage(int page, boolean smoothScroll);

    void showBackButton();

    void showCancelButton();

    void showTitle(int title);

    void showDiscardDialog();
}
