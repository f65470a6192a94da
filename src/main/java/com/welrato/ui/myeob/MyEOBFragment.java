/*
 * Shows a list of notices fetched from the server. onCreateView inflates the layout, binds the
 * buttons and injects presenter and dataLoader, and only then attaches the presenter. It then
 * shows a progress dialog and calls getMyEOBs, whose callback parses a JSON array with Gson, sorts
 * it newest first, and shows either the RecyclerView with an EobListAdapter or the tableLayout
 * placeholder. onViewCreated logs a screen_view event with the analytics instance fetched in
 * onCreateView, so that fetch must stay ahead of it.
 */
package com.welrato.ui.myeob;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EobListAdapter;
import app.api.facade.ApiService;
import com.google.gson.Gson;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.MyEOB;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;

import eob.AskIEHPPresenter;
import eob.AskIEHPView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import retrofit2.Response;
import callback.ApiCallback;
import okhttp3.ResponseBody;

public class MyEOBFragment extends NavigationMenuBaseFragment implements AskIEHPView {

    AskIEHPPresenter<AskIEHPView> presenter;
    ApiService dataLoader;
    EobListAdapter adapter;
    RecyclerView recyclerView;
    EobListAdapter.OnEobExpandListener itemClickListener;
    TableLayout tableLayout;
    /**
     * Holds the last parsed response, sorted by notice date in descending order; it stays null
     * until onSuccess parses a body.
     */
    public MyEOB[] eobs;
    ProgressDialog progressDialog;

    private void showClickToast(int position, View view) {
        Toast.makeText(getActivity(), "click ok button" + " at" + position, Toast.LENGTH_SHORT).show();
    }

    public FirebaseAnalytics firebaseAnalytics;

    public static MyEOBFragment newInstance() {
        MyEOBFragment fragment = new MyEOBFragment();
        return fragment;
    }

    public MyEOBFragment() {
    }

    @Override
    public void onAskIEHPRequested() {
        // Implements the AskIEHPView callback by handing the fixed value 8 to the base
        // openAskIEHPWebView.
        openAskIEHPWebView(8);
    }

    @OnClick(R.id.make_payment_btn)
    void buttonMakeAPayment () {
        // Builds a titled intent for WebViewLinkActivity with a fixed sign-in address and starts
        // it from this fragment.
        String url = "https://login.memberportal.example/identityprovider/saml2federation/initiate?clientid=YOUR_CLIENT_ID&relayState=https://covered.memberportal.example/portal/app/samlacs";
        Intent linkIntent = WebViewLinkActivity.createTitledIntent(getContext().getApplicationContext(), "HealthTrio Login", url);
        startActivity(linkIntent);
    }

    @Override
    protected String getTrackerScreenName() {
        // The name is non-null, so onViewCreated always logs a screen_view event under it.
        return "Make Payment";
    }

    @OnClick(R.id.ask_iehp)
    public void onAskIEHPClicked(View view) {
        presenter.askIEHP();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View root = inflater.inflate(R.layout.fragment_my_eob_landing, container, false);
        ButterKnife.bind(this, root);
        // presenter is null until this injection, so attachView must follow it.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        firebaseAnalytics = ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();

        tableLayout = root.findViewById(R.id.rvPlants);
        recyclerView = root.findViewById(R.id.rvAnimals);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));

        itemClickListener = (position, view) -> showClickToast(position, view);

        // The dialog is shown before the request is sent and is hidden at the end of
        // onSuccess or onError.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();

        // Passes this fragment's class name as the first argument and returns the view before any
        // response arrives; the callback updates root's children later.
        dataLoader.getMyEOBs(getClass().getName(), new ApiCallback<ResponseBody>(){

            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                try {
                    // Expects the body to be a JSON array of notices.
                    ResponseBody correspondenceResponse = response.body();
                    String json = correspondenceResponse.string();

                    Gson jsonParser = new Gson();
                    // Gson maps the array into MyEOB objects; an empty array gives length 0, which
                    // leaves the placeholder table shown below.
                    eobs = jsonParser.fromJson(json, MyEOB[].class);
                    root.findViewById(R.id.rvWait).setVisibility(View.VISIBLE);
                    // Sorting is skipped for 0 or 1 notices. On API 24 and later the comparator
                    // reverses the natural order of getNoticeDate; below that, compareNoticeDates
                    // gives the same order.
                    if (eobs.length > 1) {
                        Arrays.sort(eobs, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                ? Comparator.comparing(MyEOB::getNoticeDate).reversed()
                                : (o1, o2) -> compareNoticeDates(o1, o2));
                    }

                    // Defaults to the empty placeholder, then swaps to the list only if at least
                    // one notice was parsed.
                    tableLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE );
                    if (eobs.length > 0) {
                        tableLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter = new EobListAdapter(root.getContext(), MyEOBFragment.this.itemClickListener, eobs, dataLoader);
                        recyclerView.setAdapter(adapter);
                    }
                } catch (IOException e) {
                    // Reading the body can fail with IOException; the placeholder is shown and the
                    // cleanup below still runs.
                    tableLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE );
                }

                // Reached on both the parsed path and the IOException path, so the wait view and
                // the dialog are cleared in either case.
                root.findViewById(R.id.rvWait).setVisibility(View.GONE);
                progressDialog.hide();
            }

            @Override
            protected void onError(Throwable ex, String correlationId, int statusCode) {
                // On failure the placeholder replaces the list, then handleError in the base class
                // receives the status code and correlation id.
                tableLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE );
                progressDialog.hide();
                handleError(statusCode, correlationId);
            }

            // Newest notice first, matching the ordering used on API 24+
            private static int compareNoticeDates(MyEOB o1, MyEOB o2) {
                // The arguments are swapped: compare(A, B) is B's date compared with A's, which is
                // positive when A is older, so A is placed after B.
                return o2.getNoticeDate().compareTo(o1.getNoticeDate());
            }
        });

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Starts the presenter each time the fragment starts, after attachView has run in
        // onCreateView.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = getTrackerScreenName();
        getContext();

        // Logs a screen_view event with screen_name and screen_class both set to the tracker name;
        // firebaseAnalytics was fetched in onCreateView, which runs first.
        if (name != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", name);
            params.putString("screen_class", name);
            firebaseAnalytics.logEvent("screen_view",  params);
        }
    }
}
