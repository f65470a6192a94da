/*
 * View side of the correspondence screen, receiving reload requests and document lists from its
 * presenter.
 */
package app.ui.correspondence;

import com.welrato.data.network.model.CorrDoc.CorrespondenceDocument;
import com.welrato.ui.base.BaseView;

import java.util.List;

public interface CorrespondenceView extends BaseView {
    void reload();
    void showDocuments(List<CorrespondenceDocument> docs, String file);
}
