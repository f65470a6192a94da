/*
 * Dagger member injector that holds one InterpreterDialogPresenter and assigns it to the presenter
 * field of every ChangeInterpreterDialogFragment given to injectMembers.
 */
package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import dagger.MembersInjector;

import changeinterpreter.InterpreterDialogPresenter;
import changeinterpreter.InterpreterDialogView;

public final class ChangeInterpreterDialogFragmentInjector implements MembersInjector<ChangeInterpreterDialogFragment> {
	private final InterpreterDialogPresenter<InterpreterDialogView> presenter;

	public ChangeInterpreterDialogFragmentInjector(InterpreterDialogPresenter<InterpreterDialogView> presenter) {
		this.presenter = presenter;
	}

	@Override
	public void injectMembers(ChangeInterpreterDialogFragment instance) {
		injectPresenter(instance, presenter);
	}

	/**
	 * Being static, it works without an injector instance. It writes the package-private field
	 * directly, so this class must stay in the fragment's package, and calling it again replaces
	 * any presenter already set.
	 */
	public static void injectPresenter(ChangeInterpreterDialogFragment changeInterpreterDialogFragment, InterpreterDialogPresenter<InterpreterDialogView> presenter) {
  	changeInterpreterDialogFragment.presenter = presenter;
}

}
