/*
 * Presenter contract for the security question dialog, whose only entry point beyond BasePresenter
 * is reload.
 */
package changesecurityquestion;

import com.welrato.ui.base.BasePresenter;

/**
 * Security question dialog. reload runs once the access token has been refreshed.
 */
public interface ChangeSecurityQuestionPresenter<V extends ChangeSecurityQuestionView> extends BasePresenter<V> {

    void reload();
}
