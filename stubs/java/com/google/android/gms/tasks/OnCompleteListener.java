// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks): called once a
// Task has completed. Only what the app calls.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
