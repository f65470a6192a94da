/*
 * Runs a completion listener on a given executor.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

final class CompletionDispatcher<TResult> implements CompletionSource<TResult> {

    private final Object lock = new Object();

    @Nullable
    @GuardedBy("mLock") private OnCompleteListener<TResult> listener;

    private final Executor executor;

    public CompletionDispatcher(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    static OnCompleteListener getListener(CompletionDispatcher dispatcher) {
        return dispatcher.listener;
    }

    static Object getLock(CompletionDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onComplete(ConfigFetchResult<TResult> task) {
        // The listener is checked under the lock, but the runnable is started outside it, so the
        // executor never runs while the lock is held.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        // The runnable checks the listener again under the same lock, since it may have become
        // null after this check.
        executor.execute(new CompletionRunnable(this, task));
    }

}
