package com.welrato.ui.registeration.memberdetails;

import memberdetail.MemberDetailPresenter;
import memberdetail.MemberDetailView;

public final class MemberDetailFragmentInjector implements u9.a_2<MemberDetailFragment> {
  /**
   * Sets the package-visible presenter field directly; this has to happen before attachView is
   * called on it.
   */
  public static void injectPresenter(MemberDetailFragment instance, MemberDetailPresenter<MemberDetailView> presenter) {
    instance.presenter = presenter;
  }
}
