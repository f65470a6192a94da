/*
 * Implements Dagger's MembersInjector for ChangeSOGIDialogFragment. It holds a presenter and an
 * ApiService given once at construction, and injectMembers copies both into the fragment's fields
 * through two public static setters that can also be called on their own.
 */
package com.welrato.ui.myinformation.dialogs.changesogidialog;

import dagger.MembersInjector;

import app.api.facade.ApiService;
import sogi.SogiPresenter;
import sogi.SogiView;

/**
 * Field injection helpers for {@link ChangeSOGIDialogFragment}.
 */
public final class ChangeSOGIDialogFragmentInjector implements MembersInjector<ChangeSOGIDialogFragment> {
  private final SogiPresenter<SogiView> presenter;
  private final ApiService memberService;

  public ChangeSOGIDialogFragmentInjector(SogiPresenter<SogiView> presenter, ApiService memberService) {
    this.presenter = presenter;
    this.memberService = memberService;
  }

  @Override
  public void injectMembers(ChangeSOGIDialogFragment instance) {
    // Each setter writes one independent field and neither reads the other, so the two calls can
    // run in either order.
    injectPresenter(instance, presenter);
    injectDataManager(instance, memberService);
  }

  public static void injectPresenter(ChangeSOGIDialogFragment fragment, SogiPresenter<SogiView> presenter) {
    fragment.presenter = presenter;
  }

  public static void injectDataManager(ChangeSOGIDialogFragment f, ApiService memberService) {
    f.memberService = memberService;
  }
}
