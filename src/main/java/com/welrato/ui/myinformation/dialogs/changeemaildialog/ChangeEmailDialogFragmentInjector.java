package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import changeemail.EmailDialogPresenter;
import changeemail.EmailDialogView;

public final class ChangeEmailDialogFragmentInjector implements u9.a_2<ChangeEmailDialogFragment> {
	/**
	 * Must run before onCreateView calls presenter.attachView, or that call hits a null field.
	 */
	public static void injectPresenter(ChangeEmailDialogFragment changeEmailDialogFragment, EmailDialogPresenter<EmailDialogView> presenter) {
  	changeEmailDialogFragment.presenter = presenter;
}

}
