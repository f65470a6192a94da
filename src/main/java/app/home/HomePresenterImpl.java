/*
 * Drives the home screen. start loads the stored notification selection, starts the eligibility,
 * announcement and notification requests, checks whether to prompt for a rating and fetches remote
 * config. Most other methods pass a user action straight to one HomeView method. State kept across
 * calls: the selected notification IDs, a loaded-item count shared by both list loaders, and a
 * feedback step that moves from 1 to 3. Callbacks ignore replies once the view is inactive.
 */
package app.home;

import app.api.facade.ApiService;
import app.presenter.RemoteConfigManager;
import app.survey.helpers.DateUtils;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics.Param;
import com.welrato.data.network.model.AnnouncementResponse;
import com.welrato.data.network.model.Eligibility;
import com.welrato.data.network.model.Notification;
import com.welrato.data.network.model.ResponseLogin;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.ui.home.HomeActivity;
import com.welrato.utils.Utils;

import session.SessionManager;

import retrofit2.Response;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Presenter implementation for the main {@link HomeView}
 *
 * @param <V> type of the {@link HomeView}
 */
public class HomePresenterImpl<V extends HomeView> extends BasePresenterImpl<V> implements HomePresenter<V> {

    /**
     * Null until start or resetList assigns it, so one of them must run before addSelection; the
     * same instance is given to the ApiService and the view.
     */
    private Set<String> selectedItems;
    /**
     * 1 is the first dialog question and 2 the follow-up; 3 ends the flow, after which rating and
     * next-step calls do nothing.
     */
    private int feedbackStep = 1;
    /**
     * Running total across both loaders, e.g. 5 notifications then 2 announcements gives 7.
     */
    private int loadedCount = 0;

    public HomePresenterImpl(ApiService apiManager) {
        dataManager = apiManager;
    }

    private void refreshIfRatingDue() {
        if (shouldPromptRating()) {
            view.resetList();
            view.showRatingPrompt();
        }
    }

    private void requestInAppUpdate() {
        RemoteConfigManager remote = RemoteConfigManager.getInstance();
        // The listener is set before fetchConfig so it is in place when the fetch completes.
        remote.setListener(() -> onUpdateCheckDone(remote));
        remote.fetchConfig();
    }

    private boolean shouldPromptRating() {
        if (dataManager.hasUserRated()) return false;
        int sessions = dataManager.getNumOfSessions();
        boolean advOperationPerformed = dataManager.hasAdvOperationPerformed();
        int healthRecScreenCount = dataManager.getMyHealthRecScreenCount();
        // A user already marked as rated is never prompted; otherwise three or more sessions are
        // needed, plus an advanced operation or more than three health record screen views.
        // Example: 3 sessions, no operation and a count of 4 prompts, but a count of 3 does not.
        return sessions >= 3 && (advOperationPerformed ||
                healthRecScreenCount > 3);
    }

    private void onUpdateCheckDone(RemoteConfigManager remote) {
        // The maintenance message is shown only while maintenance is active and the view is still
        // active.
        if (remote.isMaintenanceActive() && view.isActive()) {
            String message = RemoteConfigManager.getInstance().getMaintenanceMessage();
            view.showUpdateVersion(message);
        }
    }

    /**
     * Loads the user eligibility
     */
    private void loadEligibility() {
        // Skips the request when an age is stored and the static title is set, as happens after
        // one successful load.
        if (dataManager.hasAge() && HomeActivity.lastTitle != null) return;

        view.showLoading();
        dataManager.getEligibility(tag, new ApiCallback<ArrayList<Eligibility>>() {

            private Eligibility toEligibility(Response<ArrayList<Eligibility>> result) {
                ArrayList<Eligibility> list = result.body();
                // Only the first element is used; an empty or missing list gives null, so nothing
                // is stored.
                if (list == null || list.isEmpty()) return null;
                return list.get(0);
            }

            @Override
            protected void onSuccess(Response<ArrayList<Eligibility>> result) {
                if (!view.isActive()) return;
                view.hideLoading();
                Eligibility eligibility = toEligibility(result);
                if (eligibility == null) return;

                // Filling both values here makes later loadEligibility calls return early.
                HomeActivity.lastTitle = eligibility.PcpName;
                dataManager.setAge(DateUtils.getYearsBetween(eligibility.DateOfBirth));
            }

            @Override
            protected void onError(Throwable t, String detail, int errorCode) {
                if (!view.isActive()) return;
                view.hideLoading();
            }
        });
    }

    private void logFeedbackEvent(String category, String action) {
        Bundle b = new Bundle();
        b.putString("Category", category);
        b.putString("Action", action);
        b.putString(Param.CONTENT_TYPE, action);
        view.getAnalytics().logEvent("IEHP_Event_Android", b);
    }

    @Override
    public void onFeedbackFormRequested() {
        view.showFeedbackForm();
    }

    @Override
    public void onHelpRequested() {
        view.showHelp();
    }

    public String getMemberId() {
       return dataManager.getLoginMemberId();
    }

    @Override
    public void resetList() {
        // A fresh empty set replaces the old one, is saved and passed to the view, and the count
        // restarts at zero.
        selectedItems = new HashSet<>();
        dataManager.setNotifications(selectedItems);
        view.setSelectedItems(selectedItems);
        loadedCount = 0;
        view.updateCount(0);
    }

