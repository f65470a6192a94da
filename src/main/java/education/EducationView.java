/*
 * The presenter calls this back only while the view reports isActive.
 */
package education;

import com.welrato.ui.base.BaseView;

/**
 * View contract of the health education pager: it opens the Ask IEHP page when the presenter asks.
 */
public interface EducationView extends BaseView {
    void onAskIEHPRequested();
}
