/*
 * Lists what ResetPasswordPresenterImpl asks of the reset-password pager screen.
 */
package com.welrato.ui.resetpassword;

import com.welrato.ui.base.BaseView;

public interface ResetPasswordView extends BaseView {
    void setupPager();

    void setupIndicator();

    void handleBackPressed();

    void updateButtonsForPage(int position);

    void resetToFirstPage();
}
