/*
 * Shows a dialog that lists correspondence documents in a table, one row per document with its
 * name, a formatted date and a download icon. onCreate injects the two string arguments.
 * onCreateView binds the views, injects the services, exchanges the two argument fields and builds
 * the table sorted by date. Tapping the date heading rebuilds the whole table in the opposite
 * order. Tapping a row's icon hands that row's index to DocumentClickListener, which reads
 * documents and docService back from this fragment, and Cancel asks the parent MyCorrFragment to
 * reload before dismissing.
 */
package com.welrato.ui.MyCorr.CorrDocuments;

import com.google.gson.Gson;

import listeners.AdvancedEditTextListener;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.CorrDoc.CorrespondenceDocument;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.MyCorr.MyCorrFragment;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.views.FontTextView;

import app.api.facade.ApiService;
import app.home.HomePresenter;
import app.home.HomeView;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@FragmentWithArgs
public class CorrDocumentsDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback {

    /**
     * These three fields are filled by CorrDocumentsDialogFragmentMembersInjector during
     * getActivityComponent().inject; docService is the one the download listener and callbacks
     * use.
     */
    BasePresenter<BaseView> presenter;
    ApiService docService;
    HomePresenter<HomeView> eventBus;

    @Bind(R.id.document_list_layout)
    TableLayout document_list_layout;
    @Arg
    String title;
    @Arg
    String documentsJson;
    /**
     * Replaced by a fresh parse on every populateTable call. Row listeners look up their index
     * here at tap time, so the index always matches the order currently shown.
     */
    public List<CorrespondenceDocument> documents;
    public String sortOrder;
    @Bind(R.id.my_corr_documents)
    FontTextView my_corr_documents;

    private long pendingId = -1;

    public CorrDocumentsDialogFragment() {

    }

    /**
     * The builder stores both strings in an arguments bundle, and they reach the fields only when
     * onCreate runs FragmentArgs.inject.
     */
    public static CorrDocumentsDialogFragment newInstance(String title,String documentsJson) {
        return new CorrDocumentsDialogFragmentBuilder(title,documentsJson).build();
    }

