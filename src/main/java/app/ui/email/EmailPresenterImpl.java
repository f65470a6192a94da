/*
 * Reacts to a finished email update by showing the updated-email message and then calling
 * onEmailUpdated. It does nothing while the view reports it is inactive, and start performs no
 * work.
 */
package app.ui.email;

import com.welrato.R;
import com.welrato.ui.base.BasePresenterImpl;

import app.api.facade.ApiService;

public class EmailPresenterImpl<V extends EmailView> extends BasePresenterImpl<V> implements EmailPresenter<V> {

    public EmailPresenterImpl(ApiService dataManager) {
        super.dataManager = dataManager;
    }

    /**
     * Does nothing; the dialog reports the update through updateEmail.
     */
    @Override
    public void start() {
    }

    @Override
    public void updateEmail() {
        if (!view.isActive()) return;
        view.showMessage(R.string.toast_message_email_updated);
        view.onEmailUpdated();
    }
}
