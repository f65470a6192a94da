/*
 * Keeps at most one picked Language. start shows the stored app language, toggling the same item
 * again clears the pick, and save stores the pick and closes the screen.
 */
package app.selection;

import app.api.facade.ApiService;
import com.welrato.ui.base.BasePresenterImpl;

import language.Language;

public class SelectablePresenterImpl<V extends SelectableView>
    extends BasePresenterImpl<V>
    implements SelectablePresenter<V>
{

    /**
     * start only displays the current language and does not set this field, so save does nothing
     * until an item has been toggled.
     */
    private Language selection = null;

    public SelectablePresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void save() {
        if(selection != null) {
            dataManager.setAppLanguage(selection);
            view.showSaved(selection);
            view.closeScreen();
        }
    }

    @Override
    public void start() {
        Language current = dataManager.getAppLanguage();
        view.showSelection(current);
    }

    @Override
    public void toggleSelection(Language item) {
        // item must be non-null, since equals is called on it.
        if(item.equals(selection)) {
            view.showNoneSelected();

            view.clearHighlight();
            this.selection = null;
        } else {
            view.clearSelection();
            view.showSelected(item);
            this.selection = item;
        }
    }
}
