package com.welrato.ui.myinformation.dialogs.changeinterpreterdialog;

import changeinterpreter.InterpreterDialogPresenter;
import changeinterpreter.InterpreterDialogView;

public final class ChangeInterpreterDialogFragmentInjector implements u9.a_2<ChangeInterpreterDialogFragment> {
	/**
	 * Must run before onCreateView calls presenter.attachView, otherwise that call throws
	 * NullPointerException.
	 */
	public static void injectPresenter(ChangeInterpreterDialogFragment changeInterpreterDialogFragment, InterpreterDialogPresenter<InterpreterDialogView> presenter) {
  	changeInterpreterDialogFragment.presenter = presenter;
}

}
