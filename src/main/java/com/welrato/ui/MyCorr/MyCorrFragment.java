/*
 * Shows the member's correspondence as a table of categories. loadCorrespondence fetches a JSON
 * array through the injected ApiService and parses it into CorrDocs. It puts a synthetic "all"
 * entry, plus an "unread" entry when there are unread letters, at the front of the list, then
 * builds one clickable row per entry. A row click hands that category's documents to the
 * presenter, and showDocuments opens them in a dialog. On failure, the base class handles the
 * error and a custom toast shows a contact number chosen by line of business. onCreateView must
 * bind views and inject dependencies before it starts loading.
 */
package com.welrato.ui.MyCorr;

import com.google.gson.Gson;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.IEHPApplication;
import com.welrato.R;
import com.welrato.data.network.model.CorrDoc.CorrDocs;
import com.welrato.data.network.model.CorrDoc.CorrespondenceDocument;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.MyCorr.CorrDocuments.CorrDocumentsDialogFragment;

import app.api.facade.ApiService;
import app.ui.correspondence.CorrespondencePresenter;
import app.ui.correspondence.CorrespondenceView;

import session.SessionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import callback.ApiCallback;

import okhttp3.ResponseBody;

public class MyCorrFragment extends NavigationMenuBaseFragment implements CorrespondenceView{

    /**
     * Raw JSON body from the last successful response, kept after parsing.
     */
    public String correspondenceJson = "";
    /**
     * Replaced twice in onSuccess: first with the server categories, then with the merged list
     * that has the synthetic entries in front. Row listeners read it at click time.
     */
    public CorrDocs[] corrDocs;

    @Bind(R.id.document_type_layout)
    TableLayout document_type_layout;

    @Inject
    ApiService requestManager;

    @Inject
    CorrespondencePresenter<CorrespondenceView> presenter;

    public static MyCorrFragment newInstance() {
        MyCorrFragment fragment = new MyCorrFragment();
        return fragment;
    }

    @Override
    public void reload() {
        // Hands off to the base class's openAskIEHPWebView with a fixed argument.
        openAskIEHPWebView(8);
    }

    @Override
    protected String getTrackerScreenName() {
        // onViewCreated logs this value as both screen_name and screen_class; returning null skips
        // the event.
        return "Make Payment";
    }

    public FirebaseAnalytics analytics;
    @OnClick(R.id.ask_iehp)
    public void onAskIEHPClicked(View view) {
        presenter.reload();
    }

