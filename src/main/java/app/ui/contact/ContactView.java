/*
 * View side of the contact screen: confirmation, help, error and submitted states, a titled
 * progress message, and closing the screen.
 */
package app.ui.contact;

import com.welrato.ui.base.BaseView;

public interface ContactView extends BaseView {

    void showConfirmation();

    void showHelpScreen();

    void showError();

    void closeScreen();

    void showProgressMessage(String barTitle);

    void showSubmitted();
}
