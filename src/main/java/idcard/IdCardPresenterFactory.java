package idcard;

import app.api.facade.ApiService;

/**
 * Each create call returns a new presenter bound to the given ApiService.
 */
public final class IdCardPresenterFactory<V extends IdCardView> implements w9.a_2 {
    public static <V extends IdCardView> IdCardPresenterImpl<V> create(ApiService dataManager) {
        return new IdCardPresenterImpl<>(dataManager);
    }
}
