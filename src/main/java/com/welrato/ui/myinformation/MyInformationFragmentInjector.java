package com.welrato.ui.myinformation;

import app.api.facade.ApiService;

import contract.MyInformationPresenterContract;
import contract.MyInformationView;

/**
 * Assigns the fragment's dataManager and presenter fields directly. Each call overwrites the
 * earlier value, with no null check.
 */
public final class MyInformationFragmentInjector implements u9.a_2<MyInformationFragment> {

    public static void injectDataManager(MyInformationFragment instance, ApiService dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectPresenter(MyInformationFragment instance, MyInformationPresenterContract<MyInformationView> presenter) {
        instance.presenter = presenter;
    }

}
