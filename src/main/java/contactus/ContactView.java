/*
 * Operations the contact presenter calls to load pages, open URIs and close.
 */
package contactus;

import android.net.Uri;

import com.welrato.ui.base.BaseView;

public interface ContactView extends BaseView {
    void loadUrl(String url);

    void openUri(Uri uri);

    void close();

}
