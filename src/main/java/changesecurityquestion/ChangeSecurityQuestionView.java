/*
 * Adds to BaseView the one call the security question dialog makes after a session refresh.
 */
package changesecurityquestion;

import com.welrato.ui.base.BaseView;

public interface ChangeSecurityQuestionView extends BaseView {

    /**
     * Tells the parent screen to reload the profile under the refreshed session.
     */
    void onSessionRefreshed();
}
