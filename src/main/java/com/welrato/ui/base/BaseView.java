package com.welrato.ui.base;

/**
 * Abstract base interface for all views in an MVP feature.
 */
public interface BaseView {

    void showLoading();

    void showMessage(int messageRes);

    void showMessage(String message);

    void hideLoading();

    void hideKeyboard();

    /**
     * The base implementations return true only while the view is attached to an activity.
     */
    boolean isActive();
}
