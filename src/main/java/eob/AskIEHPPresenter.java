/*
 * The base presenter contract plus one no-argument action, askIEHP, which AskIEHPView answers.
 */
package eob;

import com.welrato.ui.base.BasePresenter;

public interface AskIEHPPresenter<V extends AskIEHPView> extends BasePresenter<V> {

    void askIEHP();
}
