/*
 * Presenter contract for the contact screen: form submission, cancel and OK actions, and choosing
 * a page URL by type number.
 */
package app.ui.contact;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface ContactPresenter<V extends BaseView> extends BasePresenter<V> {

    void submitContactForm(String queryParams);

    void onCancel();

    void onOkClicked();

    String getPageUrl(int type);
}
