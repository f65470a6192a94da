/*
 * Presenter contract that also receives the boolean background task's results.
 */
package app.splash;

import app.tasks.BooleanBackgroundTask;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface SplashPresenter<V extends BaseView> extends BasePresenter<V>, BooleanBackgroundTask.TaskResultListener {
}
