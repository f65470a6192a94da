/*
 * Shows the result of the read-flag upload as a toast. It reaches back through DownloadCallback
 * and DocumentClickListener to the fragment for its activity and string resources.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import android.widget.Toast;

import com.welrato.R;

import retrofit2.Response;

import callback.ApiCallback;

/**
 * Reports the result of marking a document read. Shows nothing once the fragment is no longer
 * attached to an activity.
 */
class DownloadResultCallback extends ApiCallback {
    final DownloadCallback downloadCallback;

    DownloadResultCallback(DownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    protected void onError(Throwable throwable, String message, int code) {
        // getActivity returns null once the fragment is detached, for example when the dialog is
        // dismissed before the upload returns.
        if (this.downloadCallback.listener.fragment.getActivity() == null) {
            return;
        }
        // The application context comes from the activity, so the toast does not hold the activity
        // itself.
        Toast.makeText(this.downloadCallback.listener.fragment.getActivity().getApplication(), getErrorMessage(code, message), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onSuccess(Response apiResponse) {
        if (this.downloadCallback.listener.fragment.getActivity() == null) {
            return;
        }
        // The table rows are not recoloured here; only the saved message is shown.
        Toast.makeText(this.downloadCallback.listener.fragment.getActivity().getApplication(), this.downloadCallback.listener.fragment.getString(R.string.saved), Toast.LENGTH_LONG).show();
    }
}
