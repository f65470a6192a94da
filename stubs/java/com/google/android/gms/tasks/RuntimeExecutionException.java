// Stand-in for RuntimeExecutionException of Google Play services tasks (the app runs without the
// Google Play services app): what getResult throws for a failed task.
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
