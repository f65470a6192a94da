/*
 * Starts the download of one row's document when its icon is tapped, passing a DownloadCallback
 * that reads the same row back through this listener.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import android.view.View;

class DocumentClickListener implements View.OnClickListener {
    final CorrDocumentsDialogFragment fragment;
    final int position;

    DocumentClickListener(CorrDocumentsDialogFragment correspondenceListDialogFragment, int i) {
        this.fragment = correspondenceListDialogFragment;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        // The document id is read from the fragment's current list using the stored position, at
        // tap time.
        this.fragment.docService.downloadCorrespondenceDoc(this.fragment.documents.get(this.position).getId(), getClass().getName(), new DownloadCallback(this));
    }
}
