/*
 * Turns pager events into view calls. onPageSelected refreshes the title-bar icon for every page,
 * then tracks the tab's screen and forwards it. onAskIehpClicked picks a view action by the
 * current page.
 */
package healthrecord;

import com.welrato.models.NavigationItemEnum;

/**
 * Maps each tab to its screen name, navigation item and Ask page: 0 pharmacy benefit, 1 medical
 * claims, 2 immunization record (whose title-bar button shares instead of asking), 3 lab results,
 * 4 authorizations.
 */
public class MyHealthRecordPresenterImpl<V extends MyHealthRecordView> implements MyHealthRecordPresenter<V> {

    private static final int IMMUNIZATION_PAGE = 2;

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onAskIehpClicked(int page) {
        // Each listed page passes its own fixed number to onAskIehpRequested, while the
        // immunization page calls clearPages instead.
        switch (page) {
            case 0:
                view.onAskIehpRequested(10);
                break;
            case 1:
                view.onAskIehpRequested(9);
                break;
            case IMMUNIZATION_PAGE:
                view.clearPages();
                break;
            case 4:
                view.onAskIehpRequested(13);
                break;
            // Page 3 has no case of its own and shares this branch with any unexpected page; for
            // example, 3 and 7 both pass 11.
            default:
                view.onAskIehpRequested(11);
                break;
        }
    }

    /**
     * Only a settled page selection changes the screen; scrolling between pages does not.
     */
    @Override
    public void onPageScrolled(int position, float offset, int offsetPx) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // The icon is updated before the switch, so it changes even for a position outside 0 to 4.
        view.updateTitleBarIcon(position);
        String title = null;
        NavigationItemEnum item = null;
        switch (position) {
            case 0:
                title = "Pharmacy Benefit";
                item = NavigationItemEnum.PHARMA_BENEFIT_INFORMATION;
                break;
            case 1:
                title = "Medical Claims";
                item = NavigationItemEnum.MEDICAL_CLAIMS;
                break;
            case IMMUNIZATION_PAGE:
                title = "Immunization Record";
                item = NavigationItemEnum.IMMUNIZATION_RECORD;
                break;
            case 3:
                title = "Lab Results";
                item = NavigationItemEnum.LAB_RESULTS;
                break;
            case 4:
                title = "Authorization";
                item = NavigationItemEnum.AUTHORIZATION;
                break;
        }
        // A position outside 0 to 4 leaves title null, so nothing is tracked or forwarded. For
        // example, position 3 tracks Lab Results and forwards LAB_RESULTS.
        if (title != null) {
            view.trackScreen(title);
            view.forwardNavigation(item);
        }
    }
}