    public void loadCorrespondence() {
        // Old rows are cleared first so a repeated load doesn't stack rows. If the call or the
        // parsing fails, the table stays empty.
        document_type_layout.removeAllViews();
        requestManager.getCorrespondence(getClass().getName(), new ApiCallback<ResponseBody>() {
            @Override
            protected void onSuccess(Response<ResponseBody> correspondenceResponseApiResponse) {
                try {
                    Log.e("title", "HERE ---------------------------→ CORRESPONDENCE: " + correspondenceResponseApiResponse);
                    Gson jsonParser = new Gson();
                    // string() reads the whole body once; a null body throws here and lands in the
                    // catch.
                    correspondenceJson = correspondenceResponseApiResponse.body().string();
                    // A JSON "null" parses to null, and corrDocs.length then throws into the
                    // catch.
                    corrDocs = jsonParser.fromJson(correspondenceJson, CorrDocs[].class);
                    CorrDocs allDocs = new CorrDocs();
                    CorrDocs unreadDocs = new CorrDocs();

                    allDocs.setCategory(getResources().getString(R.string.all_documents));
                    unreadDocs.setCategory(getResources().getString(R.string.unread_documents));
                    // The totals add up the server's per-category counts, while the document lists
                    // are built from each document's isIsRead flag.
                    int totalUnreadCount = 0;
                    int totalAllCount = 0;
                    List<CorrDocs> appCorrDocs = new ArrayList<>();
                    List<CorrespondenceDocument> unreadDocuments = new ArrayList<>();
                    List<CorrespondenceDocument> allDocuments = new ArrayList<>();
                    for (int i = 0; i < corrDocs.length; i++) {
                        appCorrDocs.add(corrDocs[i]);
                        totalUnreadCount = totalUnreadCount + corrDocs[i].getUnreadLettersCount();
                        totalAllCount = totalAllCount + corrDocs[i].getTotalLettersCount();
                        // Every document goes into allDocuments, and those with isIsRead false
                        // also go into unreadDocuments, in category then position order.
                        for (int j = 0; j < corrDocs[i].getCorrespondenceDocuments().size(); j++) {
                            allDocuments.add(corrDocs[i].getCorrespondenceDocuments().get(j));
                            if (corrDocs[i].getCorrespondenceDocuments().get(j).isIsRead() == false){
                                unreadDocuments.add(corrDocs[i].getCorrespondenceDocuments().get(j));
                            }
                        }
                    }
                    // Both synthetic entries have an unread count of 0, so neither gets the red
                    // badge. The unread entry's total is the summed unread count.
                    allDocs.setUnreadLettersCount(0);
                    unreadDocs.setUnreadLettersCount(0);
                    allDocs.setTotalLettersCount(totalAllCount);
                    unreadDocs.setTotalLettersCount(totalUnreadCount);
                    allDocs.setCorrespondenceDocuments(allDocuments);
                    unreadDocs.setCorrespondenceDocuments(unreadDocuments);
                    //add unread and All collections to top of array
                    Collections.reverse(appCorrDocs);
                    // add unread only if we have some unread count for it.
                    if (totalUnreadCount > 0) {
                        appCorrDocs.add(appCorrDocs.size(), unreadDocs);
                    }
                    appCorrDocs.add(appCorrDocs.size(), allDocs);
                    // Reverse, append, then reverse puts the synthetic entries first. Server
                    // categories [A, B] with unread letters become [B, A], then [B, A, Unread,
                    // All], then [All, Unread, A, B]. With no unread letters the result is [All,
                    // A, B].
                    Collections.reverse(appCorrDocs);
                    corrDocs = appCorrDocs.toArray(new CorrDocs[appCorrDocs.size()]);

                    int MAX_COUNT = corrDocs.length;

                    for (int i = 0; i < corrDocs.length; i++) {
                        // Each row has three cells: the upper-cased category name, an unread badge
                        // and a chevron.
                        TableRow tbrow = new TableRow(getContext());
                        TextView t1v = new TextView(getContext());
                        TextView t2v = new TextView(getContext());
                        TextView t3v = new TextView(getContext());
                        t1v.setTextSize(18f);
                        t1v.setPadding(15, 50, 5, 50);
                        t1v.setWidth(500);
                        t1v.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_blue));

                        t2v.setTextSize(18f);

                        TableRow.LayoutParams params = new TableRow.LayoutParams
                                (15, 130);
                        t2v.setLayoutParams(params);
                        t3v.setTextSize(18f);
                        t3v.setPadding(15, 50, 5, 10);
                        t3v.setWidth(30);
                        t1v.setText(corrDocs[i].getCategory().toUpperCase());
                        // The badge cell gets its offset padding, count and red circle only when
                        // the category has unread letters; otherwise its text stays empty and the
                        // column keeps its width.
                        if (corrDocs[i].getUnreadLettersCount() > 0) {
                            t2v.setPadding(-40, 20, 20, 0);
                        }
                        if (corrDocs[i].getUnreadLettersCount() > 0) {
                            t2v.setText(Integer.toString(corrDocs[i].getUnreadLettersCount()));
                            t2v.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            t2v.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.circle_red));
                            t2v.setGravity(Gravity.CENTER);
                        } else {
                            t2v.setText("");
                        }

                        Drawable chevron = getResources().getDrawable(R.drawable.chevron_right_gray);
                        // setCompoundDrawables draws with the bounds already on the drawable, so a
                        // 66-pixel square is set first.
                        chevron.setBounds(0, 0, 66, 66);
                        t3v.setCompoundDrawables(chevron, null, null, null);
                        tbrow.addView(t1v);
                        tbrow.addView(t2v);
                        tbrow.addView(t3v);
                        tbrow.setPadding(0, 0, 0, 0);
                        // The anonymous listener needs an effectively final copy of i; it looks
                        // the entry up in corrDocs when clicked.
                        final int position = i;
                        tbrow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onCategoryClicked(v, corrDocs[position].getCorrespondenceDocuments(), corrDocs[position].getCategory().toUpperCase());
                            }
                        });
                        tbrow.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_rounded_rect_short));
                        document_type_layout.addView(tbrow);
                    }
                }catch (Exception ex)
                {
                    Log.e("title", "HERE ---------------------------→ ERROR CORRESPONDENCE: " + ex.toString());
                }
            }
            @Override
            protected void onError(Throwable throwable, String message, int code) {
                // The base class handles the code and message first, then a custom toast is shown.
                handleError(code, message);
                String msg = "";
                ResponseLogin responseLogin = SessionManager.getInstance().getLoginResponse();

                // The number is chosen by lowercased lob: one value for "mcr", the default for any
                // other lob or a null login, and "cca" overrides afterwards.
                if (responseLogin != null && responseLogin.getLob().toLowerCase().equals("mcr")) {
                    msg = "877 555 0101";
                } else {
                    msg = "800 555 0102";
                }
                if (responseLogin != null  && responseLogin.getLob().toLowerCase().equals("cca")) {
                    msg = "855 555-0103";
                }
                LayoutInflater inflater = getActivity().getLayoutInflater();
                // The text is the google_unavailable string followed by the number. It is set on
                // both the inflated layout's text view and the toast.
                String dataToShow = IEHPApplication.getStringFrom(R.string.google_unavailable) + " " + msg;
                View layout = inflater.inflate(R.layout.toast_layout,
                        (ViewGroup) getActivity().findViewById(R.id.custom_toast_layout_id));

                // set a message
                TextView text = layout.findViewById(R.id.toast_text);
                text.setText(dataToShow);

                Toast toast = Toast.makeText(getActivity().getApplicationContext(), dataToShow, Toast.LENGTH_LONG);
                // Replaces the toast's default view with the inflated custom layout.
                toast.setView(layout);
                toast.show();
            }
        });
    }

    public void onCategoryClicked(View view, List<CorrespondenceDocument> documents, String s)
    {
        // Only forwards to the presenter; the dialog itself is opened in showDocuments.
        presenter.onDocumentsLoaded(documents,s);
    }

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_correspondence, container, false);
        // Views are bound and dependencies injected before loadCorrespondence, which uses
        // document_type_layout and requestManager. analytics is set here, before onViewCreated
        // logs with it.
        ButterKnife.bind(this, view);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        analytics =  ((IEHPApplication)getActivity().getApplication()).getDefaultFirebaseAnalytics();

        loadCorrespondence();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is started on each onStart, while correspondence loads once per
        // onCreateView.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String screenName = getTrackerScreenName();
        if (screenName != null) {
            Bundle params = new Bundle();

            params.putString("screen_name", screenName);
            params.putString("screen_class", screenName);
            analytics.logEvent("screen_view", params);
        }
    }


    @Override
    public void showDocuments(List<CorrespondenceDocument> documents, String category) {
        // The documents are serialized to JSON for the dialog's arguments and shown in the child
        // fragment manager under the "change_email" tag.
        CorrDocumentsDialogFragment fragment = CorrDocumentsDialogFragment.newInstance(new Gson().toJson(documents), category);
        fragment.show(getChildFragmentManager(), "change_email");
    }
}
