/*
 * Calls run in two steps: submitMemberDetails for the check, then updateMemberDetails after the
 * terms are accepted. requestDatePicker opens the picker for the date of birth.
 */
package memberdetail;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * First registration page: checks the member id and date of birth, then asks for the terms of
 * service before the details go on.
 */
public interface MemberDetailPresenter<V extends BaseView> extends BasePresenter<V> {
    void submitMemberDetails(String memberId, String dateOfBirth);

    void requestDatePicker();

    /**
     * Called once the terms of service are accepted.
     */
    void updateMemberDetails(String memberId, String dateOfBirth);
}
