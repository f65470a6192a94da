/*
 * Acts as the process-wide Application. onCreate builds the dependency component, lets it fill
 * mDataManager and mFirebaseAnalytics, stores itself as the static instance, tags analytics with
 * the platform and build string, and sets up the image loader. The static resource helpers go
 * through that stored instance, so they rely on onCreate having run; before that, getInstance
 * constructs a bare instance with no base context.
 */
package com.welrato;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.api.facade.ApiService;
import app.component.AppComponent;
import app.component.AppComponentFactory;
import app.di.AppModule;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import language.Language;

/**
 * Android main Application
 */

public class IEHPApplication extends MultiDexApplication {

    private boolean appRunningUnderTest;
    private static IEHPApplication sIEHPApplication;
    private AppComponent mApplicationComponent;
    ApiService mDataManager;
    FirebaseAnalytics mFirebaseAnalytics;

    public static IEHPApplication getInstance() {
        if (sIEHPApplication == null) sIEHPApplication = new IEHPApplication();
        return sIEHPApplication;
    }

    public static int getIntegerFrom(int resId) {
        return getInstance().getApplicationContext().getResources()
                .getInteger(resId);
    }

    public static String getStringFrom(int resId) {
        return IEHPApplication.getInstance().getApplicationContext()
                .getString(resId);
    }

    private void initializeAppComponent() {
        mApplicationComponent = AppComponentFactory.builder()
                .appModule(new AppModule(this)).build();
    }

    private void injectDagger() {
        // Needs mApplicationComponent from initializeAppComponent; calling this first would
        // dereference a null component.
        mApplicationComponent.injectApplication(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public AppComponent getComponent() {
        return mApplicationComponent;
    }
    public synchronized FirebaseAnalytics getDefaultFirebaseAnalytics() {

        // Creates an instance only when none has been injected yet; synchronized so concurrent
        // first calls share one.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return mFirebaseAnalytics;
    }

    public void initImageLoader() {
        // Loading and failed images both show the grey divider colour; RGB_565 stores two bytes
        // per pixel instead of four, halving bitmap memory at the cost of alpha.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.color.grey_divider) // resource or drawable
                .showImageOnFail(R.color.grey_divider) // resource or drawable
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .resetViewBeforeLoading(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(this.getApplicationContext())
                        .defaultDisplayImageOptions(options).build();

        ImageLoader.getInstance().init(config);
    }

    public boolean isAppRunningUnderTest() {
        return appRunningUnderTest;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializeAppComponent();
        injectDagger();
        // Set after injection, so from here on getInstance returns this attached application.
        sIEHPApplication = this;
        String buildVersion = "1.7.4250417";
        // mFirebaseAnalytics must already be injected here; the value is "Android" followed
        // directly by the build string, with no separator.
        mFirebaseAnalytics.setUserProperty("MobilePlatform", "Android" + buildVersion);
        initImageLoader();
    }

    public void setAppRunningUnderTest(boolean kind) {
        appRunningUnderTest = kind;
    }

    public void setComponent(AppComponent appComponent) {
        mApplicationComponent = appComponent;
    }

    public void updateLocale(Language language) {
        Resources resources = IEHPApplication.getInstance().getResources();
        Configuration config = resources.getConfiguration();
        // Changes the locale on the shared configuration object in place, then applies it with the
        // current display metrics so later resource lookups use the new language.
        config.locale = language.getLocale();

        resources.updateConfiguration(config,
                resources.getDisplayMetrics());
    }
}
