/*
 * View side of the choice screen, showing data for the selected option.
 */
package app.ui.choice;

import com.welrato.ui.base.BaseView;

public interface ChoiceView extends BaseView {
    void showOptionA(String data);
    void showOptionB(String data);

}
