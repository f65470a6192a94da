/*
 * Declares presenter actions for the contact screen: opening a link and closing.
 */
package contactus;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface ContactPresenter<V extends BaseView> extends BasePresenter<V> {
    void openLink(String url);

    void onClose();
}
