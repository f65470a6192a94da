/*
 * Display and navigation calls SelectablePresenterImpl makes while a Language is picked and saved.
 */
package app.selection;

import com.welrato.ui.base.BaseView;

import language.Language;

public interface SelectableView extends BaseView {
    void closeScreen();
    void showNoneSelected();
    void clearHighlight();
    void showSelected(Language item);
    void clearSelection();
    void showSelection(Language item);
    void showSaved(Language item);
}
