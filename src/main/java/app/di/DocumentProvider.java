/*
 * Supplies FilterDialogPresenter<FilterDialogView>: get() obtains a FilterDialogPresenterImpl from
 * p and returns the result of ApplicationModule.provideQrCodeGenerator for it.
 */
package app.di;

import filter.FilterDialogPresenter;
import filter.FilterDialogPresenterImpl;
import filter.FilterDialogView;

public final class DocumentProvider implements javax.inject.Provider<FilterDialogPresenter<FilterDialogView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<FilterDialogPresenterImpl<FilterDialogView>> p;

    public DocumentProvider(ApplicationModule module, javax.inject.Provider<FilterDialogPresenterImpl<FilterDialogView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public FilterDialogPresenter<FilterDialogView> get() {
        return provide(module, p.get());
    }

    public static FilterDialogPresenter<FilterDialogView> provide(ApplicationModule module, FilterDialogPresenterImpl<FilterDialogView> p) {
        // The module method decides what is returned; a null from it stops here with a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideQrCodeGenerator(p));
    }
}
