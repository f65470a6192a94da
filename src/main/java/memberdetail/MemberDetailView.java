/*
 * View of the member details page: it receives the lookup result, logs failures, hides the
 * keyboard, and shows the picker or the terms.
 */
package memberdetail;

import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.ui.base.BaseView;

public interface MemberDetailView extends BaseView {
    void onMemberDetailsLoaded(ResponseRegistrationMemberDetail result);

    void logException();

    void dismissMemberIdKeyboard();

    void showDatePicker();

    void showTermsOfService();
}
