package com.welrato.ui.aboutreferrals;

import i6.AboutReferralsPresenter;
import i6.AboutReferralsView;

import u9.MembersInjector;

public final class AboutReferralsWebViewFragmentMembersInjector 
        implements MembersInjector<AboutReferralsWebViewFragment> {
    /**
     * Writes the package-private field directly, so presenter must stay non-private with this name
     * and type.
     */
    public static void injectPresenter(AboutReferralsWebViewFragment instance, 
            AboutReferralsPresenter<AboutReferralsView> presenter) {
        instance.presenter = presenter;
    }
}
