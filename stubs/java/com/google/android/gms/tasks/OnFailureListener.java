// Stand-in for OnFailureListener of Google Play services tasks (the app runs without the Google Play
// services app).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
