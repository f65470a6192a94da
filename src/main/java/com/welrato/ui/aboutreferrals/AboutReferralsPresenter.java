/*
 * Screen actions for the referral info page. A download request is split into a permission request
 * and its two outcomes.
 */
package com.welrato.ui.aboutreferrals;

import com.welrato.ui.base.BasePresenter;

public interface AboutReferralsPresenter<V extends AboutReferralsView> extends BasePresenter<V> {

    void onBackClicked();

    /**
     * The page's link to the list of services that need a referral.
     */
    void onDownloadReferralPdf();

    void onStoragePermissionGranted();

    void onStoragePermissionDenied();
}
