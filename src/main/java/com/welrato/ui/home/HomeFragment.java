/*
 * Runs the home screen. It inflates the layout, configures it from the logged-in session, forwards
 * each tap to an injected presenter and carries out the presenter's view callbacks, many of which
 * ask the host activity to open one navigation item. Announcements and notifications become rows
 * in a container. A tag on each row's close icon prevents duplicates, and most rows are skipped
 * when their tag is in the dismissed set the presenter supplies. Call order matters: onAttach
 * captures the host listeners, onCreateView injects and attaches the presenter, onViewCreated
 * binds views and starts it, and onDestroyView stops it.
 */
package com.welrato.ui.home;

import app.home.HomePresenter;
import app.home.HomeView;
import app.survey.helpers.DateUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;

import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.BindString;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.R;
import com.welrato.data.network.model.AnnouncementResponse;
import com.welrato.data.network.model.Notification;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.fragments.NavigationMenuBaseFragment;
import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.webviewlink.WebViewLinkActivity;
import com.welrato.utils.Constants;
import com.welrato.utils.CustomClickableSpan;
import com.welrato.utils.Utils;
import com.welrato.viewHolders.LoginNotificationViewHolder;
import com.welrato.views.FontTextView;

import org.jsoup.Jsoup;
import session.SessionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

public class HomeFragment extends BaseFragment implements HomeView, CustomClickableSpan.ClickableSpanCallback {

    /**
     * Set from the host activity in onAttach and null until then. Every navigation callback below
     * dereferences it.
     */
    private NavigationMenuBaseFragment.NavigationItemListener navigationListener;
    private NavigationMenuBaseFragment.NavigationMenuHost navigationMenuListener;
    /**
     * Stored in onAttach; showRatingPrompt checks it before choosing the animated path.
     */
    private Context context;
    private NotificationCountListener notificationCountListener;
    /**
     * Tags of notifications the user closed, supplied through setSelectedItems. showAnnouncements
     * and showNotificationList read it without a null check, so it must be set before either runs.
     */
    private Set<String> dismissedNotificationTags;

    @Bind(R.id.maintenanceNotificationContainer)
    LinearLayout mMaintenanceNotificationContainer;

