/*
 * Holds the footer of the navigation drawer: two underlined notice links plus two more actions,
 * each forwarding its tap to a NavigationDrawerAdapter.NavigationListener. The constructor binds
 * the views and applies styling. setListener must be called before the first tap, because every
 * click method dereferences listener without a null check.
 */
package com.welrato.viewHolders;

import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;

import adapter.NavigationDrawerAdapter;

/**
 * Description: View Holder for the items of the NavigationDrawerAdapter at the footer section
 */

public class NavigationFooterDrawerVH extends RecyclerView.ViewHolder
{
    @Bind(R.id.non_discrimination_notice_tv)
    TextView nonDiscriminationNoticeTextView;
    @Bind(R.id.grievance_notice_tv)
    TextView nonGrievanceNoticeTextView;
    private NavigationDrawerAdapter.NavigationListener listener;

    public NavigationFooterDrawerVH(View view, boolean isEnglishLanguage)
    {
        super(view);
        ButterKnife.bind(this, view);
        applyNoticeStyle(isEnglishLanguage);
    }

    /**
     * Text is left-aligned only for English; otherwise the layout's gravity stays. The underline
     * flag is OR-ed into the existing paint flags, so flags already set are kept.
     */
    private void applyNoticeStyle(boolean isEnglishLanguage)
    {
        if(isEnglishLanguage)
        {
            nonDiscriminationNoticeTextView.setGravity(Gravity.LEFT);
            nonGrievanceNoticeTextView.setGravity(Gravity.LEFT);
        }
        nonDiscriminationNoticeTextView.setPaintFlags(nonDiscriminationNoticeTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        nonGrievanceNoticeTextView.setPaintFlags(nonGrievanceNoticeTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public void setListener(NavigationDrawerAdapter.NavigationListener listener)
    {
        this.listener = listener;
    }

    /**
     * Each click method forwards to a different listener callback; this one calls
     * onProfileClicked.
     */
    @OnClick(R.id.non_discrimination_notice_tv)
    void onClickNonDiscriminationNotice(){
        listener.onProfileClicked();

    }
    @OnClick(R.id.grievance_notice_tv)
    void onClickGrievanceNotice(){
        listener.onHelpClicked();

    }
    @OnClick(R.id.txtSettings)
    public void onClickAppSettings()
    {
        listener.onContactClicked();
    }

    @OnClick(R.id.txtAskIEHP)
    public void onClickAskIEHP()
    {
        listener.onLogoutClicked();
    }
}
