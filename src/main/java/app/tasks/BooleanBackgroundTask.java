/*
 * Checks off the main thread whether AuthRepository reports a logged-in user, then reports the
 * answer on the main thread through TaskResultListener. A true result calls onSuccess, false calls
 * onFailure, and a null listener receives nothing.
 */
package app.tasks;

import android.os.AsyncTask;

import app.session.AuthRepository;

public class BooleanBackgroundTask extends AsyncTask<Void, Void, Boolean> {
    private TaskResultListener callback;
    private AuthRepository authRepository;

    public BooleanBackgroundTask(AuthRepository authRepository, TaskResultListener listener) {
        this.authRepository = authRepository;
        this.callback = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return authRepository.isLoggedIn();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (callback == null) {
            return;
        }

        if (result) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public interface TaskResultListener {
        void onSuccess();

        void onFailure();
    }
}
