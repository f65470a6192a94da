// Stand-in for com.google.android.gms.tasks.Task (Play services tasks), which the app may not take
// from the Play services jars here (see README): the result of an operation that completes later.
// Listeners run on the main thread, as with the library. Only what the app calls.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
