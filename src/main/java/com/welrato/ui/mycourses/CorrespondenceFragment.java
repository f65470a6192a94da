/*
 * Full-screen dialog that lists correspondence items in a RecyclerView. The list travels through
 * the fragment's arguments as a serializable ArrayList: the one-argument constructor stores it,
 * onCreate reads it back, and onStart sets the title and hands the list to a
 * CorrespondenceAdapter. onActivityCreated stretches the window to the screen and sets its
 * background and animation. The back arrow dismisses the dialog.
 */
package com.welrato.ui.mycourses;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.CorrespondenceAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.data.network.model.CorrespondenceDetails;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.views.FontTextView;

import java.util.ArrayList;
import java.util.List;

public class CorrespondenceFragment extends BaseDialogFragment {

    @Bind(R.id.tvTitle)
    public FontTextView mTitleTv;

    @Bind(R.id.rv_list)
    public RecyclerView mListRv;

    /**
     * Replaced in onCreate by the list read from the arguments, so the list survives recreation
     * even though this field does not.
     */
    private List<CorrespondenceDetails> items;

    /**
     * Used by Android to recreate the dialog; the list comes back from the arguments in onCreate.
     */
    public CorrespondenceFragment() {
    }

    /**
     * The list is also placed in the fragment's arguments, so that a recreated dialog shows it.
     */
    public CorrespondenceFragment(List<CorrespondenceDetails> items) {
        this.items = items;
        Bundle args = new Bundle();
        // A List is not necessarily Serializable, so the items are copied into an ArrayList. The
        // elements must also be Serializable when the bundle is saved. A null list throws here.
        args.putSerializable("items", new ArrayList<>(items));
        setArguments(args);
    }


    /**
     * Needs the dialog to exist, which is why it is called from onActivityCreated rather than
     * onCreate. A null window leaves the default size and look.
     */
    private void configureDialogWindow() {
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.light_grey)));
            window.getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }

    public static CorrespondenceFragment newInstance(List<CorrespondenceDetails> items) {
        CorrespondenceFragment fragment = new CorrespondenceFragment(items);

        return fragment;
    }

    @Override
    protected String getTrackerScreenName() {
        return "Course Correspondence";
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureDialogWindow();
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked() {
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the no-argument constructor was used without arguments being
        // set. The unchecked cast assumes the stored value is the list put in by the constructor.
        items = (List<CorrespondenceDetails>) requireArguments().getSerializable("items");
        // setStyle must be called before the dialog is created. A theme of 0 keeps the default
        // theme for this style.
        setStyle(STYLE_NO_TITLE,0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_dialog_container, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the dialog becomes visible again, so a new layout manager and
        // adapter are built every time.
        mTitleTv.setText(R.string.correspondence_title);

        LinearLayoutManager correspondenceLayoutManager = new LinearLayoutManager(getContext());
        mListRv.setLayoutManager(correspondenceLayoutManager);
        mListRv.setAdapter(new CorrespondenceAdapter(items));

    }
}
