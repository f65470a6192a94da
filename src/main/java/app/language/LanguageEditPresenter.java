/*
 * Presenter contract for a screen that edits one language setting, chosen by mode, and saves it
 * remotely or locally.
 */
package app.language;

import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface LanguageEditPresenter<V extends BaseView> extends BasePresenter<V> {

    void setMode(int mode);

    void setDemographic(ResponseDemographic demographic);

    void submit();

    String getTitle();

    void updateTitle();

    void close();
}
