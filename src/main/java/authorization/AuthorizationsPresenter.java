/*
 * Declares what an authorizations screen's presenter must handle: a filter choice, back navigation
 * and a refresh request.
 */
package authorization;

import android.widget.RadioButton;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface AuthorizationsPresenter<V extends BaseView> extends BasePresenter<V> {
    void onFilterSelected(int selectedIndex,
                          RadioButton selectedView);

    void onBackPressed();

    void onRefreshRequested();
}
