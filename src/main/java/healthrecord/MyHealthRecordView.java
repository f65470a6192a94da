/*
 * Operations a paged health-record screen performs on request: clear its pages, navigate forward,
 * handle a page's ask action, update the title icon and track a screen.
 */
package healthrecord;

import com.welrato.models.NavigationItemEnum;

public interface MyHealthRecordView {

    void clearPages();

    void forwardNavigation(NavigationItemEnum item);

    void onAskIehpRequested(int pageNumber);

    void updateTitleBarIcon(int pageNumber);

    void trackScreen(String screenName);
}
