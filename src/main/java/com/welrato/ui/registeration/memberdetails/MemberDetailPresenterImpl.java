/*
 * Checks a member id and date of birth with the server and remembers the answer for exactly that
 * pair. submitMemberDetails always asks the server, while updateMemberDetails reuses the stored
 * answer when the pair matches and otherwise falls back to submitMemberDetails. On success
 * EligibilityCallback writes the three fields and then asks the view to show the terms of service.
 * The stored detail reaches the view only later, through updateMemberDetails.
 */
package com.welrato.ui.registeration.memberdetails;

import app.api.facade.ApiService;
import callback.ApiCallback;

import com.welrato.R;
import com.welrato.data.network.model.ResponseRegistrationMemberDetail;
import com.welrato.data.network.model.WebResponse;
import com.welrato.ui.base.BasePresenterImpl;

import java.io.IOException;

import retrofit2.Response;

import memberdetail.MemberDetailPresenter;
import memberdetail.MemberDetailView;

/**
 * Checks eligibility for the id and date, keeps the answer while the terms of service are shown,
 * and hands it to the view once they are accepted.
 */
public class MemberDetailPresenterImpl<V extends MemberDetailView> extends BasePresenterImpl<V> implements MemberDetailPresenter<V> {

    /**
     * Set together with the other two fields, and only by a successful check; a failed later check
     * leaves all three as they were.
     */
    private String checkedMemberId;
    private String checkedDateOfBirth;
    private ResponseRegistrationMemberDetail memberDetail;

    public MemberDetailPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void start() {
        view.dismissMemberIdKeyboard();
    }

    @Override
    public void submitMemberDetails(String memberId, String dateOfBirth) {
        view.dismissMemberIdKeyboard();
        view.showLoading();
        // The callback keeps its own copy of the values sent, so the stored answer is tagged with
        // what the server actually checked even if the fields change while the request runs.
        dataManager.getRegistrationDetail(tag, memberId, dateOfBirth, new EligibilityCallback(memberId, dateOfBirth));
    }

    @Override
    public void requestDatePicker() {
        view.dismissMemberIdKeyboard();
        view.showDatePicker();
    }

    /**
     * The stored answer is used only for the id and date it was given for; other values are
     * checked again.
     */
    @Override
    public void updateMemberDetails(String memberId, String dateOfBirth) {
        if (memberDetail != null && memberId.equals(checkedMemberId) && dateOfBirth.equals(checkedDateOfBirth)) {
            view.onMemberDetailsLoaded(memberDetail);
        } else {
            submitMemberDetails(memberId, dateOfBirth);
        }
    }

    private class EligibilityCallback extends ApiCallback<WebResponse<ResponseRegistrationMemberDetail>> {
        private final String memberId;
        private final String dateOfBirth;

        private EligibilityCallback(String memberId, String dateOfBirth) {
            this.memberId = memberId;
            this.dateOfBirth = dateOfBirth;
        }

        @Override
        protected void onSuccess(Response<WebResponse<ResponseRegistrationMemberDetail>> response) {
            // A view that is no longer active gets nothing, not even hideLoading.
            if (!view.isActive()) return;
            view.hideLoading();
            WebResponse<ResponseRegistrationMemberDetail> body = response.body();
            // A null body only hides the loading indicator; no message is shown.
            if (body != null && body.isSuccess()) {
                checkedMemberId = memberId;
                checkedDateOfBirth = dateOfBirth;
                memberDetail = body.getResult();
                view.showTermsOfService();
            } else if (body != null) {
                view.showMessage(body.getDescription());
            }
        }

        @Override
        protected void onError(Throwable cause, String message, int code) {
            if (!view.isActive()) return;
            view.hideLoading();
            String error = getErrorMessage(code, message);
            // A code equal to R.string.api_error_text_400 gets a fixed text in place of the one
            // from getErrorMessage.
            if (code == R.string.api_error_text_400) {
                error = "Input is invalid. Please try again.";
            }
            view.showMessage(error);
            // Only network I/O failures are sent to the tracker.
            if (cause instanceof IOException) {
                view.logException();
            }
        }
    }
}
