/*
 * Sends a primary care provider change request for a stored PcpDetail and reports the outcome to
 * the calling activity. setPcpDetail must be called before requestPcpChange, which keeps the
 * activity and the pending call in fields so that cancelRequest and the inner callback can use
 * them.
 */
package app.presenter;

import androidx.fragment.app.FragmentActivity;

import com.welrato.activities.DoctorDetailActivity;
import com.welrato.data.network.model.ChangePcpRequest;
import com.welrato.data.network.model.PcpDetail;

import app.survey.helpers.DialogUtils;
import retrofit2.Call;
import retrofit2.Response;
import api.ApiClient;
import callback.ApiCallback;

public class ChangePcpPresenter {
  FragmentActivity fragment;
  /**
   * Holds the most recent request; cancelRequest cancels it only once it has been executed.
   */
  private Call<Integer> call;
  PcpDetail pcpDetail;

  public void cancelRequest() {
    if (call != null &&
        call.isExecuted()) {
      call.cancel();
    }
  }

  public void requestPcpChange(FragmentActivity fragment) {
    this.fragment = fragment;

    // Reads the directory id and NPI from pcpDetail, so a null pcpDetail throws here.
    ChangePcpRequest request = new ChangePcpRequest(pcpDetail.getDirectoryId(), pcpDetail.getNpi(), "1MOTH");
    call = ApiClient.getInstance().getPcpService().requestPcpChange(request);
    call.enqueue(new ChangePcpCallback());
  }

  public void setPcpDetail(PcpDetail pcpDetail) {
    this.pcpDetail = pcpDetail;
  }

  private class ChangePcpCallback extends ApiCallback<Integer> {
    @Override
    protected void onFailure(Throwable t, String message, int code) {
      if (fragment != null) {
        String errorMessage = getErrorMessage(code, message);
        DialogUtils.showLongToast(fragment, errorMessage);
      }

      // The activity passed to requestPcpChange must be a DoctorDetailActivity, otherwise this
      // cast throws ClassCastException.
      DoctorDetailActivity activity = (DoctorDetailActivity)fragment;
      activity.onRequestFailed();
    }

    @Override
    protected void onSuccess(Response<Integer> response) {
      DoctorDetailActivity activity = (DoctorDetailActivity)fragment;
      // The response body is not read; success is reported with a null result.
      activity.onRequestSuccess(null);

    }
  }
}
