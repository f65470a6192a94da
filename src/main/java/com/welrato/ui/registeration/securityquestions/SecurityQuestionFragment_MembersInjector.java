package com.welrato.ui.registeration.securityquestions;

import k8.MvpPresenter;
import k8.MvpView;

import u9.MembersInjector;

public final class SecurityQuestionFragment_MembersInjector
    implements MembersInjector<SecurityQuestionFragment> {
  public static void injectPresenter(
      SecurityQuestionFragment instance, MvpPresenter<MvpView> presenter) {
    // Writes the field directly, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
