/*
 * Supplies ChangeRealPresenter<ChangeRealView>: get() obtains a ChangeRealPresenterImpl from p and
 * returns the result of ApplicationModule.provideMediaSession for it.
 */
package app.di;

import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;
import com.welrato.ui.myinformation.dialogs.changerealdialog.ChangeRealPresenterImpl;

public final class NotificationProvider implements javax.inject.Provider<ChangeRealPresenter<ChangeRealView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ChangeRealPresenterImpl<ChangeRealView>> p;

    public NotificationProvider(ApplicationModule module, javax.inject.Provider<ChangeRealPresenterImpl<ChangeRealView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ChangeRealPresenter<ChangeRealView> get() {
        return provide(module, p.get());
    }

    public static ChangeRealPresenter<ChangeRealView> provide(ApplicationModule module, ChangeRealPresenterImpl<ChangeRealView> p) {
        // Checked for null so that a missing presenter raises a NullPointerException here rather
        // than at the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMediaSession(p));
    }
}
