/*
 * Presenter for the choice screen that forwards each selection's data unchanged to the matching
 * show method of the attached view; the constructor only stores the ApiService.
 */
package app.ui.choice;

import app.api.facade.ApiService;
import com.welrato.ui.base.BasePresenterImpl;

public class ChoicePresenterImpl<V extends ChoiceView> extends BasePresenterImpl<V> implements ChoicePresenter<V> {

    public ChoicePresenterImpl(ApiService dataManager) {
        super();
        this.dataManager = dataManager;
    }

    @Override
    public void selectOptionA(String data) {
        view.showOptionA(data);
    }

    @Override
    public void selectOptionB(String data) {
        view.showOptionB(data);
    }
}
