package com.welrato.ui.resetpassword.securityquestions;

import securityquestion.SecurityQuestionPresenter;
import securityquestion.SecurityQuestionView;

import u9.a_2;

public final class RPSecurityQuestionFragmentInjector implements a_2<RPSecurityQuestionFragment> {
  /**
   * Sets the presenter that onCreateView attaches; it stays null until this runs.
   */
  public static void injectPresenter(RPSecurityQuestionFragment instance, SecurityQuestionPresenter<SecurityQuestionView> presenter) {
    instance.presenter = presenter;
  }
}
