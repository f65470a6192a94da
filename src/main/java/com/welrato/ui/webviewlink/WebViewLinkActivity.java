/*
 * Hosts one web-page fragment under a custom action bar that shows a title and a cancel control.
 * Callers build its intent with createIntent or createTitledIntent. onCreate then injects the
 * title and URL extras, builds the action bar, binds views and adds the fragment. Back presses go
 * first to a handler, which the fragment registers when it attaches, and reach the default only
 * when that handler declines. The cancel control skips the handler.
 */
package com.welrato.ui.webviewlink;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.base.BaseActivity;
import com.f2prateek.dart.Dart;

public class WebViewLinkActivity extends BaseActivity {
    @BindColor(R.color.section_bg_color)
    int actionBarBackgroundColor;

    @Bind(R.id.tv_actionbar_title)
    TextView actionbarTitleTextView;

    @Bind(R.id.tv_cancel_web_view)
    TextView cancelWebView;

    /**
     * Filled from the intent extras by Dart.inject, together with webLinkTitle, and both are
     * required.
     */
    String webLinkURL;

    String webLinkTitle;
    /**
     * Set by the attached fragment, and while it is null back presses take the default path.
     */
    BackPressHandler backPressHandler;

    public static Intent createIntent(Context ctx, NavigationItemEnum nav) {
        String title = ctx.getString(nav.getLabelResourceId());
        // The URL is the item's base URL followed directly by the string at its secondary label
        // id, with no separator added.
        String url = nav.getBaseURL() + ctx.getString(nav.getSecondaryLabelId());
        return createTitledIntent(ctx, title, url);
    }

    public static Intent createTitledIntent(Context ctx, String titue, String webLinkURL) {
        return Henson.with(ctx).webViewLinkActivity().webLinkTitle(titue).setWebLinkUrl(webLinkURL).build();
    }

    private void addWebViewFragment() {
        WebViewLinkFragment fr = WebViewLinkFragment.newInstance(webLinkURL);
        replaceFragment(fr, false);
    }

    public void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.web_link_activity_actionbar);
        actionBar.setBackgroundDrawable(new ColorDrawable(actionBarBackgroundColor));
        View actionBarView = actionBar.getCustomView();

        // Binds the view fields from the custom action-bar view, because the title and cancel
        // views live there and not in the content layout.
        ButterKnife.bind(this, actionBarView);
        actionbarTitleTextView.setText(webLinkTitle);

        configureToolbar(actionBarView, actionBar);
    }

    public void configureToolbar(View actionBarView, ActionBar actionBar) {
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        // Assumes the custom view's direct parent is a Toolbar, and the cast throws otherwise.
        Toolbar parent = (Toolbar) actionBarView.getParent();
        // Zero insets let the custom view span the full toolbar width.
        parent.setContentInsetsAbsolute(0, 0);
    }

    public void setBackPressHandler(BackPressHandler backPressHandler) {
        this.backPressHandler = backPressHandler;
    }

    @Override
    public void onBackPressed() {
        // handleBackPress returns true when the page stepped back in its own history, and then the
        // screen stays open.
        if (backPressHandler == null || !backPressHandler.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tv_cancel_web_view)
    void onClickClose() {
        // Calls the base implementation directly, so web history is bypassed and the screen closes
        // at once.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_link);
        // Fills the fields from the intent extras
        Dart.inject(this);
        // Must run after Dart.inject, because it writes webLinkTitle into the title view.
        setupActionBar();
        ButterKnife.bind(this);
        // The fragment receives the injected URL as its argument.
        addWebViewFragment();
    }

    /**
     * Returning true consumes the back press, and false lets the activity close.
     */
    public interface BackPressHandler {
        boolean handleBackPress();
    }
}
