/*
 * Supplies a MyInformationFragment's dependencies. The constructor holds one ApiService and one
 * presenter, and injectMembers hands each to a static method that writes the matching fragment
 * field. The static methods can also be called on their own to set a single field.
 */
package com.welrato.ui.myinformation;

import dagger.MembersInjector;

import app.api.facade.ApiService;

import contract.MyInformationPresenterContract;
import contract.MyInformationView;

/**
 * Assigns the fragment's apiService and presenter fields directly. Each call overwrites the
 * earlier value, with no null check.
 */
public final class MyInformationFragmentInjector implements MembersInjector<MyInformationFragment> {
    /**
     * Held under the name dataManager but written into the fragment's apiService field.
     */
    private final ApiService dataManager;
    private final MyInformationPresenterContract<MyInformationView> presenter;

    public MyInformationFragmentInjector(ApiService dataManager, MyInformationPresenterContract<MyInformationView> presenter) {
        this.dataManager = dataManager;
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(MyInformationFragment instance) {
        injectDataManager(instance, dataManager);
        injectPresenter(instance, presenter);
    }


    public static void injectDataManager(MyInformationFragment instance, ApiService dataManager) {
        instance.apiService = dataManager;
    }

    public static void injectPresenter(MyInformationFragment instance, MyInformationPresenterContract<MyInformationView> presenter) {
        instance.presenter = presenter;
    }

}
