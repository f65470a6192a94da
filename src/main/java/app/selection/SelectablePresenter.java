/*
 * Contract for picking one Language by toggling items and saving it.
 */
package app.selection;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import language.Language;

public interface SelectablePresenter<V extends BaseView> extends BasePresenter<V> {
    void save();
    void toggleSelection(Language item);
}
