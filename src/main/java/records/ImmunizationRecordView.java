/*
 * View of the immunization screen: list and empty state, the Document kept for sharing, the HTML
 * preview and sharing of the exported file.
 */
package records;

import com.welrato.data.network.model.Immunization;
import com.welrato.ui.base.BaseView;

import org.jsoup.nodes.Document;

public interface ImmunizationRecordView extends BaseView {

    void showImmunizations(Immunization data);

    void showNoImmunizationMessage();

    void hideImmunizationList();

    void setPdfFile(Document doc);

    void showWebView(String url);

    void shareRecord(String path);
}
