/*
 * Lists invoices and links out to payment and help pages. onCreateView binds the views, injects
 * the presenter and ApiService, attaches the view, shows a progress dialog and requests the
 * invoices. The success callback parses the JSON body with Gson, keeps the entries that have an
 * invoice id, sorts them by descending billing period and hands them to an InvoiceAdapter. When
 * nothing is left or the call fails, the rvPlants table is shown instead. onViewCreated logs a
 * screen view with the analytics instance fetched in onCreateView, and onStart starts the
 * presenter attached there.
 */
package com.welrato.ui.mymakepayment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.MyInvoices;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;

import com.google.gson.Gson;

import adapter.InvoiceAdapter;

import app.api.facade.ApiService;

import callback.ApiCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import javax.inject.Inject;

import retrofit2.Response;

import payment.MakePaymentMvpView;
import payment.MakePaymentPresenter;

import okhttp3.ResponseBody;

public class MyMakePaymentFragment extends NavigationMenuBaseFragment implements MakePaymentMvpView{


    InvoiceAdapter adapter;
    RecyclerView recyclerView;
    InvoiceAdapter.ItemClickListener itemClickListener;
    ProgressDialog progressDialog;

    /**
     * Every record parsed from the response, including ones without an invoice id; replaced on
     * each successful response.
     */
    public MyInvoices [] allInvoices;
    /**
     * The subset of allInvoices with a non-null invoice id, in descending billing-period order
     * once sorted; this is the array the adapter shows.
     */
    public MyInvoices [] invoices;
    TableLayout tableLayout;


    @Inject
    MakePaymentPresenter<MakePaymentMvpView> presenter;
    @Inject
    ApiService apiClient;

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle runs after
     * onCreateView returns.
     */
    public FirebaseAnalytics firebaseAnalytics;


    /**
     * Bound as the adapter's item click listener; it only shows a short toast with the clicked
     * position.
     */
    private void showButtonToast(int position, View view) {
        Toast.makeText(getActivity(), "click ok button at" + position,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openAskIEHP() {
        openAskIEHPWebView(8);
    }

    public static MyMakePaymentFragment newInstance() {
        return new MyMakePaymentFragment();
    }


    /**
     * The help tap is passed to the presenter rather than handled here.
     */
    @OnClick(R.id.ask_iehp) public void onAskIEHPClicked(View view) {
        presenter.onAskIEHPClicked();
    }

    /**
     * Opens a fixed sign-in URL in WebViewLinkActivity under a fixed title; nothing from the
     * invoice list is passed along.
     */
    @OnClick(R.id.make_payment_btn)
    void buttonMakeAPayment() {
        String url = "https://auth.example/identityprovider/saml2federation/initiate?clientid=YOUR_CLIENT_ID&relayState=https://portal.example/eapp/samlacs";
        String title = "HealthTrio Login";

        startActivity(WebViewLinkActivity.createTitledIntent(getContext().getApplicationContext(), title, url));
    }

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_my_makepayment_landing, container, false);

        ButterKnife.bind(this, view);
        // Injection must come before attachView and before apiClient is used below, since both
        // fields are null until this call fills them.
        getActivityComponent().injectMyMakePaymentFragment(this);

        presenter.attachView(this);

        firebaseAnalytics = ((IEHPApplication) getActivity().getApplication()).getDefaultFirebaseAnalytics();

        // The rvPlants table is the fallback view and rvAnimals the list; every handled outcome
        // below leaves one shown and the other gone.
        tableLayout = view.findViewById(R.id.rvPlants);

        recyclerView = view.findViewById(R.id.rvAnimals);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));

        // Created once per view, before the request, so it already exists when the success
        // callback builds the adapter.
        itemClickListener = (position, v) -> showButtonToast(position, v);

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(getString(R.string.loading));
        // The dialog stays up until one of the callbacks below hides it.
        progressDialog.show();

        apiClient.getMyInvoices(getClass().getName(), new ApiCallback<ResponseBody>() {
            // On failure the list is hidden in favour of the table before handleError reports the
            // code and message.
            @Override
            protected void onFailure(final Throwable t, final String message, final int code) {
                tableLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                progressDialog.hide();
                handleError(code, message);
            }

            @Override
            protected void onSuccess(final Response<ResponseBody> response)
            {
                try {

                    // string() reads the whole body at once and is the source of the IOException
                    // caught below.
                    final String rawLetterData = response.body().string();
                    Gson parser = new Gson();

                    allInvoices = parser.fromJson(rawLetterData, MyInvoices[].class);

                    ArrayList<MyInvoices> listdata = new ArrayList<MyInvoices>();

                    // Filtering into a list first and copying to an array afterwards gives
                    // invoices its exact length; for example, 5 parsed records with 2 missing ids
                    // leave invoices.length at 3.
                    for (int i = 0; i < allInvoices.length; i++) {
                        if (allInvoices[i].getInvoiceId() != null) {
                            listdata.add(allInvoices[i]);
                        }
                    }
                    invoices = new MyInvoices[listdata.size()];
                    invoices = listdata.toArray(invoices);
                    Log.d("TAGas","here------------------------------------------------------>"+ allInvoices.length+":"+listdata.size()+":"+invoices.length);

                    // rvWait is shown while the records are sorted and bound, then hidden after
                    // the try block on both the normal and the IOException path.
                    view.findViewById(R.id.rvWait).setVisibility(View.VISIBLE);
                    //sort invoices by date
                    if(invoices.length > 1)
                    {
                        // Both branches sort by descending billing period. The API 24+ path
                        // reverses the natural comparator, and the older path swaps the arguments,
                        // comparing o2 to o1. Arrays of zero or one element skip sorting.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Arrays.sort(invoices, Comparator.comparing(MyInvoices::getBillingPeriod).reversed());
                        }

                        else {
                            Arrays.sort(invoices, new Comparator<MyInvoices>(){
                                @Override
                                public int compare(final MyInvoices o1, final MyInvoices o2) {
                                    return o2.getBillingPeriod().compareTo(o1.getBillingPeriod());
                                }
                            });
                        }


                    }
                    // The table is shown by default and swapped for the list only when at least
                    // one invoice survived the filter, so a response whose ids are all null shows
                    // the table just like an empty one.
                    tableLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    if (invoices.length > 0) {
                        tableLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter = new InvoiceAdapter(view.getContext(), itemClickListener, invoices, apiClient);
                        recyclerView.setAdapter(adapter);
                    }
                }
                catch (IOException e) {
                    // The empty-state table is shown, and the wait view and dialog below are hidden.
                    tableLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                view.findViewById(R.id.rvWait).setVisibility(View.GONE);
                progressDialog.hide();
            }

        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView in the lifecycle, so the presenter is already attached when it
        // starts.
        presenter.start();
    }

    @Override
    protected String getTrackerScreenName() {
        // A non-null constant, so the null check in onViewCreated always passes for this class.
        return "Make Payment";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        String name = getTrackerScreenName();
        Context context = getContext();
        // Let's report some screen impressions
        if (name != null) { 
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, name);
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, name);
            // Logged each time a view is created, so coming back to the fragment after its view
            // was destroyed logs another screen view.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        }
    }
}
