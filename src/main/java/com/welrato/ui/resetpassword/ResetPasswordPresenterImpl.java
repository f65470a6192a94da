/*
 * Forwards the pager screen's events straight to the view. start must run after the view is
 * attached, since it sets up the pager before its indicator.
 */
package com.welrato.ui.resetpassword;

import com.welrato.ui.base.BasePresenterImpl;

/**
 * Sets the pager up on start and keeps the header buttons in step with the page. Makes no network
 * calls; the pages have their own presenters.
 */
public class ResetPasswordPresenterImpl<V extends ResetPasswordView> extends BasePresenterImpl<V> implements ResetPasswordPresenter<V> {

    @Override
    public void start() {
        view.setupPager();
        view.setupIndicator();
    }

    @Override
    public void goBack() {
        view.handleBackPressed();
    }

    /**
     * The flow starts again from the member details page.
     */
    @Override
    public void discard() {
        view.resetToFirstPage();
    }

    @Override
    public void onPageChanged(int position) {
        // position is passed as received; the view maps each page to its buttons.
        view.updateButtonsForPage(position);
    }
}
