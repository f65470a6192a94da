/*
 * Shows a dialog holding a WebView whose content depends on an integer type in the arguments. Two
 * types load a string passed in the arguments, and every other type loads a URL from the injected
 * presenter. Only on the presenter path does a WebViewClient intercept links for cancel, form
 * submission, email change and phone calls, and a WebChromeClient turn JavaScript confirm prompts
 * into native dialogs. The presenter reports outcomes through the ContactView callbacks, most of
 * which forward a request code to the parent fragment's onActivityResult. newInstance writes the
 * arguments; onViewCreated, applyNavbarType and onActivityCreated read them.
 */
package com.welrato.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.survey.helpers.DialogUtils;

import com.welrato.R;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.ui.base.BaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.base.BaseActivity;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.home.HomeActivity;
import com.welrato.ui.home.HomeFragment;
import com.welrato.ui.iehphelp.HelpFragment;
import com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment;
import com.welrato.views.NavigationMenuView;

import javax.inject.Inject;

import app.ui.contact.ContactPresenter;
import app.ui.contact.ContactView;

public class WebViewDialogFragment extends BaseDialogFragment
        implements NavigationMenuView.NavigationDrawerCallbacks, ContactView {

    /**
     * Set only in onNavigationItemSelected, from the host activity.
     */
    private NavigationMenuBaseFragment.NavigationItemListener navigationItemListener;

    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.title_bar)
    View titleBar;
    @Bind(R.id.tvTitle)
    TextView title;
    @Bind(R.id.img_share)
    ImageView imgShare;

    @Inject
    ContactPresenter<ContactView> presenter;

    /**
     * Each shorter factory fills in one more default and delegates: transition 1, no nav bar, no
     * title, no HTML.
     */
    public static WebViewDialogFragment newInstanceOfType(int type) {
        return newInstanceWithTransition(type, 1);
    }

    public static WebViewDialogFragment newInstanceWithTransition(int type, int transitionType) {
        return newInstanceWithNavbar(type, transitionType, NAV_BAR_NONE);
    }

    public static WebViewDialogFragment newInstanceWithNavbar(int type, int transitionType, int navBar) {
        return newInstanceWithTitle(type, transitionType, navBar, null);
    }

    public static WebViewDialogFragment newInstanceWithTitle(int type, int transitionType, int navBar, String title) {
        return newInstance(type, transitionType, navBar, title, null);
    }

    /**
     * A null title or HTML string is left out of the bundle, so later getString calls return null
     * for it.
     */
    public static WebViewDialogFragment newInstance(int type, int transitionType, int navBar, String title, final String htmlData) {

        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putInt("_type", type);
        args.putInt("transition_type", transitionType);
        args.putInt("navbar_type", navBar);
        if (title != null) {
            args.putString("title_text", title);
        }
        if (htmlData != null) {
            args.putString("html_data_text", htmlData);
        }
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Types 0 and 2 get fixed titles in setTitleForType; types 12 and 14 read html_data_text in
     * onViewCreated.
     */
    public static final int
            IEHP_CONTACT_FORM = 0,
            ENROLL_ELECTRONIC_WEB_PAGE = 2,
            FROM_MEMBER_PORTAL = 12,
            PHARMACY_SHIPPING_ACTIVE_EN = 14;

    public void setTitleForType(int type) {
        // -1 means this type has no fixed title, which leaves whatever title is already shown.
        int resId = -1;
        switch (type) {
            case IEHP_CONTACT_FORM:
                resId = R.string.contact;
                break;
            case ENROLL_ELECTRONIC_WEB_PAGE:
                resId = R.string.enroll;
                break;
        }
        if (resId != -1) {
            title.setText(resId);
        }
    }

    /**
     * Values for the navbar_type argument, read by applyNavbarType.
     */
    public static final int
            NAV_BAR_NONE = 0,
            HEADER = 1,
            HEADER_WITH_SHARE_ICON = 2;

    public void applyNavbarType() {
        int navbar = getArguments().getInt("navbar_type");
        // A value outside these three leaves the bar and share icon as the layout set them.
        switch (navbar) {
            case NAV_BAR_NONE:
                titleBar.setVisibility(View.GONE);
                break;
            case HEADER:
                titleBar.setVisibility(View.VISIBLE);
                break;
            case HEADER_WITH_SHARE_ICON:
                titleBar.setVisibility(View.VISIBLE);
                imgShare.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Window features can only be requested before content is added, so this runs before the
        // view is built and returned.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Injection precedes attachView because presenter stays null until the component fills it.
        getActivityComponent().injectWebViewDialog(this);
        presenter.attachView(this);
        View view = inflater.inflate(R.layout.dialog_webview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyNavbarType();
        Bundle args = getArguments();
        // An explicit title is set first, then setTitleForType replaces it for types 0 and 2, so
        // those types always show their fixed title.
        String title = args.getString("title_text");
        if (title != null) {
            this.title.setText(title);

        }
        int type = args.getInt("_type");
        setTitleForType(type);

        webView.getSettings().setJavaScriptEnabled(true);
        String htmlString = args.getString("html_data_text", null);
        // For type 14 the html_data_text string is loaded as a URL, with zoom, wide viewport, DOM
        // storage and file access enabled.
        if ((args.getInt("_type") == PHARMACY_SHIPPING_ACTIVE_EN) && (htmlString != null)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            webView.loadUrl(htmlString);
        } else if ((args.getInt("_type") == FROM_MEMBER_PORTAL) && (htmlString != null)) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            // For type 12 the string is rendered as HTML with the bundled asset folder as base
            // URL, so relative links and resources resolve against app assets.
            webView.loadDataWithBaseURL("file:///android_asset/iehp-memportal-webviews/", args.getString("html_data_text", null), "text/html; charset=UTF-8", Xml.Encoding.UTF_8.toString(), null);
        } else {
            // Any other type, and type 12 or 14 without HTML, takes its URL from the presenter; a
            // null URL throws IllegalArgumentException.
            final String pageUrl = presenter.getPageUrl(type);
            if (pageUrl != null) {
                webView.loadUrl(pageUrl);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning true stops the WebView from loading the URL; returning false
                        // lets it load. Once the fragment is inactive, every URL loads normally.
                        if (!isActive()) {
                            return false;
                        }

                        // This check comes first, so a URL containing "cancelURL" and another
                        // marker is treated as cancel. Going back re-applies the nav bar from the
                        // arguments; with no history, the dialog closes.
                        if (url.contains("cancelURL")) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                                applyNavbarType();
                            } else {
                                dismiss();
                            }
                            return true;
                        }
                        // 'dummyIEHPURL' requests go to the presenter instead of being loaded
                        if (url.contains("dummyIEHPURL")) {
                            presenter.submitContactForm(url);
                            return true;
                        } else if (url.contains("changeMyEmail")) {
                            dismiss();
                            // Always opens MY_INFORMATION, after the dialog is dismissed.
                            onNavigationItemSelected(NavigationItemEnum.MY_INFORMATION);
                            return true;
                        } else if (url.startsWith("tel:")) {
                            // ACTION_DIAL opens the dialer with the number filled in rather than
                            // placing the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app on this device can dial; stay on the current page.
                            }
                            // An analytics event is logged for every number except one containing
                            // "911", whether or not a dialer was found.
                            if (!url.contains("911")) {
                                showProgressMessage("Call IEHP");
                            }
                            return true;
                        }
                        // Any other URL, such as an ordinary page link, loads in the WebView.
                        return false;
                    }
                });

                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                        // Returning true tells the WebView this prompt is handled here; the page
                        // waits until a button calls confirm or cancel on result.
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                        View dialogView = requireActivity().getLayoutInflater().inflate(R.layout.contact_confirm_dialog, null);
                        dialog.setView(dialogView)
                                .setPositiveButton(R.string.confirm, (dialog1, which) -> {
                                    result.confirm();
                                })
                                .setNegativeButton(android.R.string.cancel, (dialog1, which) -> {
                                    result.cancel();
                                }).create().show();
                        // The message is set after show, on the view inflated for this dialog.
                        TextView text = dialogView.findViewById(R.id.message);
                        text.setText(message);
                        return true;
                    }
                });

                ((BaseActivity) getActivity()).applyLocale();
            } else {
                throw new IllegalArgumentException("A valid type is not defined");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            int transitionType = getArguments().getInt("transition_type");
            // 2 slides left-right and 1 uses the default dialog animation; any other value keeps
            // the window's existing animation.
            if (transitionType == 2) {
                window.getAttributes().windowAnimations = R.style.DialogAnimationLeftRight;
            } else if (transitionType == 1) {
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Web View";
    }

    @OnClick(R.id.tvTitle)
    void onBackClicked(View view) {
        // A title tap goes to the presenter's cancel handling rather than dismissing directly.
        presenter.onCancel();
    }

    @OnClick(R.id.img_share)
    public void onClickedShare() {
        // A share icon tap is handed to the presenter's onOkClicked.
        presenter.onOkClicked();
    }

    @Override
    public void closeScreen() {
        dismiss();
    }

    @Override
    public void showError() {
        // With no parent fragment, the error is dropped. Results go out as RESULT_OK with null
        // data, so the parent can tell an error from a confirmation only by request code.
        final Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            int reqCode = getTargetRequestCode();
            // HomeFragment and HelpFragment always get the failure dialog's code for an error. Other
            // parents get the target request code.
            if (parentFragment instanceof HomeFragment || parentFragment instanceof HelpFragment) {
                reqCode = BaseFragment.CONTACT_FAILED_IEHP_REQ_CODE;
            }
            parentFragment.onActivityResult(reqCode, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void showSubmitted() {
        DialogUtils.showLongToast(getActivity(), getString(R.string.request_sent_to_iehp));
    }

    @Override
    public void showConfirmation() {
        final Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            int reqCode = getTargetRequestCode();
            // HomeFragment and HelpFragment always get the success dialog's code for a confirmation.
            if (parentFragment instanceof HomeFragment || parentFragment instanceof HelpFragment) {
                reqCode = BaseFragment.CONTACT_SUCCESS_IEHP_REQ_CODE;
            }
            parentFragment.onActivityResult(reqCode, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void showHelpScreen() {
        Bundle args = getArguments();
        if (args != null) {
            // Only type 12 reports here; other types, a null bundle or a missing parent fragment
            // do nothing. An ImmunizationRecordFragment parent receives 101, any other parent the
            // target request code.
            if (args.getInt("_type") == FROM_MEMBER_PORTAL) {
                final Fragment parentFragment = getParentFragment();
                if (parentFragment != null) {
                    int reqCode = getTargetRequestCode();
                    if (parentFragment instanceof ImmunizationRecordFragment) {
                        reqCode = 101;
                    }
                    parentFragment.onActivityResult(reqCode, Activity.RESULT_OK, null);
                }
            }
        }
    }

    /**
     * This callback and onArrowClick are required by the implemented interfaces and do nothing
     * here.
     */
    @Override
    public void onSignedOut() {
    }

    @Override
    public void onArrowClick() {
    }

    @Override
    public void showProgressMessage(String message) {
        // The message is logged as both Action and content_type under one event name through the
        // base class's analytics instance.
        Bundle bundle = new Bundle();
        bundle.putString("Category", "Contact IEHP Screen");
        bundle.putString("Action", message);
        bundle.putString("content_type", message);
        firebaseAnalytics.logEvent("IEHP_Event_Android", bundle);
    }

    @Override
    public void onNavigationItemSelected(NavigationItemEnum item) {
        // Outside HomeActivity, the item is not forwarded: HomeActivity starts with an extra
        // asking for the information screen, whatever item was chosen. Inside HomeActivity, the
        // activity itself is cast to the listener and receives the item.
        if (!getActivity().getComponentName().getClassName().equals(HomeActivity.class.getName())) {
            Bundle outState = new Bundle();
            onSaveInstanceState(outState);

            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.putExtra("WebViewDialogFragment", "moveto_myinfo");
            startActivity(intent);
        } else {
            navigationItemListener = (NavigationMenuBaseFragment.NavigationItemListener) getActivity();
            if (navigationItemListener != null) {
                navigationItemListener.onNavigationItemSelected2(item);
            }
        }
    }
}
