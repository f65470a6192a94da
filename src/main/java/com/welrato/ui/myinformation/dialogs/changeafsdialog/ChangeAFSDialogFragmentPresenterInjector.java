package com.welrato.ui.myinformation.dialogs.changeafsdialog;

public final class ChangeAFSDialogFragmentPresenterInjector implements dagger.MembersInjector<com
  .iehp.ui.myinformation
  .dialogs.changeafsdialog.ChangeAFSDialogFragment> {
  /**
   * Sets the presenter field directly, so that field must not be private.
   */
  public static void injectPresenter(ChangeAFSDialogFragment object,
    changeafs.ChangeAFSPresenter<changeafs.ChangeAFSView> presenter) {
    object.presenter = presenter;
  }
}
