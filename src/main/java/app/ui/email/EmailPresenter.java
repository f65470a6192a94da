/*
 * Presenter contract for the email screen, adding an updateEmail action.
 */
package app.ui.email;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface EmailPresenter<V extends BaseView> extends BasePresenter<V> {

    void updateEmail();
}
