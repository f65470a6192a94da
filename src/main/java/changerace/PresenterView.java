/*
 * Adds to BaseView the one call the race dialog makes when its parent should reload.
 */
package changerace;

import com.welrato.ui.base.BaseView;

public interface PresenterView extends BaseView {

    /**
     * Tells the parent screen that the member's answers may have changed, so it reloads them.
     */
    void notifyParentResult();
}
