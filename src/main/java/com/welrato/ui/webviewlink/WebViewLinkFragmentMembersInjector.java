/*
 * Sets the fragment's presenter field. injectMembers takes a value from the provider on each call
 * and passes it to injectPresenter, which can also be called directly with a ready presenter.
 */
package com.welrato.ui.webviewlink;

import presenter.Presenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewLinkFragmentMembersInjector implements MembersInjector<WebViewLinkFragment> {
  private final Provider<Presenter<WebLinkView>> presenterProvider;

  public WebViewLinkFragmentMembersInjector(Provider<Presenter<WebLinkView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WebViewLinkFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment that overwrites any presenter already set.
   */
  public static void injectPresenter(WebViewLinkFragment instance,
      Presenter<WebLinkView> presenter) {
    instance.presenter = presenter;
  }
}
