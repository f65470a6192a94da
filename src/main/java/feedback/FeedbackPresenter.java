/*
 * Presenter actions for the feedback screen: submit the four answers, or close.
 */
package feedback;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface FeedbackPresenter<V extends BaseView> extends BasePresenter<V> {
    void submitFeedback(String feedback, String satisfaction, String improvement, String contact);

    void onClose();
}
