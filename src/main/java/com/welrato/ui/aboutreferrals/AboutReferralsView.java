/*
 * Operations the referral presenter calls on its screen: ask for permission, open the written PDF,
 * supply a Context and close.
 */
package com.welrato.ui.aboutreferrals;

import android.content.Context;

import com.welrato.ui.base.BaseView;

import java.io.File;

public interface AboutReferralsView extends BaseView {

    void requestStoragePermission();

    void showPdf(File pdf);

    /**
     * Where the downloaded referral list is written.
     */
    Context getContext();

    void dismiss();
}
