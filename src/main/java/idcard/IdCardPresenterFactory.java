/*
 * Supplies ID card presenters through the javax.inject Provider interface, and each get call
 * builds a new IdCardPresenterImpl bound to the stored ApiService.
 */
package idcard;

import app.api.facade.ApiService;

import javax.inject.Provider;

public final class IdCardPresenterFactory<V extends IdCardView> implements Provider<IdCardPresenterImpl<V>> {
    private final ApiService dataManager;

    public IdCardPresenterFactory(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public IdCardPresenterImpl<V> get() {
        return create(dataManager);
    }

    /**
     * A static path that creates a presenter without needing a factory instance.
     */
    public static <V extends IdCardView> IdCardPresenterImpl<V> create(ApiService dataManager) {
        return new IdCardPresenterImpl<>(dataManager);
    }
}
