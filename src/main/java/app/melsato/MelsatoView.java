package app.melsato;

import com.welrato.ui.base.BaseView;

/**
 * Each show method matches one MelsatoStatus value that the presenter selects.
 */
public interface MelsatoView extends BaseView {

    void showInactiveState();

    void showFirstTimeState();

    void showDefaultState();

    void showActiveState();

}
