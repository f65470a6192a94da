/*
 * View contract whose onEmailUpdated callback the email presenter calls after confirming an
 * update.
 */
package app.ui.email;

import com.welrato.ui.base.BaseView;

public interface EmailView extends BaseView {

    void onEmailUpdated();
}
