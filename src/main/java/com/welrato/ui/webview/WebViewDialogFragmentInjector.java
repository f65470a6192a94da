package com.welrato.ui.webview;

import dagger.MembersInjector;

import app.ui.contact.ContactPresenter;
import contact.ContactView;

public final class WebViewDialogFragmentInjector implements MembersInjector<WebViewDialogFragment> {
  /**
   * Assigns presenter directly. It must run before presenter.onAttach in onCreateView.
   */
  public static void injectPresenter(WebViewDialogFragment instance, ContactPresenter<ContactView> presenter) {
    instance.presenter = presenter;
  }
}
