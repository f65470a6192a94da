/*
 * The three page methods mirror a pager's page-change listener; onAskIehpClicked takes the current
 * page so the presenter can pick that page's action.
 */
package healthrecord;

/**
 * Page changes of the health record tabs and the title-bar button.
 */
public interface MyHealthRecordPresenter<V extends MyHealthRecordView> {

    void attachView(V view);

    void onAskIehpClicked(int page);

    void onPageScrolled(int position, float offset, int offsetPx);

    void onPageScrollStateChanged(int state);

    void onPageSelected(int position);
}
