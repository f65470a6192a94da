/*
 * View contract the REAL presenter drives. It sets the two language labels, receives the
 * demographic picked for either row, and notifies the parent of a change.
 */
package changereal;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BaseView;

public interface ChangeRealView extends BaseView {

    void setSpokenLanguage(String language);

    void setWrittenLanguage(String language);

    void onSpokenLanguageSelected(ResponseDemographic demographic);

    void onWrittenLanguageSelected(ResponseDemographic demographic);

    void notifyParentOfChange();
}
