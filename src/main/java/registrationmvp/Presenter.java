/*
 * Presenter contract for the registration pager, whose pages report to it by index.
 */
package registrationmvp;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

/**
 * Presenter of the registration pager: page changes, moving on after a page is done, back and
 * discard, and the closing message.
 */
public interface Presenter<V extends BaseView> extends BasePresenter<V> {
    void onPageChanged(int page);

    /**
     * The page with this index is complete; the pager moves to the next one.
     */
    void submitPage(int page);

    /**
     * Called with the subscriber number once the security answers are saved.
     */
    void showMessage(String message);

    /**
     * The view passes whether the first page is showing, so back can be handled differently there.
     */
    void onBackClicked(boolean isFirstPage);

    void discardRegistration();
}
