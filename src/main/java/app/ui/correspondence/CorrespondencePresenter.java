/*
 * Presenter contract for the correspondence screen: a reload request and a handoff of loaded
 * documents together with their file string.
 */
package app.ui.correspondence;

import com.welrato.data.network.model.CorrDoc.CorrespondenceDocument;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.util.List;

public interface CorrespondencePresenter<V extends BaseView> extends BasePresenter<V> {
    void reload();
    void onDocumentsLoaded(List<CorrespondenceDocument> docs, String file);
}
