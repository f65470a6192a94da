/*
 * Dagger members injector that assigns ResponseLogin's package-private mDataManager field an
 * ApiService from its provider whenever injectMembers runs. It has to stay in ResponseLogin's
 * package because it writes that field directly.
 */
package com.welrato.data.network.model;

import app.api.facade.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResponseLogin_MembersInjector implements MembersInjector<ResponseLogin> {

    private final Provider<ApiService> mDataManagerProvider;

    public ResponseLogin_MembersInjector(Provider<ApiService> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<ResponseLogin> create(Provider<ApiService> mDataManagerProvider) {
        return new ResponseLogin_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(ResponseLogin instance) {
        // Calls get() on every injection, so whether instances share one ApiService depends on the
        // provider's scope.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMDataManager(ResponseLogin instance, ApiService mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