    @Override
    public void loadMoreItems() {
        dataManager.fetchNotifications(tag, new ApiCallback<ArrayList<Notification>>() {
            @Override
            protected void onSuccess(Response<ArrayList<Notification>> result) {
                if (!view.isActive()) return;
                ArrayList<Notification> items = result.body();
                view.showNotificationList(items);

                // Adds to the count instead of replacing it, because announcements share the same
                // total.
                loadedCount += items.size();
                view.updateCount(loadedCount);
            }

            @Override
            protected void onError(Throwable t, String detail, int errorCode) {
                if (!view.isActive()) return;
                view.updateCount(loadedCount);
            }
        }, getMemberId());
    }

    @Override
    public void onRateAppRequested() {
        view.showRateApp();
    }

    @Override
    public void onCancelRequested() {
        view.showCancelDialog();
    }

    @Override
    public void onMenuOpened() {
        view.showMenu();
    }

    @Override
    public void onNotificationsRequested() {
        view.showNotifications();
    }

    @Override
    public void onSearchOpened() {
        view.showSearch();
    }

    @Override
    public void onContactRequested() {
        view.showContact();
    }

    @Override
    public void onProfileRequested() {
        view.showProfile();
    }

    @Override
    public void onSettingsRequested() {
        view.showSettingsScreen();
    }

    @Override
    public void loadMagellanItems() {
        if (!Utils.isMagellanEnabled()) return;

        ResponseLogin login = SessionManager.getInstance().getLoginResponse();
        // Without a stored login response, an empty lob is sent; the request is skipped entirely
        // when Magellan is disabled.
        String lob = (login != null) ? login.getLob() : "";
        dataManager.fetchAnnouncements(tag, new ApiCallback<ArrayList<AnnouncementResponse>>() {
            @Override
            protected void onSuccess(Response<ArrayList<AnnouncementResponse>> result) {
                if (!view.isActive()) return;
                ArrayList<AnnouncementResponse> announcements = result.body();
                view.showAnnouncements(announcements);
                loadedCount += announcements.size();
                view.updateCount(loadedCount);
            }

            @Override
            protected void onError(Throwable t, String detail, int errorCode) {
                if (!view.isActive()) return;
                view.updateCount(loadedCount);
            }
        }, getMemberId(), lob, "");
    }

    @Override
    public void decrementCount() {
        // Pre-decrement, so the view gets the new value: 7 becomes 6.
        view.updateCount(--loadedCount);
    }

    @Override
    public void onRefreshRequested() {
        view.resetList();
        view.showWelcome();
    }

    @Override
    public void onSearchRequested() {
        view.showSettings();
    }

    @Override
    public void submitFeedbackMessage() {
        // Ends the feedback flow from any step: the typed message is logged as the event action,
        // and marking the user as rated stops future prompts.
        feedbackStep = 3;
        logFeedbackEvent("Feedback Message", view.getFeedbackMessage());
        dataManager.setUserRated();
        view.closeFeedbackDialog();
        view.hideKeyboard();
    }

    @Override
    public void onLogoutRequested() {
        view.showLogout();
    }

    @Override
    public void onPaymentRequested() {
        view.showPayment();
    }

    @Override
    public void onBenefitsRequested() {
        view.showBenefits();
    }

    @Override
    public void onClaimRequested() {
        view.showClaim();
    }

    @Override
    public void dismissFeedback() {
        dataManager.setUserRated();
        view.setFeedbackVisibility(View.GONE);
    }

    @Override
    public void onDocumentsRequested() {
        view.showDocuments();
    }

    @Override
    public void onFeedbackNextStep() {
        // Negative path: step 1 shows the follow-up and logs it, step 2 marks the user rated and
        // closes the dialog, and step 3 does nothing.
        if (feedbackStep == 1) {
            feedbackStep = 2;
            logFeedbackEvent("Feedback", "Feedback Not Great");
            view.showFeedbackNotGreat();
        } else if (feedbackStep == 2) {
            feedbackStep = 3;
            dataManager.setUserRated();
            view.closeFeedbackDialog();
        }
    }

    @Override
    public void onLocationsRequested() {
        view.showLocations();
    }

    @Override
    public void onStoreRequested() {
        view.openStore();
    }

    @Override
    public void onQuestionsRequested() {
        view.showQuestions();
    }

    @Override
    public void onRatingsRequested() {
        view.showRatings();
    }

    @Override
    public void onCallRequested() {
        view.showCall();
    }

    @Override
    public void addSelection(String notificationId, int position) {
        view.notifySelected(position);
        // The view is notified of the position before the ID is stored; the whole set is saved
        // after each add, and a duplicate ID leaves it unchanged.
        selectedItems.add(notificationId);
        dataManager.setNotifications(selectedItems);
    }

    @Override
    public void onHistoryRequested() {
        view.showHistory();
    }

    @Override
    public void onHomeRequested() {
        view.showHome();
    }

    @Override
    public void onFeedbackRated() {
        String logEvent;
        // Positive path: step 1 shows the follow-up, and step 2 opens the store prompt, closes the
        // dialog and marks the user rated. Step 3 returns before logging, so each step logs once.
        if (feedbackStep == 1) {
            feedbackStep = 2;
            view.showRatingGreat();
            logEvent = "Feedback Great";
        } else if (feedbackStep == 2) {
            feedbackStep = 3;
            view.showRatingOpenStore();
            view.closeFeedbackDialog();
            dataManager.setUserRated();
            logEvent = "Feedback Open PlayStore";
        } else {
            return;
        }
        logFeedbackEvent("Feedback", logEvent);
    }

    @Override
    public void start() {
        // The stored selection is loaded first so addSelection has a set to add to; each request
        // then reports through its own callback.
        selectedItems = dataManager.getNotifications();
        view.setSelectedItems(selectedItems);
        loadEligibility();
        loadMagellanItems();
        loadMoreItems();
        refreshIfRatingDue();
        requestInAppUpdate();
    }
}
