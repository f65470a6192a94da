/*
 * Adds to BaseView the one call the AFS dialog makes once its work may have changed the parent's
 * data.
 */
package changeafs;

import com.welrato.ui.base.BaseView;

public interface ChangeAFSView extends BaseView {

    /**
     * Tells the parent screen that the member's answers may have changed, so it reloads them.
     */
    void notifyParentFragment();
}
