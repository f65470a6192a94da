/*
 * Supplies ContactService by taking a ContactServiceImpl from the handler provider and passing it
 * to AppModule.bindHandler, which returns the same object typed as the interface.
 */
package app.di;

import app.member.ContactService;
import app.member.ContactServiceImpl;

public final class HandlerBindingFactory implements javax.inject.Provider<ContactService> {
    private final AppModule module;
    private final javax.inject.Provider<ContactServiceImpl> handler;

    public HandlerBindingFactory(AppModule module, javax.inject.Provider<ContactServiceImpl> handler) {
        this.module = module;
        this.handler = handler;
    }

    @Override
    public ContactService get() {
        return provideHandler(module, handler.get());
    }

    public static HandlerBindingFactory create(AppModule module, javax.inject.Provider<ContactServiceImpl> handler) {
        return new HandlerBindingFactory(module, handler);
    }

    public static ContactService provideHandler(AppModule module, ContactServiceImpl handler) {
        // Since bindHandler returns its argument, a NullPointerException here means handler.get()
        // produced null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindHandler(handler));
    }
}