    /**
     * Clears the table and rebuilds it from documentsJson, not from the documents list, so changes
     * made to the list in memory are lost on each re-sort. The order argument picks the sort
     * direction, and the heading listener calls back with the opposite value.
     */
    public void populateTable(String order){
        document_list_layout.removeAllViews();
        Gson gsonParser = new Gson();
        // TypeToken keeps the generic element type, so Gson builds CorrespondenceDocument objects
        // rather than maps.
        Type listOfTestObject = new TypeToken<ArrayList<CorrespondenceDocument>>(){}.getType();
        documents = gsonParser.fromJson(documentsJson, listOfTestObject);
        final String newOrder;

        TableRow heading_row = new TableRow(getContext());
        TextView heading_col1 = new TextView(getContext());
        TextView heading_col2 = new TextView(getContext());
        // Within this class, order is only ever the literal "up" or "down". With "up" the list is
        // sorted oldest first and the heading shows the downward arrow.
        if(order == "up") {
            heading_col2.setText("DATE \u25BC ");
            newOrder = "down";
            Collections.sort(documents, new Comparator<CorrespondenceDocument>() {
                @Override
                public int compare(CorrespondenceDocument doc1, CorrespondenceDocument doc2) {

                    // Dates are compared as text. For ISO dates such as "2021-03-05" and
                    // "2021-11-01", text order equals calendar order.
                    return (doc1.getDate()).compareTo(doc2.getDate());
                }
            });
        }
        else {
            heading_col2.setText("DATE \u25B2 ");
            newOrder = "up";
            Collections.sort(documents,new Comparator<CorrespondenceDocument>() {
                @Override
                public int compare(CorrespondenceDocument doc1, CorrespondenceDocument doc2) {

                    // The operands are swapped, so this branch lists the newest document first.
                    return (doc2.getDate()).compareTo(doc1.getDate());
                }
            });
        }
        // The listener captures newOrder, so each tap flips direction: a build with "up" installs
        // "down", and the build with "down" installs "up".
        heading_col2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                populateTable(newOrder);
            }
        });
        final TextView[] doc_name;

            // One name view per document. An empty list gives a zero-length array, and the table
            // shows only the heading row.
            doc_name = new TextView[(documents.size())];

            TextView reminder_button;

        heading_row.setBackgroundColor(Color.GRAY);

        heading_row.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        heading_col1.setText("DOCUMENT NAME");
        heading_col1.setTextSize(14);

        heading_col1.setWidth(500);
        heading_col1.setTextColor(Color.WHITE);
        heading_col1.setPadding(15, 5, 5, 5);
        heading_row.addView(heading_col1);

        heading_col2.setTextSize(14);

        heading_col2.setWidth(50);//Set some width
        heading_col2.setTextColor(Color.WHITE);
        heading_col2.setPadding(15, 5, 5, 5);
        heading_row.addView(heading_col2);

        // The blank third heading cell sits above each row's download-icon column.
        TextView heading_col3 = new TextView(getContext());
        heading_col3.setText("");
        heading_col3.setTextSize(14);

        heading_col3.setWidth(30);//Set some width
        heading_col3.setTextColor(Color.WHITE);
        heading_col3.setPadding(15, 5, 5, 5);
        heading_row.addView(heading_col3);
        document_list_layout.addView(heading_row, new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        my_corr_documents.setText(title);
        for(int i=0;i<documents.size();i++){
            TableRow reminders_row = new TableRow(getContext());
            doc_name[i] = new TextView(getContext());
            TextView doc_date = new TextView(getContext());

            reminder_button = new TextView(getContext());

            doc_name[i].setTextSize(14);
            doc_name[i].setPadding(15, 50, 5, 50);
            doc_name[i].setWidth(500);
            doc_date.setTextSize(14);
            doc_date.setPadding(15, 50, 5, 10);
            doc_name[i].setWidth(50);
            reminder_button.setTextSize(14);
            reminder_button.setPadding(15, 50, 5, 10);
            // The 66-pixel download icon after 15 pixels of padding, with 5 after it.
            reminder_button.setWidth(86);



            // Documents already read are shown in dark blue and unread ones in app blue. The
            // colour comes from the parsed JSON, so it changes only when documentsJson does.
            if(documents.get(i).isIsRead()){
                doc_name[i].setTextColor(ContextCompat.getColor(getContext(),R.color.dark_blue));
                doc_date.setTextColor(ContextCompat.getColor(getContext(),R.color.dark_blue));
            }
            else {
                doc_name[i].setTextColor(ContextCompat.getColor(getContext(),R.color.app_blue));
                doc_date.setTextColor(ContextCompat.getColor(getContext(),R.color.app_blue));
            }
            // The listener stores the index i, not the document, and looks the document up in the
            // documents list at tap time.
            reminder_button.setOnClickListener(new DocumentClickListener(this, i));






            String formattedDate;
            // java.time is available only from API 26; below that the raw date string is shown
            // unchanged. LocalDate.parse needs ISO yyyy-MM-dd and throws otherwise, so
            // "2021-03-05" becomes "03/05/2021".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                LocalDate localDate = LocalDate.parse(documents.get(i).getDate());
                formattedDate = localDate.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            }
            else
                formattedDate = documents.get(i).getDate();

            doc_name[i].setText(documents.get(i).getName().toUpperCase());
            doc_date.setText(formattedDate+"   ");

            Drawable img = getResources().getDrawable( R.drawable.ic_download );
            // Drawables set with setCompoundDrawables need explicit bounds, here 66×66 pixels.
            img.setBounds( 0, 0, 66, 66 );
            reminder_button.setCompoundDrawables( img, null, null, null );
            reminders_row.addView(doc_name[i]);
            reminders_row.addView(doc_date);

            reminders_row.addView(reminder_button);

            reminders_row.setPadding(0,0,0,0);
            reminders_row.setBackground(getResources().getDrawable(R.drawable.border_rectangle));

            document_list_layout.addView(reminders_row);

        }

    }

    @Override
    public void onValidationChanged() {

    }


    @Override
    protected String getTrackerScreenName() {
        return null;
    }

    /**
     * The cast requires the parent fragment to be a MyCorrFragment and throws otherwise. The
     * parent reloads its correspondence before this dialog dismisses.
     */
    @OnClick(R.id.my_corr_documents_cancel)
    public void onCancelClicked() {
        ((MyCorrFragment)this.getParentFragment()).loadCorrespondence();
        hideKeyboard();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills title and documentsJson from the arguments bundle, and it must run before
        // onCreateView reads them.
        FragmentArgs.inject(this);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_change_correspondence, null, true);
        ButterKnife.bind(this, view);

        // Injection has to come before attachView, which uses presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The two argument fields are exchanged before populateTable reads documentsJson and sets
        // the heading from title. Any change to the argument keys or to the order passed to
        // newInstance must keep this pairing.
        String tmpValue=this.documentsJson;
        String tmpCat = this.title;
        this.documentsJson = tmpCat;
        this.title = tmpValue;
        sortOrder = "up";
        // The first build sorts oldest first, so the first heading tap switches to newest first.
        populateTable("up");
        return view;
    }

    @Override
    public void onTokenRefreshed() {

    }

    @Override
    public void onHelpClicked(int errorCode) {

    }
}
