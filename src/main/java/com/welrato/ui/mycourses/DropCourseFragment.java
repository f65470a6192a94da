/*
 * Dialog that lets the user drop a course. When its view is created it requests the
 * health-education types and shows the entries of the type named "DropReasonEnglish" as a
 * selectable list; the drop button then sends the selected reason for the stored course id. Two
 * nested callbacks receive the network replies, end the loading indicator, and either fill the
 * list or show a toast plus an alert. The OK button on either alert closes this dialog and then
 * notifies the dismiss listener, so the hosting screen can refresh.
 */
package com.welrato.ui.mycourses;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.DropCourseRequest;
import com.welrato.data.network.model.DropCourseResponse;
import com.welrato.data.network.model.HealthEdType;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.ui.base.BaseDialogFragment;

import adapter.DropReasonAdapter;

import app.network.api.HealthEdApi;
import callback.ApiCallback;
import app.survey.helpers.DialogUtils;
import api.ApiClient;
import session.SessionManager;

import java.util.ArrayList;

import retrofit2.Response;
import retrofit2.Call;

public class DropCourseFragment extends BaseDialogFragment {

    /**
     * Kept as a string and parsed back with Integer.parseInt when the request is built; it becomes
     * the first argument of DropCourseRequest, next to the selected reason's id.
     */
    private String            dropReasonId = String.valueOf(58);
    private String            courseId;
    /**
     * Not stored in the arguments, so it is lost when Android recreates the fragment; onCreate
     * then falls back to the parent fragment.
     */
    private DialogInterface.OnDismissListener dismissListener;
    private Call<ArrayList<HealthEdType>> healthEdTypesCall;
    private Call<DropCourseResponse> dropCourseCall;
    @Bind(R.id.rv_check_list)
    public RecyclerView mCheckListRv;

    /**
     * Used by Android to recreate the dialog; onCreate takes the course id from the arguments and
     * the screen that showed the dialog as the dismiss listener.
     */
    public DropCourseFragment() {
    }

    /**
     * The course id also goes into the arguments because onCreate overwrites courseId from them.
     */
    public DropCourseFragment(String courseId, DialogInterface.OnDismissListener dismissListener) {
        this.courseId = courseId;
        this.dismissListener = dismissListener;
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        setArguments(args);
    }

    public static DropCourseFragment newInstance(String courseId, DialogInterface.OnDismissListener dismissListener) {
        return new DropCourseFragment(courseId, dismissListener);
    }

    /**
     * The message appears twice, as a short toast and in an alert. OK closes this dialog first and
     * then passes the alert's DialogInterface, not this fragment's dialog, to the listener.
     */
    public void showErrorDialog(String message) {
        DialogUtils.showShortToast(getActivity(), message);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set title
        alertDialogBuilder.setTitle(" ")
                .setIcon(R.drawable.ic_info_red_48dp)
                .setMessage(message)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Same flow as showErrorDialog but with the fixed course-dropped text; in MyCoursesFragment
     * the listener call reloads the course list.
     */
    public void showDropSuccessDialog() {
        DialogUtils.showShortToast(getActivity(), getActivity().getString(R.string.course_dropped));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set title
        alertDialogBuilder.setTitle(" ")
                .setIcon(R.drawable.ic_check_circle_green_48dp)
                .setMessage(R.string.course_dropped)
                .setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dismiss();
                        if (dismissListener != null) {
                            dismissListener.onDismiss(dialog);
                        }
                    }
                });
        alertDialogBuilder.show();
    }


    // Fills the list with the "DropReasonEnglish" entries
    private class HealthEdTypeCallback extends ApiCallback<ArrayList<HealthEdType>> {
        /**
         * The loading indicator is ended in every case; only the toast depends on a valid context.
         */
        @Override
        protected void onError(Throwable t, String message, int errorCode) {
            loadingFinished();

            Context context = getContext();
            if (isContextValid(context)) {
                DialogUtils.showPrefixedLongToast(context, message, errorCode);
            }
        }

        @Override
        protected void onSuccess(Response<ArrayList<HealthEdType>> apiResponse) {
            loadingFinished();
            ArrayList<HealthEdType> healthEdTypes = apiResponse.body();
            // Only the first entry typed "DropReasonEnglish" is used. If the body is null or no
            // entry matches, the list gets no adapter and the drop button does nothing.
            if (healthEdTypes != null) {
                for (HealthEdType t : healthEdTypes) {
                    if (t.Type.equals("DropReasonEnglish")) {
                        LinearLayoutManager llm = new LinearLayoutManager(getContext());
                        mCheckListRv.setLayoutManager(llm);
                        mCheckListRv.setAdapter(new DropReasonAdapter(t.TypeList));
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Drop Course";
    }


    private class DropCourseCallback extends ApiCallback<DropCourseResponse> {
        @Override
        protected void onError(Throwable t, String message, int errorCode) {
            loadingFinished();

            Context context = getContext();
            if (isContextValid(context)) {
                DialogUtils.showPrefixedLongToast(context, message, errorCode);
            }
        }

        @Override
        protected void onSuccess(Response<DropCourseResponse> apiResponse) {
            loadingFinished();
            DropCourseResponse response = apiResponse.body();
            // When isActive is false, the reply is ignored apart from loadingFinished.
            if (isActive()) {
                hideLoading();
                if (response == null) {
                    return;
                }

                // The status must equal "success" exactly, including case. Any other status shows
                // only the first error message, and a reply with no errors shows nothing.
                if (response.RegistrationStatus.equals("success")) {
                    showDropSuccessDialog();
                } else if (response.ErrorList != null && !response.ErrorList.isEmpty()) {
                    showErrorDialog(response.ErrorList.get(0).Message);
                }
            }
        }
    }


    @OnClick(R.id.back_arrow)
    void onBackClicked() {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = requireArguments().getString("courseId");
        // A listener passed to the constructor wins. After recreation the field is null, so the
        // parent fragment is used if it implements OnDismissListener; MyCoursesFragment does, and
        // it shows this dialog through its child fragment manager.
        if (dismissListener == null && getParentFragment() instanceof DialogInterface.OnDismissListener) {
            dismissListener = (DialogInterface.OnDismissListener) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_drop_course, container, false);
        // Binding happens before the request is queued because HealthEdTypeCallback writes to
        // mCheckListRv.
        ButterKnife.bind(this, view);

        String userEmail = SessionManager.getInstance().getCurrentUser().email;
        showLoading();
        // The reason list is fetched again every time the view is created, using the signed-in
        // user's email.
        healthEdTypesCall = ApiClient.getInstance().getService().getHealthEdTypes(HealthEdApi.healthConnectName, userEmail);
        healthEdTypesCall.enqueue(new HealthEdTypeCallback());
        return view;
    }

    @OnClick(R.id.drop_button)
    void onDropCourse() {
        DropReasonAdapter adapter = (DropReasonAdapter) mCheckListRv.getAdapter();
        // The adapter is only set once the drop reasons have loaded
        HealthEdTypeList item = adapter != null ? adapter.getSelected() : null;

        if (item != null) {
            showLoading();
            // The selected item's Id is a string and is parsed to an int, so an Id of "3" is sent
            // as 3.
            DropCourseRequest dropCourseRequest = new DropCourseRequest(Integer.parseInt(dropReasonId), Integer.parseInt(item.Id));
            dropCourseCall = ApiClient.getInstance().getService().dropCourse(HealthEdApi.healthConnectName, courseId, dropCourseRequest);
            dropCourseCall.enqueue(new DropCourseCallback());
        }
    }
}
