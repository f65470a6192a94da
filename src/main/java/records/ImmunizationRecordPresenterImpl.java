/*
 * start fetches the immunization record and shows it. It shows the empty state instead when the
 * call fails, or when the body or its vaccines list is missing or empty. showPdf stores the built
 * jsoup Document on the view and renders its HTML. sharePdf exports that document to a PDF through
 * dataManager. Both export callbacks go through mainHandler, and each checks isActive before
 * touching the view.
 */
package records;

import android.os.Handler;
import android.os.Looper;

import com.welrato.R;
import com.welrato.data.network.model.Immunization;
import com.welrato.ui.base.BasePresenterImpl;

import org.jsoup.nodes.Document;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;
import share.ShareActions;

public class ImmunizationRecordPresenterImpl<V extends ImmunizationRecordView> extends BasePresenterImpl<V>
        implements ImmunizationRecordPresenter<V> {

    /**
     * The name the exported file is written under; shareRecord gets whatever name the export
     * reports back.
     */
    private static final String PDF_FILE_NAME = "ImmunizationRecord.pdf";

    /**
     * Bound to the main looper, so posted Runnables run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImmunizationRecordPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.showLoading();
        dataManager.getImmunizations(tag, new ApiCallback<Immunization>() {
            @Override
            protected void onSuccess(Response<Immunization> response) {
                if (!view.isActive()) return;
                view.hideLoading();
                Immunization immunization = response.body();
                // A null body, a null vaccines list and an empty vaccines list all give the same
                // empty state.
                if (immunization == null || immunization.getVaccines() == null || immunization.getVaccines().isEmpty()) {
                    view.hideImmunizationList();
                    view.showNoImmunizationMessage();
                } else {
                    view.showImmunizations(immunization);
                }
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                if (!view.isActive()) return;
                view.hideLoading();
                // Errors show the message, then the same empty state as when there is no data.
                view.showMessage(getErrorMessage(code, message));
                view.hideImmunizationList();
                view.showNoImmunizationMessage();
            }
        });
    }

    @Override
    public void showPdf(Document doc) {
        // The Document is stored before it is rendered. outerHtml then gives the whole document,
        // html element included, as the string for the web view.
        view.setPdfFile(doc);
        view.showWebView(doc.outerHtml());
    }

    @Override
    public void sharePdf(Document doc) {
        // Loading stays visible until one of the two callbacks posts back.
        view.showLoading();
        // The export runs on its own thread; its results are handed back to the main thread.
        dataManager.exportDocumentAsync(doc, PDF_FILE_NAME, new ShareActions.ExportCallback() {
            @Override
            public void onExported(String fileName) {
                mainHandler.post(() -> {
                    // The check runs on the main thread after the post, because the screen may
                    // close while the export runs.
                    if (!view.isActive()) return;
                    view.hideLoading();
                    view.shareRecord(fileName);
                });
            }

            @Override
            public void onExportFailed() {
                mainHandler.post(() -> {
                    if (!view.isActive()) return;
                    view.hideLoading();
                    // Failure shows only a fixed error string, and nothing is shared.
                    view.showMessage(R.string.error_pdf_share);
                });
            }
        });
    }
}
