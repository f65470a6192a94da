/*
 * Delivers a finished ConfigFetchResult to the dispatcher's listener.
 */
package tasks;

import common.Checks;

final class CompleteRunnable implements Runnable {

    final TaskCompletionDispatcher outer;
    final ConfigFetchResult task;

    CompleteRunnable(TaskCompletionDispatcher outer, ConfigFetchResult task) {
        this.outer = outer;
        this.task = task;
    }

    @Override
    public final void run() {
        // Holding the dispatcher's lock keeps the listener from changing between the null check
        // and the call.
        synchronized (TaskCompletionDispatcher.getLock(this.outer)) {
            TaskCompletionDispatcher dispatcher = this.outer;

            if (TaskCompletionDispatcher.getListener(dispatcher) != null) {
                // The task's result must be non-null here.
                TaskCompletionDispatcher.getListener(dispatcher).onComplete(Checks.checkNotNull(task.getResult()));
            }

        }
    }
}
