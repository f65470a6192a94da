/*
 * Drives the contact screen: start builds a local HTML page URL from the user's line of business,
 * language and email, then loads it into the view. Link and close requests reach the view only
 * while it is active.
 */
package contactus;

import android.net.Uri;

import app.api.facade.ApiService;
import com.welrato.ui.base.BasePresenterImpl;
import com.welrato.utils.Utils;
import session.SessionManager;
import language.Language;

public class ContactPresenterImpl<V extends ContactView> extends BasePresenterImpl<V> implements ContactPresenter<V> {

    public ContactPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void openLink(String url) {
        if (view.isActive()) {
            view.openUri(Uri.parse(url));
        }
    }

    @Override
    public void onClose() {
        if (view.isActive()) {
            view.close();
        }
    }

    @Override
    public void start() {
        Language language = dataManager.getLanguage();
        String url;
        // Any lob other than cca, compared case-insensitively, gets the plain page; e.g. a
        // language code of en gives contact1_en.html before the email query is appended.
        if(SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
           url = String.format("cca_contact1_%s.html", language.getCode());
        } else {
           url = String.format("contact1_%s.html", language.getCode());
        }
        url += "?email=" + dataManager.getUser().email;
        url = Utils.FileUtils.getFileUrl(url);
        view.loadUrl(url);

    }
}
