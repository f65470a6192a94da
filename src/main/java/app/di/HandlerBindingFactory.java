package app.di;

import app.member.ContactService;
import app.member.ContactServiceImpl;

/**
 * Exposes ContactServiceImpl as ContactService through AppModule.bindHandler. That method returns
 * its argument, so the implementation itself is handed out.
 */
public final class HandlerBindingFactory implements w9.a_2<ContactService> {
    private final AppModule module;
    private final w9.a_2<ContactServiceImpl> handler;

    public HandlerBindingFactory(AppModule module, w9.a_2<ContactServiceImpl> handler) {
        this.module = module;
        this.handler = handler;
    }

    @Override
    public ContactService get() {
        return provideHandler(module, handler.get());
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static HandlerBindingFactory create(AppModule module, w9.a_2<ContactServiceImpl> handler) {
        return new HandlerBindingFactory(module, handler);
    }

    public static ContactService provideHandler(AppModule module, ContactServiceImpl handler) {
        return v9.b_2.d(module.bindHandler(handler));
    }
}
