// Stand-in for OnCompleteListener of Google Play services tasks (the app runs without the Google Play
// services app).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
