package changeinterpreter;

import com.welrato.ui.base.BasePresenter;

/**
 * Interpreter preference dialog.
 */
public interface InterpreterDialogPresenter<V extends InterpreterDialogView> extends BasePresenter<V> {

    /**
     * Called once the access token has been refreshed.
     */
    void retry();
}
