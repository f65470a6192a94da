/*
 * Presenter contract for the REAL dialog. The view forwards taps on the spoken and written rows
 * here, and reload is the third entry point beyond BasePresenter.
 */
package changereal;

import com.welrato.ui.base.BasePresenter;

/**
 * REAL dialog: the spoken and written language rows come from the stored demographic, and a tap
 * on either opens the language picker with it.
 */
public interface ChangeRealPresenter<V extends ChangeRealView> extends BasePresenter<V> {

    void reload();

    void onSpokenLanguageClicked();

    void onWrittenLanguageClicked();
}
