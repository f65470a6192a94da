// Stand-in for com.google.android.gms.tasks.Tasks (Play services tasks): makes tasks that are
// already complete. Listeners added to them are posted to the main thread, as with the library.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new CompletedTask<>(result, null);
    }

    /**
     * There is no null check here, so a null exception gives a successful task with a null result,
     * while the library throws.
     */
    public static <T> Task<T> forException(Exception exception) {
        return new CompletedTask<>(null, exception);
    }

    private static final class CompletedTask<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        CompletedTask(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public T getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
            }
            return this;
        }
    }
}
