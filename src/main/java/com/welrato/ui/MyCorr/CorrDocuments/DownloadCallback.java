/*
 * Handles the download response. On success it shares the body as a PDF, then marks the document
 * read through uploadCorrespondenceDocs, whose result goes to DownloadResultCallback. It reaches
 * the fragment, its document list and the row index through the DocumentClickListener it holds.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import com.welrato.data.network.model.CorrespondenceDocsWrite.readDocs;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import callback.ApiCallback;

import okhttp3.ResponseBody;

import share.ShareActions;

class DownloadCallback extends ApiCallback<ResponseBody> {
    final DocumentClickListener listener;

    DownloadCallback(DocumentClickListener documentClickListener) {
        this.listener = documentClickListener;
    }

    private static void onShareFinished() {
    }

    @Override
    protected void onError(Throwable throwable, String message, int code) {
        getErrorMessage(code, message);
    }

    /**
     * docService is cast to ShareActions, so the injected ApiService must also implement it or
     * this throws ClassCastException. The share name joins "Letter-", the id, "-" and the name; id
     * 42 named Notice gives "Letter-42-Notice".
     */
    @Override
    protected void onSuccess(Response<ResponseBody> apiResponse) {
        ((ShareActions) this.listener.fragment.docService).sharePdf(apiResponse, "Letter-" + this.listener.fragment.documents.get(this.listener.position).getId() + "-" + this.listener.fragment.documents.get(this.listener.position).getName(), () -> onShareFinished());
        // A one-element array carrying a single read-flag record for this document.
        List arrayList = new ArrayList();
        arrayList.add(new readDocs());
        readDocs[] readdocsArr = (readDocs[]) arrayList.toArray(new readDocs[arrayList.size()]);
        readdocsArr[0].setDocumentId(this.listener.fragment.documents.get(this.listener.position).getId());
        readdocsArr[0].setIsRead(Boolean.valueOf(true));
        // The upload starts as soon as sharePdf returns; it does not wait for the onShareFinished
        // callback, which does nothing.
        this.listener.fragment.docService.uploadCorrespondenceDocs(readdocsArr, getClass().getName(), new DownloadResultCallback(this));
    }
}
