/*
 * Dagger member injector that holds one EmailDialogPresenter and writes it into the presenter
 * field of each ChangeEmailDialogFragment passed to injectMembers.
 */
package com.welrato.ui.myinformation.dialogs.changeemaildialog;

import dagger.MembersInjector;

import changeemail.EmailDialogPresenter;
import changeemail.EmailDialogView;

public final class ChangeEmailDialogFragmentInjector implements MembersInjector<ChangeEmailDialogFragment> {
	private final EmailDialogPresenter<EmailDialogView> presenter;

	public ChangeEmailDialogFragmentInjector(EmailDialogPresenter<EmailDialogView> presenter) {
		this.presenter = presenter;
	}

	@Override
	public void injectMembers(ChangeEmailDialogFragment instance) {
		injectPresenter(instance, presenter);
	}

	/**
	 * Writes the package-private field directly, so this class must share the fragment's package.
	 * Every fragment injected through one injector gets the same presenter object.
	 */
	public static void injectPresenter(ChangeEmailDialogFragment changeEmailDialogFragment, EmailDialogPresenter<EmailDialogView> presenter) {
  	changeEmailDialogFragment.presenter = presenter;
}

}
