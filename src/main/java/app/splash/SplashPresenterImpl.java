/*
 * Runs the splash phase as a race between a background task and a fixed delay. start fetches
 * remote config, launches the task on the thread pool and posts a 2000 ms delay. If the delay runs
 * out, it cancels the task and the view navigates on. If the task reports success first, the delay
 * is removed and the view shows the update prompt, while a failure leaves the delay to run. stop
 * cancels both, and each of the two paths decrements the Espresso idling resource once.
 */
package app.splash;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.EspressoIdlingResource;

import app.presenter.RemoteConfigManager;
import app.tasks.BooleanBackgroundTask;

import app.session.AuthRepository;
import session.SessionManager;

public class SplashPresenterImpl<V extends SplashView>
    extends BasePresenterImpl<V>
    implements SplashPresenter<V>
{
    private Context context;
    private Runnable finishRunnable;
    private Handler handler;
    private BooleanBackgroundTask updateTask;

    public SplashPresenterImpl(Context context) {
        this.context = context;
    }

    private void cancelUpdateTask() {
        if (updateTask != null && updateTask.getStatus() != AsyncTask.Status.FINISHED) {
            // cancel(false) does not interrupt a task that is already running; it only marks it
            // cancelled.
            updateTask.cancel(false);
        }
    }

    private void cancelDelay() {
        if(handler != null) {
            handler.removeCallbacks(finishRunnable);
        }
    }

    private void startUpdateTask() {
        final AuthRepository source = SessionManager.getAuthRepository(context);
        updateTask = new BooleanBackgroundTask(source, this);
        updateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void clearCache() {
        RemoteConfigManager.getInstance().fetchConfig();
    }

    private void onDelayElapsed() {
        cancelUpdateTask();
        view.navigateNext();

        EspressoIdlingResource.decrement();
    }

    private void scheduleDelay() {
        // A no-argument Handler binds to the calling thread's looper, so start must run on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        finishRunnable = () -> onDelayElapsed();

        handler.postDelayed(finishRunnable, 2000);
    }

    @Override
    public void onSuccess() {
        cancelDelay();
        view.showUpdatePrompt();

        EspressoIdlingResource.decrement();
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void start() {
        clearCache();
        startUpdateTask();
        scheduleDelay();
    }

    @Override
    public void stop() {
        cancelUpdateTask();
        cancelDelay();
    }
}
