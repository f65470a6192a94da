package app.home;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * Presenter contract for the main {@link HomeView}
 *
 * @param <V> type of the view
 */
public interface HomePresenter<V extends BaseView> extends BasePresenter<V> {

    /**
     * Called when the user wants to open the feedback form
     */
    void onFeedbackFormRequested();

    /**
     * Called when the user wants to see help
     */
    void onHelpRequested();

    /**
     * Adds the item to the stored selection and notifies the view
     *
     * @param position item position in the list
     */
    void addSelection(String str, int position);

    /**
     * Called when the user wants to see history
     */
    void onHistoryRequested();

    /**
     * Called when the user click on home button
     */
    void onHomeRequested();

    /**
     * Advances the feedback flow after a positive answer
     */
    void onFeedbackRated();

    /**
     * Called when the user wants to rate us
     */
    void onRateAppRequested();

    /**
     * Called when the user wants to cancel
     */
    void onCancelRequested();

    /**
     * Handles the opening of a menu item
     */
    void onMenuOpened();

    /**
     * Called when the user wants to see notifications list
     */
    void onNotificationsRequested();

    /**
     * Called when the search view is opened
     */
    void onSearchOpened();

    /**
     * Called when the user wants to see contact list
     */
    void onContactRequested();

    /**
     * Called when the user wants to see profile
     */
    void onProfileRequested();

    /**
     * Called when the user wants to see settings
     */
    void onSettingsRequested();

    /**
     * Called to load magellan items
     */
    void loadMagellanItems();

    /**
     * Called when the user wants to see the available courses (the course list, as onSearchOpened)
     */
    default void onAvailableCoursesRequested() {
        onSearchOpened();
    }

    /**
     * Called to load the items shown beside the notifications (the magellan announcements)
     */
    default void loadAdditionalItems() {
        loadMagellanItems();
    }

    /**
     * Lowers the stored count of loaded items by one
     */
    void decrementCount();

    /**
     * Clears the displayed list and shows the welcome screen; unlike resetList, stored selections
     * and the count are left as they are
     */
    void onRefreshRequested();

    /**
     * Called when the user wants to see settings
     */
    void onSearchRequested();

    /**
     * Ends the feedback flow: logs the typed message, marks the user as rated so the rating prompt
     * is no longer due, and closes the dialog
     */
    void submitFeedbackMessage();

    /**
     * Called when the user wants to log out
     */
    void onLogoutRequested();

    /**
     * Called when the user wants to see payment list list
     */
    void onPaymentRequested();

    /**
     * Called when the user wants to see benefits list
     */
    void onBenefitsRequested();

    /**
     * Called when the user wants to see claims
     */
    void onClaimRequested();

    /**
     * Load more items to the notifications
     */
    void loadMoreItems();

    /**
     * Marks the user as rated without any feedback and hides the feedback view
     */
    void dismissFeedback();

    /**
     * Called when the user wants to see list list
     */
    void onDocumentsRequested();

    /**
     * Called when the user wants to open next step
     */
    void onFeedbackNextStep();

    /**
     * Called when the user wants to see locations list
     */
    void onLocationsRequested();

    /**
     * Called when the user wants to see store list
     */
    void onStoreRequested();

    /**
     * Called when the user wants to see questions list
     */
    void onQuestionsRequested();

    /**
     * Called when the user wants to see rating list
     */
    void onRatingsRequested();

    /**
     * Called when the user wants to call
     */
    void onCallRequested();

    /**
     * Resets the loaded items (notifications)
     */
    void resetList();
}
