/*
 * Presenter contract with five navigation actions, each mapped by NavPresenterImpl onto one view
 * state.
 */
package app.ui.nav;

import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

public interface NavPresenter<V extends BaseView> extends BasePresenter<V> {

  void refresh();

  void load();

  void pause();

  void close();

  void retry();

}
