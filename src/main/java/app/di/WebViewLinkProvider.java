/*
 * Supplies presenter.Presenter<WebLinkView>. The implementation provider is typed with the plain
 * WebLinkPresenterImpl, which is passed to ApplicationModule.provideWebViewLinkHandler.
 */
package app.di;

import com.welrato.ui.webviewlink.WebLinkView;

import presenter.Presenter;
import com.welrato.ui.webviewlink.WebLinkPresenterImpl;

public final class WebViewLinkProvider implements javax.inject.Provider<Presenter<WebLinkView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<WebLinkPresenterImpl> p;

    public WebViewLinkProvider(ApplicationModule module, javax.inject.Provider<WebLinkPresenterImpl> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public Presenter<WebLinkView> get() {
        return provide(module, p.get());
    }

    public static Presenter<WebLinkView> provide(ApplicationModule module, WebLinkPresenterImpl p) {
        // The null check turns a null module result into a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWebViewLinkHandler(p));
    }
}
