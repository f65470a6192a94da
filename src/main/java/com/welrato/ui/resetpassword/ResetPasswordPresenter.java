/*
 * Declares the events the reset-password pager screen sends: back, discarding the entered data,
 * and a page change.
 */
package com.welrato.ui.resetpassword;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * Presenter of the reset-password pager.
 */
public interface ResetPasswordPresenter<V extends BaseView> extends BasePresenter<V> {
    void goBack();

    /**
     * Called when the member confirms discarding what was entered.
     */
    void discard();

    void onPageChanged(int position);
}
