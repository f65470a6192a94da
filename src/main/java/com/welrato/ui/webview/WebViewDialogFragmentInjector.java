/*
 * Sets the presenter on a WebViewDialogFragment. injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectPresenter, which assigns the
 * package-visible field.
 */
package com.welrato.ui.webview;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.ui.contact.ContactPresenter;
import app.ui.contact.ContactView;

public final class WebViewDialogFragmentInjector implements MembersInjector<WebViewDialogFragment> {
  private final Provider<ContactPresenter<ContactView>> presenterProvider;

  public WebViewDialogFragmentInjector(Provider<ContactPresenter<ContactView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebViewDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also callable on its own to set a presenter without going through a provider.
   */
  public static void injectPresenter(WebViewDialogFragment instance, ContactPresenter<ContactView> presenter) {
    instance.presenter = presenter;
  }
}
