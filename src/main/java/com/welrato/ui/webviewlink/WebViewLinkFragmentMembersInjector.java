package com.welrato.ui.webviewlink;

import presenter.Presenter;
import u9.a_2;

/**
 * Sets the presenter field, which onCreateView needs before it attaches the view.
 */
public final class WebViewLinkFragmentMembersInjector implements a_2<WebViewLinkFragment> {
  public static void injectPresenter(WebViewLinkFragment instance,
      Presenter<WebLinkView> presenter) {
    instance.presenter = presenter;
  }
}
