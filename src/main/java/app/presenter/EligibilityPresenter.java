/*
 * Loads the signed-in member's eligibility history and hands it to the calling activity through
 * the AuthView contract. load stores the activity and the enqueued call; the inner callback reads
 * that activity when the call completes, and cancel stops the call once it has been executed.
 */
package app.presenter;

import androidx.fragment.app.FragmentActivity;

import com.welrato.data.network.model.EligibilityHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import contract.AuthView;
import app.survey.helpers.DialogUtils;
import session.SessionManager;
import retrofit2.Call;
import retrofit2.Response;
import api.ApiClient;
import callback.ApiCallback;

public class EligibilityPresenter {
  private Call<ArrayList<EligibilityHistory>> call;
  private FragmentActivity fragment;

  public void cancel() {
    if (call != null &&
        call.isExecuted()) {
      call.cancel();
    }
  }

  public void load(FragmentActivity fragment) {
    this.fragment = fragment;

    call = ApiClient.getInstance().getEligibilityService()
        .getEligibilityHistory(SessionManager.getSession().getMember().getMemberId());
    call.enqueue(new EligibilityCallback());
  }

  private class EligibilityCallback extends ApiCallback<ArrayList<EligibilityHistory>> {
    @Override
    protected void onFailure(Throwable t, String message, int code) {
      // Skips the toast when the activity is finishing, but the failure is still reported below.
      if (!fragment.isFinishing()) {
        DialogUtils.showPrefixedLongToast(fragment, message, code);
      }
      // The activity must implement AuthView, or this cast throws ClassCastException.
      AuthView authView = (AuthView) fragment;
      authView.onRequestFailed();
    }

    @Override
    protected void onSuccess(Response<ArrayList<EligibilityHistory>> response) {
      ArrayList<EligibilityHistory> eligibilityHistory = response.body();
      Map<String, Object>  map = new HashMap<>();
      // The list is passed under the "eligibilityHistory" key; a null body is stored as it is.
      map.put("eligibilityHistory", eligibilityHistory);
      AuthView authView = (AuthView) fragment;
      authView.onRequestSuccess(map);
    }
  }
}
