/*
 * A Dagger MembersInjector that writes a presenter into the presenter field of
 * ChangeAFSDialogFragment. injectMembers always applies the instance given to the constructor,
 * while the static injectPresenter sets whatever presenter the caller passes.
 */
package com.welrato.ui.myinformation.dialogs.changeafsdialog;

import dagger.MembersInjector;

public final class ChangeAFSDialogFragmentPresenterInjector implements MembersInjector<ChangeAFSDialogFragment> {
  private final changeafs.ChangeAFSPresenter<changeafs.ChangeAFSView> presenter;

  public ChangeAFSDialogFragmentPresenterInjector(changeafs.ChangeAFSPresenter<changeafs.ChangeAFSView> presenter) {
    this.presenter = presenter;
  }

  @Override
  public void injectMembers(ChangeAFSDialogFragment instance) {
    injectPresenter(instance, presenter);
  }

  public static void injectPresenter(ChangeAFSDialogFragment object,
    changeafs.ChangeAFSPresenter<changeafs.ChangeAFSView> presenter) {
    object.presenter = presenter;
  }
}