    @Bind(R.id.layoutGiveFeedback)
    TableRow mLayoutGiveFeedback;
    @Bind(R.id.feedbackContainer)
    LinearLayout mFeedbackContainerLayout;
    @Bind(R.id.feedback_title)
    FontTextView mTitleTv;
    @Bind(R.id.btnNegative)
    FontTextView mNegativeButtonTv;
    @Bind(R.id.btnPositive)
    FontTextView mPositiveButtonTv;
    @Bind(R.id.notificationButton)
    ImageView mNotificationButton;
    @Bind(R.id.buttonsLayout)
    LinearLayout mButtonsLayout;
    @Bind(R.id.commentBoxContainer)
    LinearLayout mCommentBoxLayout;
    @Bind(R.id.etCommentBox)
    EditText mCommentBoxEt;
    @Bind(R.id.emptyViewForKeyboard)
    View mKeyboardView;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.notificationContainer)
    LinearLayout mNotificationContainer;

    /**
     * Read from resources during binding. These are the title and address of the web page opened
     * when the eye exam span is tapped.
     */
    @BindString(R.string.find_doctor_url)
    String mFindDoctorURL;
    @BindString(R.string.find_doctor)
    String mFindDoctorTitle;
    /**
     * Size of the last announcement list, added to each AlertId in showNotificationList. With
     * three announcements, a notification with AlertId 2 gets row id 5. It stays 0 until
     * showAnnouncements runs.
     */
    private int announcementCount = 0;
    @Bind(R.id.txtAskIEHP)
    FontTextView txtAskIEHP;

    /**
     * Injected in onCreateView and null before that.
     */
    @Inject
    HomePresenter<HomeView> presenter;
    /**
     * Implemented by the host activity; updateCount passes each new count to it.
     */
    public interface NotificationCountListener {
        void setNotificationCount(int count);
    }

    /**
     * this method is to create click-able span
     *
     * @param fullText The full text has link
     * @return SpannableString
     */
    private SpannableString buildClickableMessage(String fullText) {
        // Only anchor texts survive, and the hrefs are dropped, so setClickableSpan receives just
        // the visible link texts. For example, Tap <a href=...>here</a> becomes the plain string
        // Tap here with link texts {here}.
        if (fullText != null) {
            // Parse fullText as HTML
            Document htmlDocument = Jsoup.parse(fullText);
            Collection<Element> links = htmlDocument.select("a");
            String[] linkTextArray = new String[(links.size())];
            int i = 0;
            // We iterate through each link node inside the htmlDocument
            for (Element link : links) {
                String linkText = link.text();
                // we replace the entire link node with a single text node.
                link.replaceWith(new TextNode(linkText));
                // we store the extracted link text in linkTextArray
                linkTextArray[i] = linkText;
                i++;
            }
            // We make a fromHtml call on the modified htmlDocument and pass the resulting String
            // to Utils.setClickableSpan, along with linkTextArray as the second argument.
            return Utils.setClickableSpan(Html.fromHtml(htmlDocument.toString()).toString(), linkTextArray, this::onSpanClicked);
        }
        // A null input hands null text, null links and a null callback straight to
        // setClickableSpan.
        return Utils.setClickableSpan(null, null, null);
    }

    /**
     * this method is to get notification description
     *
     * @param item The notification object
     * @return String
     */
    private String describeNotification(Notification item) {
        // Both row builders take their display text from this single method.
        return item.getDescription();
    }

    /**
     * this method is to  inflate login notification view and add its data
     *
     * @param notificationText The notification text to be shown in the view
     * @return View
     */
    private View createMaintenanceView(String notificationText) {
        // Inflating with a null parent and attach false means the root's layout attributes are not
        // applied until the view is added to a container. showUpdateVersion appends it with no
        // duplicate check, so each call adds another banner.
        View view = LayoutInflater.from(mMaintenanceNotificationContainer.getContext()).inflate(R.layout.login_notification, null, false);
        LoginNotificationViewHolder holder = new LoginNotificationViewHolder(view);
        holder.bind(notificationText);
        return view;
    }

    /**
     * this method is to  inflate row_notification and add its data
     *
     * @param notification The notification object to be shown in the view
     * @return View
     */
    private View createNotificationView(Notification notification, int offset) {
        View view = LayoutInflater.from(mNotificationContainer.getContext()).inflate(R.layout.row_notification, null, false);
        NotificationHolder holder = new NotificationHolder(view);
        // The row id is AlertId plus offset: with offset 3 and AlertId 2, the row and its close
        // icon both get id 5. That is the id onCloseNotificationClicked reports to the presenter.
        String createDate = DateUtils.formatShortYearTime(notification.CreateDate);
        String description = describeNotification(notification);
        // The tag combines AlertType and AlertId without the offset, so it identifies the alert
        // itself. The duplicate and dismissal checks compare this tag.
        String notificationTag = Utils.formatNotificationTag(notification.AlertType, notification.AlertId);
        holder.bind(createDate, buildClickableMessage(description), notificationTag, notification.AlertId + offset);
        return view;
    }

    /**
     * this method is to  inflate row_prescription_notification and add its data
     *
     * @param notification The notification object to be shown in the view
     * @return View
     */
    private View createPrescriptionView(Notification notification, int offset) {
        View view = LayoutInflater.from(mNotificationContainer.getContext()).inflate(R.layout.row_prescription_notification, null, false);
        PrescriptionHolder holder = new PrescriptionHolder(view);
        String description = describeNotification(notification);


        // The reminder string resource is used as a format with the description as its argument.
        // Anchors are then flattened to their text and the result turned into plain text, so this
        // row has no clickable spans and no date.
        Document htmlDocument = Jsoup.parse(String.format(getString(R.string.rx_reminder_notification_place_holder), description));
        Collection<Element> links = htmlDocument.select("a");
        for (Element link : links) {
            String linkText = link.text();
            link.replaceWith(new TextNode(linkText));
        }
        holder.bind(Html.fromHtml(htmlDocument.toString()).toString(), Utils.formatNotificationTag(notification.AlertType, notification.AlertId), notification.AlertId+offset);
        return view;
    }

    //region animation methods

    private void showGiveFeedbackAnimated() {
        // Plays an 800 ms slide-in with a bounce interpolator on the feedback row, then makes the
        // row visible.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left);
        animation.setDuration(800);
        animation.setInterpolator(context, android.R.interpolator.bounce);
        mLayoutGiveFeedback.startAnimation(animation);
        setFeedbackVisibility(View.VISIBLE);
    }

    private void scrollToBottom() {
        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * newInstance constructor for creating fragment
     *
     * @return A new instance of fragment
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    //endregion

    private void updateButtonVisibility(int buttonsVisibility, int commentVisibility, int keyboardVisibility, String title) {
        // Sets the feedback card's state: callers pass GONE or VISIBLE for the button row, the
        // comment box and emptyViewForKeyboard, plus the title text.
        mButtonsLayout.setVisibility(buttonsVisibility);
        mCommentBoxLayout.setVisibility(commentVisibility);
        mKeyboardView.setVisibility(keyboardVisibility);
        mTitleTv.setText(title);
    }

    public static void setRightMargin( View v, int right) {
        // Casts the view's current layout params, so v must already carry margin-capable params or
        // the cast throws. Only the right margin changes; the other three are copied from the
        // existing params, and the value is in pixels, as setMargins expects.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, right, lp.bottomMargin);
    }

    //region view callbacks implementation

    @Override
    public void showFeedbackForm() {
        // Each of these show callbacks passes exactly one navigation item to the host. The enum
        // constant, not the method name, decides where the user goes; this one opens
        // IMMUNIZATION_RECORD.
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.IMMUNIZATION_RECORD);
    }

    @Override
    public void showRatingPrompt() {
        // The 2000 ms delayed animation runs only when a context exists and the row is bound.
        // Otherwise the row is made visible at once, with no animation.
        if (context != null && mLayoutGiveFeedback != null) {
            mLayoutGiveFeedback.postDelayed(this::showGiveFeedbackAnimated, 2000);
        } else {
            setFeedbackVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String getTrackerScreenName() {
        return "Home";
    }

    @Override
    public void showWelcome() {
        // The scroll is queued on the scroll view rather than run at once, so it happens on a
        // later pass of the main thread.
        mScrollView.post(this::scrollToBottom);
    }

    @Override
    public void setSelectedItems(Set<String> selectedItems) {
        // Stores the reference itself, not a copy, so later changes made to the same set elsewhere
        // are seen here.
        dismissedNotificationTags = selectedItems;
    }


    @Override
    public void setFeedbackVisibility(int visibility) {
        mLayoutGiveFeedback.setVisibility(visibility);

    }

    @Override
    public void showRatings() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_DOCTOR);
    }

    @Override
    public FirebaseAnalytics getAnalytics() {
        return mFirebaseAnalytics;
    }

    @Override
    public void closeFeedbackDialog() {
        // Hides the buttons, the comment box and the spacer, shows the thank-you title, then hides
        // the whole feedback row.
        updateButtonVisibility(View.GONE, View.GONE, View.GONE, getString(R.string.thank_you));
        setFeedbackVisibility(View.GONE);
    }

    @Override
    public void updateCount(int count) {
        // Forwards the count first, then shows the notification button only for a positive count;
        // zero or a negative count hides it.
        notificationCountListener.setNotificationCount(count);
        mNotificationButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }



    @Override
    public void showCancelDialog() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.GRIEVANCE_NOTICE);
    }

    @Override
    public void resetList() {
        // Only the feedback container is made visible here; the notification rows are untouched.
        mFeedbackContainerLayout.setVisibility(View.VISIBLE);
    }
    @Override
    public void showProfile() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.LAB_RESULTS);
    }

    @Override
    public void openStore() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.HEALTH_ASSESSMENTS);
    }

    @Override
    public void showContact() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_ELIGIBILITY);
    }

    @Override
    public void showAnnouncements(ArrayList<AnnouncementResponse> result) {
        // Each announcement becomes a Notification: its content is the description, its display
        // order the AlertId and its key the AlertType. The tag and row id are therefore built from
        // key and display order, and rows get offset 0.
        for (AnnouncementResponse announcement : result) {
            Notification item = new Notification();
            item.AlertDescription = announcement.getContent();
            item.AlertId = announcement.getDisplayOrder();
            item.AlertType = announcement.getKey();
            String notificationTag = Utils.formatNotificationTag(item.AlertType, item.AlertId);
            // Skips announcements the user dismissed and those whose tag already sits on a close
            // icon in the container, so repeating the same list adds no duplicates.
            if (!dismissedNotificationTags.contains(notificationTag) && mNotificationContainer.findViewWithTag(notificationTag) == null) {
                View view = createNotificationView(item, 0);
                mNotificationContainer.addView(view);
            }
        }
        // The count includes skipped announcements, so the notification offset reflects the whole
        // list, not the rows shown. This must run before showNotificationList for the offset to
        // apply; rows added earlier keep their old ids.
        announcementCount = result.size();
    }

    @Override
    public void showRatingGreat() {
        mTitleTv.setText(R.string.good_to_hear);
        mPositiveButtonTv.setText(R.string.ok_sure);
        mNegativeButtonTv.setText(R.string.no_thanks);
    }

    @Override
    public void showQuestions() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_EOB);
    }

    @Override
    public void showNotifications() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_INFORMATION);

    }

    @Override
    public void showHome() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.HELP);

    }

    @Override
    public void showLogout() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.NON_DISCRIMINATION_NOTICE);
    }

    @Override
    public void showBenefits() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_COSTCALC);
    }

    @Override
    public String getFeedbackMessage() {
        // Reads the comment box text, so it can be called only while views are bound.
        return mCommentBoxEt.getText().toString();
    }

    @Override
    public void showSearch() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.AVAILABLE_COURSES);
    }

    @Override
    public void notifySelected(int index) {
        // Searches the container by id. The row and its close icon share the id, and the search
        // checks each row before its children, so the row itself is removed. If two rows share an
        // id, the first one in the container goes.
        mNotificationContainer.removeView(mNotificationContainer.findViewById(index));
    }

    @Override
    public void showNotificationList(ArrayList<Notification> result) {
        for (int i = 0; i < result.size(); i++) {
            Notification item = result.get(i);
            // A null description hides an item of any type. Each hidden item decrements the
            // presenter's count, so the count covers only rows that could be shown.
            if (item.AlertDescription == null || Objects.equals(item.AlertType, "HRACN")
                    || Objects.equals(item.AlertType, "SSBCI-Opt-In")) { //To Hide HRACN and SSBCI-Opt-In notifications
                // hidden notifications are not shown, so they are taken out of the count
                presenter.decrementCount();
            } else {
                View view = null;
                String notificationTag = Utils.formatNotificationTag(item.AlertType, item.AlertId);
                // Prescription items are built even when their tag was dismissed; only the
                // existing-tag check below keeps them out.
                if (item.AlertType.equalsIgnoreCase("Prescription")) {
                    view = createPrescriptionView(item, announcementCount);
                } else if (!dismissedNotificationTags.contains(notificationTag)) {
                    view = createNotificationView(item, announcementCount);
                }
                // The tag lookup finds a close icon already carrying this tag, so an alert already
                // on screen is not added twice. A view that was built but not added is discarded.
                if (view != null && mNotificationContainer.findViewWithTag(notificationTag) == null) {
                    mNotificationContainer.addView(view);
                }
            }
        }
    }

    @Override
    public void showSettings() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.AUTHORIZATION);
    }

    @Override
    public void showFeedbackNotGreat() {
        updateButtonVisibility(View.GONE, View.VISIBLE, View.VISIBLE, getString(R.string.sorry_to_hear));
    }

    @Override
    public void showUpdateVersion(String message) {
        View view = createMaintenanceView(message);
        mMaintenanceNotificationContainer.addView(view);
    }

    @Override
    public void showRateApp() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_IEHD_CARD);
    }

    @Override
    public void showDocuments() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.PHARMA_BENEFIT_INFORMATION);
    }

    @Override
    public void showHistory() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.CONFIDENTIAL_COMMUNICATION);
    }

    @Override
    public void showLocations() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.SETTINGS);
    }

    @Override
    public void showHelp() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_BENEFITS);
    }

    //endregion
    //region interface implementations

    public void onCloseNotificationClicked(View v) {
        // The close icon carries the alert tag and the row id set by the holders' bind, and both
        // go to the presenter. The row is not removed here.
        presenter.addSelection((String) v.getTag(), v.getId());
    }

    @OnClick(R.id.contact_iehp)
    public void onAskIEHPClicked() {
        presenter.onSettingsRequested();
    }

    public void onAskIEHPClickedNavBar() {
        // No click binding calls this. It makes the same presenter request as onClickMyEOB.
        presenter.onQuestionsRequested();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is stored before the activity check, so showRatingPrompt can see it even
        // when getActivity returns null.
        this.context = context;

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Each cast throws ClassCastException if the host activity lacks that interface, so
            // the host must implement all three. With no activity, all three stay null.
            this.navigationMenuListener = (NavigationMenuBaseFragment.NavigationMenuHost) activity;
            this.navigationListener = (NavigationMenuBaseFragment.NavigationItemListener) activity;
            notificationCountListener = (NotificationCountListener) activity;
        }
    }

    @OnClick(R.id.item_available_courses)
    public void onAvailableCoursesClicked() {
        presenter.onAvailableCoursesRequested();
    }

    @OnClick(R.id.txtSettings)
    public void onClickAppSettings() {
        presenter.onLocationsRequested();
    }

    @OnClick(R.id.txtAskIEHP)
    public void onClickAskIEHP() {
        // The lob is lowercased before the comparison. For "cca", a bundled asset page named from
        // the app language's code plus HTMLFORBH.html under bh-page opens; every other lob goes to
        // the presenter.
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            final String webViewLink = "file:///android_asset/bh-page/" + SessionManager.getLanguage().getCode()
                    + "HTMLFORBH.html";
            String title = getResources().getString(R.string.behavioral_health);
            // getActivity is used here without a check, so this path expects the fragment to be
            // attached.
            Intent intent = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), title, webViewLink);
            startActivity(intent);
        } else {
            this.presenter.onHomeRequested();
        }
    }

    @OnClick(R.id.closeGiveFeedback)
    public void onClickCloseFeedback(View v) {
        presenter.dismissFeedback();
    }

    @OnClick(R.id.item_request_ccr)
    void onClickConfidentialCommunication() {
        presenter.onHistoryRequested();
    }

    @OnClick(R.id.txtGiveFeedback)
    public void onClickGiveFeedback() {
        presenter.onRefreshRequested();
    }

    @OnClick(R.id.grievance_notice_tv)
    void onClickGrievanceNotice() {
        presenter.onCancelRequested();
    }

    @OnClick(R.id.item_my_costcalc)
    void onClickMyCostCalc() {
        presenter.onBenefitsRequested();
    }

    @OnClick(R.id.item_my_eob)
    void onClickMyEOB() {
        presenter.onQuestionsRequested();
    }

    @OnClick(R.id.item_my_makepayment)
    void onClickMyMakePayment() {
        presenter.onMenuOpened();
    }

    @OnClick(R.id.btnNegative)
    public void onClickNegative(View v) {
        presenter.onFeedbackNextStep();
    }

    @OnClick(R.id.non_discrimination_notice_tv)
    void onClickNonDiscriminationNotice() {
        presenter.onLogoutRequested();
    }

    @OnClick(R.id.notificationButton)
    public void onClickNotificationButtons() {
        // Rows are cleared before the presenter is asked to reload. Otherwise the tag check would
        // reject the reloaded rows as already present.
        mNotificationContainer.removeAllViews();
        presenter.resetList();
        presenter.loadAdditionalItems();
        presenter.loadMoreItems();
    }

    @OnClick(R.id.btnPositive)
    public void onClickPositive(View v) {
        presenter.onFeedbackRated();
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit(View v) {
        presenter.submitFeedbackMessage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection and attachView run before inflation, so the presenter is ready when
        // onViewCreated calls start.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Requires a stored login response with a lob. The lob is lowercased first, so cca in any
        // letter case takes the first branch.
        ResponseLogin res = SessionManager.getInstance().getLoginResponse();
        if (res.getLob().toLowerCase().equals("cca")) {
            // For cca, benefits, payment, EOB and the cost calculator are shown and eligibility is
            // hidden. Other lobs get the reverse, with EOB set INVISIBLE rather than GONE, so it
            // still takes up its space.
            view.findViewById(R.id.item_my_eligibilty).setVisibility(View.GONE);
            view.findViewById(R.id.item_my_benefits).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_doc).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_iehp_card).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_makepayment).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_eob).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_costcalc).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.item_my_eligibilty).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_benefits).setVisibility(View.GONE);
            view.findViewById(R.id.item_my_doc).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_iehp_card).setVisibility(View.VISIBLE);
            view.findViewById(R.id.item_my_makepayment).setVisibility(View.GONE);
            view.findViewById(R.id.item_my_eob).setVisibility(View.INVISIBLE);
            view.findViewById(R.id.item_my_costcalc).setVisibility(View.GONE);
        }

        Log.d("HERE", "-------------------------------------------------------------→ 1:");

        String isPrimarySubscriberFlag = res.isPrimarySubscriber;
        // Any value other than true, in any case and including null, counts as not primary.
        // Payment is then hidden even for cca, and the cost calculator gets a fixed right margin
        // of 530.
        if(!"true".equalsIgnoreCase(isPrimarySubscriberFlag)){
            Log.d("HERE", "-------------------------------------------------------------→ 2:");
            view.findViewById(R.id.item_my_makepayment).setVisibility(View.GONE);
            final int RIGHT_MARGIN = 530;
            setRightMargin(view.findViewById(R.id.item_my_costcalc), RIGHT_MARGIN);
        }

        // Runs after the lob block so it can override it. When both flags are true,
        // case-insensitively, EOB is hidden and the request item is shown. A missing flag or any
        // other value hides the request item and leaves EOB as the lob block set it.
        if (res.isCCREnabled == null || res.isMediCal == null) {
            Log.d("HERE", "-------------------------------------------------------------→ 5:");
            view.findViewById(R.id.item_request_ccr).setVisibility(View.GONE);
        } else {
            Log.d("HERE", "-------------------------------------------------------------→ 3:");
            if (res.isCCREnabled.equalsIgnoreCase("True") && res.isMediCal.equalsIgnoreCase("True")) {
                view.findViewById(R.id.item_my_eob).setVisibility(View.GONE);
                view.findViewById(R.id.item_request_ccr).setVisibility(View.VISIBLE);
            }else{
                Log.d("HERE", "-------------------------------------------------------------→ 4:");
                view.findViewById(R.id.item_request_ccr).setVisibility(View.GONE);
            }
        }
        Log.d("HERE", "-------------------------------------------------------------→ 6:");


        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter before the superclass's teardown runs.
        presenter.stop();
        super.onDestroyView();
    }

    @OnClick(R.id.item_health_assessment)
    public void onHealthAssessmentClicked() {
        presenter.onStoreRequested();
    }

    @OnClick(R.id.item_immu_record)
    public void onImmunizationRecordClicked() {
        presenter.onFeedbackFormRequested();
    }

    @OnClick(R.id.item_lab_result)
    public void onLabResultClicked() {
        presenter.onProfileRequested();
    }

    @OnClick(R.id.item_med_claims)
    public void onMedClaimsClicked() {
        presenter.onClaimRequested();
    }

    @OnClick(R.id.menu)
    public void onMenuClicked() {
        presenter.onCallRequested();
    }

    @OnClick(R.id.item_my_benefits)
    public void onMyBenefitsClicked() {
        presenter.onHelpRequested();
    }

    @OnClick(R.id.item_my_courses)
    public void onMyCoursesClicked() {
        presenter.onPaymentRequested();
    }

    @OnClick(R.id.item_my_doc)
    public void onMyDocClicked() {
        presenter.onRatingsRequested();
    }

    @OnClick(R.id.item_my_eligibilty)
    public void onMyEligibilityClicked() {
        presenter.onContactRequested();
    }

    @OnClick(R.id.item_my_iehp_card)
    public void onMyIEHPCardClicked() {
        presenter.onRateAppRequested();
    }

    @OnClick(R.id.item_my_info)
    public void onMyInfoClicked() {
        presenter.onNotificationsRequested();
    }

    @OnClick(R.id.item_pharm_info)
    public void onPharmInfoClicked() {
        presenter.onDocumentsRequested();
    }

    @OnClick(R.id.item_authorization)
    public void onReferralsClicked() {
        presenter.onSearchRequested();
    }

    @Override
    public void onSpanClicked(String clickedItem) {
        try {
            Intent intent = null;
            // The span text is matched against string resources first, so the match follows the
            // current language's wording. The update_address text calls, by reflection, a static
            // start(Context) on the class the MY_INFORMATION item launches.
            if (clickedItem.equals(getString(R.string.update_address))) {
                Method method = NavigationItemEnum.MY_INFORMATION.getClassToLaunch().getDeclaredMethod("start", Context.class);
                // A null receiver works only because start is static. Reflection failures are
                // caught below and only printed.
                method.invoke(null, getActivity());
                return;
            } else if (clickedItem.equals(getString(R.string.eye_exam_due))) {
                intent = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), mFindDoctorTitle, mFindDoctorURL);
            } else if (clickedItem.contains("www.")) {
                if (!URLUtil.isValidUrl(clickedItem))
                    clickedItem = "https://" + clickedItem;
                intent = WebViewLinkActivity.createTitledIntent(getActivity().getApplicationContext(), "", clickedItem);
            } else
                return;
            startActivity(intent);
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before presenter.start, so callbacks reaching this fragment during start
        // find the fields set.
        ButterKnife.bind(this, view);
        presenter.start();
        mNotificationContainer.removeAllViews();

        // The same lob test as in onCreateView and onClickAskIEHP picks the label, so the label
        // matches the action the tap takes.
        if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
            txtAskIEHP.setText(getResources().getString(R.string.behavioral_health));
        }else{
            txtAskIEHP.setText(getResources().getString(R.string.ask_iehp));
        }
    }

    @Override
    public void showPayment() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_COURSES);
    }

    @Override
    public void showRatingOpenStore() {
        // Tries the market scheme first. When no activity handles it, the same package id is
        // opened through the address built from Constants.GOOGLE_PLAY_BASE_URL.
        final String appPackageName = getContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.GOOGLE_PLAY_BASE_URL + appPackageName)));
        }
    }

    @Override
    public void showClaim() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MEDICAL_CLAIMS);
    }

    @Override
    public void showSettingsScreen() {
        openAskIEHPWebView(1);
    }

    @Override
    public void showCall() {
        // Opens the drawer through the menu host captured in onAttach instead of navigating to an
        // item.
        navigationMenuListener.openDrawer();
    }

    @Override
    public void showMenu() {
        navigationListener.onNavigationItemSelected2(NavigationItemEnum.MY_MAKEPAYMENT);
    }
    //endregion

    //region Inner classes and Interfaces

    protected class NotificationHolder {
        @Bind(R.id.txtDateTime)
        FontTextView mDateTv;
        @Bind(R.id.txtNotification)
        FontTextView mNotificationTv;
        @Bind(R.id.closeNotification)
        ImageView mCloseNotificationIv;
        private View itemView;


        /**
         * An inner, non-static class, so the close listener can reach the fragment's
         * onCloseNotificationClicked. Binding in the constructor means a row layout missing one of
         * the three ids fails when the holder is created.
         */
        private NotificationHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        public void bind(String createDate, SpannableString description, String notificationTag, int id) {
            this.mDateTv.setText(createDate);
            this.mNotificationTv.setText( description);
            // LinkMovementMethod lets taps on the clickable spans reach their handlers; without it
            // the spans show but do not respond.
            this.mNotificationTv.setMovementMethod(LinkMovementMethod.getInstance());
            this.mCloseNotificationIv.setTag(notificationTag);
            // The same id goes on the close icon and on the row. The icon's id is what
            // onCloseNotificationClicked reports, and the row's id is what notifySelected looks
            // up.
            this.mCloseNotificationIv.setId(id);
            this.mCloseNotificationIv.setOnClickListener(HomeFragment.this::onCloseNotificationClicked);
            itemView.setId(id);
        }
    }

    protected class PrescriptionHolder {
        @Bind(R.id.txtNotification)
        FontTextView mPrescriptionTv;
        @Bind(R.id.closeNotification)
        ImageView mClosePrescriptionIv;
        private View itemView;

        private PrescriptionHolder(View itemView) {
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }

        /**
         * Uses the same tag and id scheme as a notification row, but sets plain text with no
         * movement method, so nothing in the reminder is tappable.
         */
        public void bind(String description, String notificationTag, int id) {
            this.mPrescriptionTv.setText(description);
            this.mClosePrescriptionIv.setOnClickListener(HomeFragment.this::onCloseNotificationClicked);
            this.mClosePrescriptionIv.setTag(notificationTag);
            this.mClosePrescriptionIv.setId(id);
            itemView.setId(id);
        }
    }

    //endregion

}
