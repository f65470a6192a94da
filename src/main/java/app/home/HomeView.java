/*
 * Lists what the home presenter calls on its screen: navigation targets, notification and
 * announcement lists, and the feedback and rating dialogs. It also includes the few values the
 * presenter reads back, the analytics instance and the typed feedback message.
 */
package app.home;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrato.data.network.model.AnnouncementResponse;
import com.welrato.data.network.model.Notification;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;
import java.util.Set;

/**
 * View contract for the {@link HomePresenter}
 */
public interface HomeView extends BaseView {

    void closeFeedbackDialog();

    void showFeedbackForm();

    /**
     * Receives the presenter's own set instance; addSelection later adds IDs to that same set.
     */
    void setSelectedItems(Set<String> selectedItems);

    FirebaseAnalytics getAnalytics();

    void notifySelected(int selected);

    void showRatings();

    void showCancelDialog();

    void showQuestions();

    void showClaim();

    void showContact();

    void showSettings();

    void showSettingsScreen();

    void showHome();

    void showLogout();

    void showMenu();

    void showLocations();

    void showBenefits();

    void showProfile();

    void openStore();

    /**
     * Called with the body of each successful notification response, once per loadMoreItems call.
     */
    void showNotificationList(ArrayList<Notification> list);

    /**
     * Applies the given visibility, used when the feedback is dismissed
     */
    void setFeedbackVisibility(int visibility);


    void showDocuments();

    void showNotifications();

    void showRateApp();

    void showRatingOpenStore();

    void showCall();

    void showHistory();

    void showWelcome();

    /**
     * Receives the running total of loaded notifications and announcements, which decrementCount
     * lowers by one.
     */
    void updateCount(int count);

    void showRatingGreat();

    void showHelp();

    void resetList();

    void showSearch();

    void showPayment();

    /**
     * Gets the feedback message
     */
    String getFeedbackMessage();

    void showFeedbackNotGreat();

    void showRatingPrompt();

    void showAnnouncements(ArrayList<AnnouncementResponse> list);

    /**
     * Shows the message from the remote config
     */
    void showUpdateVersion (String description);

}
