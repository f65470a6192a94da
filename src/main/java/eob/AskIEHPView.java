/*
 * Implemented by the view that an AskIEHPPresenterImpl drives; it receives askIEHP with no data.
 */
package eob;

import com.welrato.ui.base.BaseView;

/**
 * A screen whose only presenter-driven action is the Ask the plan page.
 */
public interface AskIEHPView extends BaseView {

    void onAskIEHPRequested();
}
