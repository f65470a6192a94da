/*
 * Steers a four-page registration pager. start and discard jump to member details. A page change
 * picks the title and the Cancel or Back button, and submitPage advances one page. A back press
 * either closes the flow on the first page or asks to discard. showMessage wraps the given text in
 * the success template and stops the view.
 */
package com.welrato.ui.registeration;

import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.adapters.RegistrationPagerAdapter;
import com.welrato.ui.base.BasePresenterImpl;

import registrationmvp.Presenter;
import registrationmvp.RegistrationView;

/**
 * Page order and titles follow RegistrationPagerAdapter's index constants.
 */
public class RegistrationPresenterImpl<V extends RegistrationView> extends BasePresenterImpl<V> implements Presenter<V> {

    /**
     * Indexed directly by page, so onPageChanged needs a page from 0 to 3; any other index throws.
     */
    private static final int[] PAGE_TITLES = {
            R.string.registration_title_member_details,
            R.string.registration_title_password,
            R.string.registration_title_email_code,
            R.string.registration_title_security_questions};

    @Override
    public void start() {
        view.showPage(RegistrationPagerAdapter.FRAGMENT_MEMBER_DETAILS_INDEX);
    }

    @Override
    public void onPageChanged(int page) {
        // The first page offers Cancel, which leaves at once; later pages offer Back.
        if (page == RegistrationPagerAdapter.FRAGMENT_MEMBER_DETAILS_INDEX) {
            view.showCancelButton();
        } else {
            view.showBackButton();
        }
        view.showTitle(PAGE_TITLES[page]);
    }

    @Override
    public void submitPage(int page) {
        // The last page has no next one; its end is reported through showMessage.
        if (page + 1 < RegistrationPagerAdapter.getFragmentsCount()) {
            // With four pages, submitting page 2 moves to page 3 with the second argument true;
            // submitting page 3 stays put.
            view.goToPage(page + 1, true);
        }
    }

    @Override
    public void showMessage(String message) {
        // The message fills the first format slot of the success string, and the view stops right
        // after showing it.
        view.showMessage(String.format(IEHPApplication.getStringFrom(R.string.registration_success), message));
        view.stop();
    }

    @Override
    public void onBackClicked(boolean isFirstPage) {
        if (isFirstPage) {
            view.stop();
        } else {
            view.showDiscardDialog();
        }
    }

    /**
     * What was entered stays in the pages; the flow starts again from the member details.
     */
    @Override
    public void discardRegistration() {
        view.showPage(RegistrationPagerAdapter.FRAGMENT_MEMBER_DETAILS_INDEX);
    }
}
