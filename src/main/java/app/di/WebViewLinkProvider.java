package app.di;

import com.welrato.ui.webviewlink.WebLinkView;

import app.weblink.WebLinkPresenter;
import app.weblink.WebLinkPresenterImpl;

/**
 * Exposes WebLinkPresenterImpl as WebLinkPresenter through module.provideWebViewLinkHandler. The
 * view type WebLinkView comes from a different package than the presenter.
 */
public final class WebViewLinkProvider implements javax.inject.Provider<WebLinkPresenter<WebLinkView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<WebLinkPresenterImpl<WebLinkView>> p;

    public WebViewLinkProvider(ApplicationModule module, javax.inject.Provider<WebLinkPresenterImpl<WebLinkView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public WebLinkPresenter<WebLinkView> get() {
        return provide(module, p.get());
    }

    public static WebLinkPresenter<WebLinkView> provide(ApplicationModule module, WebLinkPresenterImpl<WebLinkView> p) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideWebViewLinkHandler(p));
    }
}
