package app.di;

import app.ui.filterdialog.FilterDialogPresenter;
import app.ui.filterdialog.FilterDialogPresenterImpl;
import app.ui.filterdialog.FilterDialogView;

/**
 * Binds FilterDialogPresenterImpl to FilterDialogPresenter through module.provideQrCodeGenerator.
 */
public final class DocumentProvider implements w9.a_2<FilterDialogPresenter<FilterDialogView>> {
    private final ApplicationModule module;
    private final w9.a_2<FilterDialogPresenterImpl<FilterDialogView>> p;

    public DocumentProvider(ApplicationModule module, w9.a_2<FilterDialogPresenterImpl<FilterDialogView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * p is resolved on every call, so creating this provider builds nothing; any reuse of
     * instances is up to p.
     */
    @Override
    public FilterDialogPresenter<FilterDialogView> get() {
        return provide(module, p.get());
    }

    public static FilterDialogPresenter<FilterDialogView> provide(ApplicationModule module, FilterDialogPresenterImpl<FilterDialogView> p) {
        return v9.b_2.d(module.provideQrCodeGenerator(p));
    }
}
