package com.welrato.ui.myinformation.dialogs.changesogidialog;

import app.api.facade.ApiService;
import app.ui.sogi.ChangeSOGIPresenter;
import app.ui.sogi.ChangeSOGIView;

/**
 * Field injection helpers for {@link ChangeSOGIDialogFragment}.
 */
public final class ChangeSOGIDialogFragmentInjector implements u9.a_2<ChangeSOGIDialogFragment> {
  /**
   * Each static helper writes one package-visible field directly, with no null check. It must run
   * before the fragment touches presenter or memberService.
   */
  public static void injectPresenter(ChangeSOGIDialogFragment fragment, ChangeSOGIPresenter<ChangeSOGIView> presenter) {
    fragment.presenter = presenter;
  }

  public static void injectDataManager(ChangeSOGIDialogFragment f, ApiService memberService) {
    f.memberService = memberService;
  }
}
