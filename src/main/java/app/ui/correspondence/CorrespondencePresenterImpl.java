/*
 * Forwards correspondence events straight to the attached view. A reload request becomes
 * view.reload, and loaded documents go to view.showDocuments with the same file string. It keeps
 * the passed service as its data manager and does nothing on start.
 */
package app.ui.correspondence;

import com.welrato.data.network.model.CorrDoc.CorrespondenceDocument;
import com.welrato.ui.base.BasePresenterImpl;
import app.api.facade.ApiService;

import java.util.List;

public class CorrespondencePresenterImpl<V extends CorrespondenceView> extends BasePresenterImpl<V> implements CorrespondencePresenter<V> {
    public CorrespondencePresenterImpl(ApiService service) {
        // dataManager is inherited from BasePresenterImpl.
        dataManager = service;
    }

    @Override
    public void reload() {
        view.reload();
    }

    @Override
    public void onDocumentsLoaded(List<CorrespondenceDocument> docs, String file) {
        // No filtering or copying happens here, so the list and file reach the view exactly as
        // given, a null list included.
        view.showDocuments(docs, file);
    }

    @Override
    public void start() {
    }
}
