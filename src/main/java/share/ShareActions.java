/*
 * Declares file actions: sharing a downloaded PDF, exporting an HTML document, generating a survey
 * summary PDF and saving both ID card sides as images. Results come back through the nested
 * callbacks. ExportCallback and SaveCallback each have a success method and a failure method,
 * while DoneCallback reports only completion.
 */
package share;

import android.graphics.Bitmap;

import com.welrato.data.network.model.Summary;

import java.util.Date;

import retrofit2.Response;

import org.jsoup.nodes.Document;

import pdfshare.PdfShareContract;

import okhttp3.ResponseBody;

public interface ShareActions {
    void sharePdf(final Response<ResponseBody> result,
                  String fileName,
                  final PdfShareContract.ErrorListener errorListener);

    void exportDocumentAsync(final Document document, String fileName,
                             final ExportCallback callback);

    void generatePdf(Summary summary, String summaryId, Date surveyDate, String disclaimerText, DoneCallback callback);

    void saveIdCardImages(Bitmap cardFront, Bitmap cardBack, SaveCallback callback);

    interface ExportCallback {
        void onExported(String fileName);
        void onExportFailed();
    }

    interface DoneCallback {
        void onDone();
    }

    interface SaveCallback {
        void onSaved();
        void onSaveFailed();
    }
}
