/*
 * Carries out the share actions through PDF helpers and local files, all relative to the stored
 * Context. Sharing writes the response body to a file and shares it only if it is non-empty.
 * Exporting runs on a new thread and reports through ExportCallback. The summary PDF is written on
 * the caller's thread. ID card images are written as PNG files into the PDF output directory and
 * then given to a media scanner.
 */
package share;

import android.content.Context;
import android.graphics.Bitmap;

import app.pdf.PdfReports;
import app.pdf.PdfUtils;

import com.welrato.R;
import com.welrato.data.network.model.Summary;
import com.welrato.utils.SingleMediaScanner;
import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import retrofit2.Response;

import org.jsoup.nodes.Document;

import pdfshare.PdfShareContract;

import okhttp3.ResponseBody;

public class ShareActionsImpl implements ShareActions {

    private Context context;

    public ShareActionsImpl(Context context) {
        this.context = context;
    }

    private void exportDocumentSync(Document document,
                                    String fileName,
                                    ExportCallback callback) {
        exportDocument(document, fileName, callback);
    }

    /**
     * Creates the output directory and file if they are missing, then overwrites the file with the
     * bitmap encoded as PNG. PNG is lossless, so Bitmap.compress ignores the quality value 85.
     */
    private File saveBitmapToFile(Bitmap b, String fileName) throws IOException {
        String path = PdfUtils.outputDirectory(context);
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        if (!file.exists()) {
            file.createNewFile();
        }

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        b.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream);

        fileOutputStream.flush();
        fileOutputStream.close();
        return file;
    }

    private void exportDocument(Document document, final String fileName,
                                final ExportCallback callback) {
        try {
            // The callback receives whatever writeYellowCard returns as the file name. An IO or
            // document error calls onExportFailed instead.
            callback.onExported(PdfReports.writeYellowCard(context, document, fileName));
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
            callback.onExportFailed();
        }
    }

    @Override
    public void sharePdf(final Response<ResponseBody> result,
                  String fileName,
                  final PdfShareContract.ErrorListener errorListener) {
        File file = PdfReports.saveStreamToFile(
                context,
                result.body(),
                fileName);
        // An absent or zero-length file counts as failure and is passed to the error listener.
        if (file != null && file.length() > 0) {
            PdfUtils.shareFile(
                    context,
                    context.getString(R.string.share_pdf),
                    file.getAbsolutePath());
        } else {
            errorListener.onShareFailed();
        }
    }

    @Override
    public void exportDocumentAsync(Document document, String fileName,
                  ExportCallback callback) {
        // Both callbacks fire on the new thread, not the caller's, so receivers that touch views
        // must switch threads themselves.
        new Thread(() -> exportDocumentSync(document, fileName, callback)).start();
    }

    @Override
    public void generatePdf(Summary summary,
                            String summaryId,
                            Date surveyDate,
                            String disclaimerText,
                            DoneCallback callback) {
        try {
            PdfReports.writeSurveySummary(
                    context,
                    summary,
                    surveyDate,
                    disclaimerText,
                    summaryId,
                    false);
            // onDone follows only a successful write; an exception is printed and no callback
            // runs.
            callback.onDone();
        } catch (IOException | DocumentException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void saveIdCardImages(Bitmap cardFront,
                                 Bitmap cardBack,
                                 SaveCallback callback) {
        try {
            File fFront = null;
            if (cardFront != null) {
                fFront = saveBitmapToFile(cardFront, "Acme_temporary_ID_card_front.png");
            }

            File fBack = null;
            if (cardBack != null) {
                fBack = saveBitmapToFile(cardBack, "Acme_temporary_ID_card_back.png");
            }

            // Success needs both sides written. A missing bitmap triggers onSaveFailed even if the
            // other side is already on disk. An IOException is printed and neither callback runs.
            if (fFront != null && fBack != null) {
                SingleMediaScanner mediaScanner = new SingleMediaScanner(context, fFront, fBack);
                callback.onSaved();
            } else {
                callback.onSaveFailed();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
