/*
 * Navigation drawer panel: a RecyclerView of menu entries built by NavigationMenuBuilder, a
 * user-name label, a sign-out text and an arrow image, with every action forwarded to a
 * NavigationDrawerCallbacks. Construction inflates the layout, binds views with ButterKnife,
 * adopts the hosting context as callbacks when it implements the interface, and then builds the
 * list. The adapter's selected index is saved and restored through Icepick with the view's
 * instance state. Callbacks must be set, by the context or by setNavigationDrawerViewCallbacks,
 * before any click, because the handlers call them without a null check.
 */
package com.welrato.views;

import app.survey.helpers.NavigationMenuBuilder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.NavigationDrawerAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.home.HomeActivity;
import com.welrato.utils.Utils;

import session.SessionManager;

import icepick.Icepick;
import icepick.State;

/**
 * Custom navigation view, used in navigation drawer
 */
public class NavigationMenuView extends LinearLayout implements NavigationDrawerAdapter.NavigationListener {

    /**
     * These fields are bound by ButterKnife.bind in setUpView and are null before it runs.
     */
    @Bind(R.id.rv_navigation)
    RecyclerView mRecyclerView;
    @Bind(R.id.txtSignOut)
    TextView txtSignOut;
    @Bind(R.id.txtUserName)
    TextView txtUserName;

    private Context context;
    private NavigationDrawerCallbacks callbacks;
    private NavigationDrawerAdapter adapter;

    /**
     * Copied from the adapter just before saving, and pushed back into it after restoring.
     */
    @State
    int adapterSelectedIndex;

    public NavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpView();
    }

    public void setUpView() {

        context = getContext();
        // With this as the root, the layout's children are attached here; ButterKnife.bind must
        // follow so the views exist to bind.
        inflate(context, R.layout.view_navigation_drawer, this);
        ButterKnife.bind(this);

        // When the context does not implement the interface, callbacks stays null until the setter
        // is called.
        if (context instanceof NavigationDrawerCallbacks) {
            callbacks = (NavigationDrawerCallbacks) context;
        }

        initialize();
        onViewReady();
    }

    private void setupRecyclerView() {
        // The adapter gets this view as its listener, so item, profile, help, logout and contact
        // clicks come back to the overrides below. Each one sends a fixed menu entry to
        // onNavigationItemSelected.
        adapter = new NavigationDrawerAdapter(NavigationMenuBuilder.buildNavigationItems(context), this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    private void restoreSelection() {
        adapter.setSelectedItem(adapterSelectedIndex);
    }

    private void initOrientation() {
        setOrientation(VERTICAL);
    }

    @Override
    public void onProfileClicked() {
        callbacks.onNavigationItemSelected(NavigationItemEnum.NON_DISCRIMINATION_NOTICE);
    }

    @Override
    public void onHelpClicked() {
        callbacks.onNavigationItemSelected(NavigationItemEnum.GRIEVANCE_NOTICE);
    }

    @Override
    public void onLogoutClicked() {
        // The entry sent depends on the signed-in user's getLob value, compared case-insensitively
        // with a fixed string. This needs a user, with a non-null value, in SessionManager.
        if(SessionManager.getInstance().getUser().getLob().toLowerCase().equals("cca")) {
            callbacks.onNavigationItemSelected(NavigationItemEnum.BEHAVIORAL_HEALTH_SERVICES);
        }else{
            callbacks.onNavigationItemSelected(NavigationItemEnum.HELP);
        }
    }

    @Override
    public void onContactClicked() {
        callbacks.onNavigationItemSelected(NavigationItemEnum.SETTINGS);
    }

    @Override
    public void onNavigationItemClicked(NavigationItemEnum navigationItem) {
        callbacks.onNavigationItemSelected(navigationItem);
    }

    public void onViewReady() {
    }

    public void initialize() {
        initOrientation();
        setupRecyclerView();
    }

    /**
     * Updates the current selection
     *
     * @param newSelection the new selected item
     */
    public void updateSelection(int newSelection) {
        if (adapter != null) {
            // The menu list is rebuilt from the builder on every call and passed along with the
            // new selection.
            adapter.setSelection(newSelection, NavigationMenuBuilder.buildNavigationItems(context));
        }
    }

    @OnClick(R.id.imgArrow)
    void onArrowPressed() {
        callbacks.onArrowClick();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            // Icepick.saveInstanceState wraps the parent state in a Bundle, which is why only a
            // Bundle is handled here. restoreSelection runs after the @State field is filled and
            // relies on the adapter built in the constructor.
            super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
            restoreSelection();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The adapter's current index is copied into the @State field right before Icepick writes
        // it out.
        adapterSelectedIndex = adapter.getSelectedItem();
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @OnClick(R.id.txtSignOut)
    public void onSignOut() {
        // Sign-out clears the stored email and all session data, then resets the static title held
        // by HomeActivity before telling the host through onSignedOut.
        Utils.setPEmail("");
        SessionManager.getInstance().clearUserData();
        SessionManager.getInstance().clearTokens();
        SessionManager.getInstance().clearPreferences();
        SessionManager.getInstance().clearCache();
        HomeActivity.lastTitle = null;
        callbacks.onSignedOut();
    }

    public void selectItem(NavigationItemEnum navigationItem) {
        if(adapter != null) {
            // The entry is mapped to its adapter position through indexOfItem, and that position
            // is passed straight on.
            int position = adapter.indexOfItem(navigationItem);
            adapter.setSelectedItem(position);
        }
    }

    public void setNavigationDrawerViewCallbacks(NavigationDrawerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void refreshItems() {
        if(adapter != null) {
            // Replaces the adapter's items with a freshly built list; before the adapter exists,
            // this does nothing.
            adapter.setItems(NavigationMenuBuilder.buildNavigationItems(context));
        }
    }

    public void setUsername(String username){
        txtUserName.setText(username);
    }

    /**
     * Interface to callback navigation drawer events.
     */
    public interface NavigationDrawerCallbacks {
        /**
         * Called when the arrow image is tapped.
         */
        void onArrowClick();

        /**
         * Called after onSignOut has cleared the session data.
         */
        void onSignedOut();

        /**
         * Called when an item is selected.
         */
        void onNavigationItemSelected(NavigationItemEnum navigationItemEnum);
    }
}
