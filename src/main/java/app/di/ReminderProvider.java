/*
 * Supplies ContactPresenter<ContactView>: get() takes a ContactPresenterImpl from p and passes it
 * to ApplicationModule.provideAudioRecorder.
 */
package app.di;

import app.ui.contact.ContactPresenter;
import app.ui.contact.ContactPresenterImpl;
import app.ui.contact.ContactView;

public final class ReminderProvider implements javax.inject.Provider<ContactPresenter<ContactView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<ContactPresenterImpl<ContactView>> p;

    public ReminderProvider(ApplicationModule module, javax.inject.Provider<ContactPresenterImpl<ContactView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public ContactPresenter<ContactView> get() {
        return provide(module, p.get());
    }

    public static ContactPresenter<ContactView> provide(ApplicationModule module, ContactPresenterImpl<ContactView> p) {
        // What callers receive is the module method's return value, checked for null, which throws
        // a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAudioRecorder(p));
    }
}
