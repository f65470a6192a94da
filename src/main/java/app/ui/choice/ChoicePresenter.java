/*
 * Presenter contract for a two-option screen, adding one selection call per option.
 */
package app.ui.choice;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface ChoicePresenter<V extends BaseView> extends BasePresenter<V> {
    void selectOptionA(String data);
    void selectOptionB(String data);
}
