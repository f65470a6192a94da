/*
 * Declares what the email code screen needs from its presenter: choosing registration or reset
 * mode, the mode-dependent argument key and screen name, and code submission.
 */
package com.welrato.ui.registeration.email;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;
import com.welrato.ui.registeration.email.EmailCodePresenterImpl.PresenterType;

public interface EmailCodePresenter<V extends BaseView> extends BasePresenter<V> {

    void setPresenterType(PresenterType presenterType);

    String getSubscriberKey();

    void submitCode(String subscriberId, String verificationCode, String source);

    String getScreenName();

    void onInputAction();

}
