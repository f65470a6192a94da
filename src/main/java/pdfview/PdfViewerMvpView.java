/*
 * View side of the PDF viewer: it takes the raw PDF response, names the file and shows a load
 * error.
 */
package pdfview;

import com.welrato.ui.base.BaseView;

import okhttp3.ResponseBody;
import retrofit2.Response;

public interface PdfViewerMvpView extends BaseView {

    void onPdfResponse(Response<ResponseBody> response);

    /**
     * The file name the PDF is shown and shared under.
     */
    String getTitle();

    void showLoadError();
}
