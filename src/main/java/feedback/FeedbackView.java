/*
 * View the feedback presenter reports success to, beyond BaseView's methods.
 */
package feedback;

import com.welrato.ui.base.BaseView;

public interface FeedbackView extends BaseView {
    void showSuccess();
}
