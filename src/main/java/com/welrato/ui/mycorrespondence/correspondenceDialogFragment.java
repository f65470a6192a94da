/*
 * Dialog that loads the user's correspondence and offers one button that opens a web view and one
 * that closes the dialog. onCreate fills username from the arguments the builder set, then applies
 * the style. onCreateView inflates and binds the layout, has the service and presenters injected,
 * attaches the presenter, reads the subscriber id and starts loadCorrespondence. When that request
 * succeeds, the raw JSON goes into responseJson and the parsed object into correspondence. When it
 * fails, a custom toast shows a phone number chosen by the login's LOB.
 */
package com.welrato.ui.mycorrespondence;

import app.api.facade.ApiService;
import app.ui.correspondence.CorrespondencePresenter;
import app.home.HomePresenter;
import app.home.HomeView;
import com.google.gson.Gson;
import listeners.AdvancedEditTextListener;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.Correspondence;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.base.BaseView;
import com.welrato.ui.webview.WebViewDialogFragment;

import retrofit2.Response;

import okhttp3.ResponseBody;

import callback.ApiCallback;

import session.SessionManager;

@FragmentWithArgs
public class correspondenceDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback {

    ApiService service;
    CorrespondencePresenter<BaseView> presenter;
    HomePresenter<HomeView> dataSource;

    @Arg
    String username;

    /**
     * -1 means no click has been accepted yet, so the first click always passes the 2000 ms check.
     */
    private long lastClickTime = -1;
    /**
     * Set in onCreateView from the user demographic returned by the service.
     */
    public String subscriberId = "";
    /**
     * Holds the raw body of the last successful load; stays empty until then, or if reading the
     * body throws.
     */
    public String responseJson = "";

    /**
     * Replaced by the parsed response on success and left as it was if the request fails or
     * parsing throws.
     */
    public Correspondence correspondence = new Correspondence();

    /**
     * The builder puts username into the arguments Bundle, and onCreate reads it back through
     * FragmentArgs.inject.
     */
    public static correspondenceDialogFragment newInstance(String username) {
        return new correspondenceDialogFragmentBuilder(username).build();
    }

    @Override
    public void onTokenRefreshed() {

    }

    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    // ignores clicks that come within 2 seconds of the last accepted one
    protected boolean shouldProcessClick() {
        long currentTime = System.currentTimeMillis();
        // Rejected clicks do not move lastClickTime. Example: after a click accepted at 9000 ms, a
        // click at 10000 gives 1000 < 2000 and is dropped, while one at 11500 gives 2500, is
        // accepted and sets lastClickTime to 11500.
        if (currentTime - lastClickTime < 2000) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }


    public void loadCorrespondence() {

        Toast.makeText(getActivity().getApplication(), getString(R.string.loading)  + "..", Toast.LENGTH_LONG).show();
        service.getCorrespondence(getClass().getName(), new ApiCallback<ResponseBody>() {
            @Override
            protected void onFailure(Throwable throwable, String errorMessage, int code) {

                // The callback can arrive after the fragment has left its activity; without this
                // return, the getActivity() calls below would be null.
                if (getActivity() == null) {
                    return;
                }
                handleError(code, errorMessage);
                String number = "877 555 0100";

                // determine which LOB phone number to display
                ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();
                // The LOB is compared in lower case. Example: "MCR" takes the first number. "CCA"
                // fails this test, takes the else number, and is then overridden by the cca check.
                // A null login response, or any other LOB, keeps the else number.
                if (responseLogin != null && responseLogin.getLob().toLowerCase().equals("mcr"))
                {
                    number = "877 555 0100";
                }
                else
                {
                    number = "800 555 0101";
                }

                //if the LOB is CCA
                if (responseLogin != null && responseLogin.getLob().toLowerCase().equals("cca"))
                {
                    number = "855 555-0102";
                }

                LayoutInflater inflater = getActivity().getLayoutInflater();
                // The toast text is the google_unavailable string followed by a space and the
                // chosen number.
                String toatString = IEHPApplication.getStringFrom(R.string.google_unavailable) + " " + number;
                View viewToast = inflater.inflate(R.layout.toast_layout,
                        (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout_id));

                TextView text = viewToast.findViewById(R.id.toast_text);
                text.setText(toatString);

                Toast toast = Toast.makeText(getActivity().getApplicationContext(), toatString, Toast.LENGTH_LONG);
                // The custom view, whose text is set to the same string, replaces the default
                // toast view.
                toast.setView(viewToast);
                toast.show();
            }

            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                // Any exception, including a null body, is only logged, so the dialog keeps its
                // earlier correspondence.
                try {
                    Log.e("title", "HERE ---------------------------→ CORRESPONDENCE: "  + response);
                    Gson parser = new Gson();
                    // string() consumes the body stream, so the text is kept in responseJson
                    // before Gson maps it onto Correspondence.
                    responseJson = response.body().string();
                    correspondence = parser.fromJson(responseJson, Correspondence.class);
                    Log.e("title","HERE ---------------------------→ CORRESPONDENCE: "  + correspondence);
                }
                catch (Exception e)
                {
                    Log.e("title", "HERE ---------------------------→ ERROR CORRESPONDENCE: "  + e.toString());
                }
            }
        });
    }

    @Override
    public void onValidationChanged()
    {

    }

    @Override
    public void onHelpClicked(int count){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills username from the arguments; the builder's injectArguments throws
        // IllegalStateException if the arguments or the username key are missing.
        FragmentArgs.inject(this);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_correspondence, null, true);
        ButterKnife.bind(this, rootView);

        // Must run before attachView and the service call below, since both fields are null until
        // injected.
        getActivityComponent().injectCorrespondenceFragment(this);
        presenter.attachView(this);

        subscriberId = service.getUserDemographic().getSubscriberId();
        SessionManager.getInstance().getLoginResponse();

        // Runs on every onCreateView, so recreating the view sends the request again.
        loadCorrespondence();

        return rootView;
    }


    protected void openAskIEHPWebView(int action) {
        // Taps within 2 seconds of the last accepted one are ignored, so repeated taps do not
        // stack web view dialogs.
        if (shouldProcessClick()) {
            WebViewDialogFragment.newInstanceOfType(action).show(getChildFragmentManager(), "web_view");
        }
    }

    @OnClick(R.id.ask_iehp)
    void onAskIEHPClicked() {
        openAskIEHPWebView(11);
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        hideKeyboard();
        dismiss();
    }


}
