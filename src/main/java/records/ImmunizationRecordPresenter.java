/*
 * Adds to the base lifecycle two actions on a jsoup Document built from the record: preview and
 * share.
 */
package records;

import com.welrato.ui.base.BasePresenter;

import org.jsoup.nodes.Document;

public interface ImmunizationRecordPresenter<V extends ImmunizationRecordView> extends BasePresenter<V> {

    /**
     * Keeps the built record and shows it for review before it is shared.
     */
    void showPdf(Document doc);

    /**
     * Writes the record to a PDF file and shares it.
     */
    void sharePdf(Document doc);
}
