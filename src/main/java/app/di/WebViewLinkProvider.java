package app.di;

import com.welrato.ui.webviewlink.WebLinkView;

import app.weblink.WebLinkPresenter;
import app.weblink.WebLinkPresenterImpl;

/**
 * Exposes WebLinkPresenterImpl as WebLinkPresenter through module.provideWebViewLinkHandler. The
 * view type WebLinkView comes from a different package than the presenter.
 */
public final class WebViewLinkProvider implements w9.a_2<WebLinkPresenter<WebLinkView>> {
    private final ApplicationModule module;
    private final w9.a_2<WebLinkPresenterImpl<WebLinkView>> p;

    public WebViewLinkProvider(ApplicationModule module, w9.a_2<WebLinkPresenterImpl<WebLinkView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public WebLinkPresenter<WebLinkView> get() {
        return provide(module, p.get());
    }

    public static WebLinkPresenter<WebLinkView> provide(ApplicationModule module, WebLinkPresenterImpl<WebLinkView> p) {
        return v9.b_2.d(module.provideWebViewLinkHandler(p));
    }
}
