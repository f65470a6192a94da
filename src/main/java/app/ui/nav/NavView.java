/*
 * Screen states a navigation view must render: progress, content, error and empty.
 */
package app.ui.nav;

import com.welrato.ui.base.BaseView;

public interface NavView extends BaseView {

  void showProgress();

  void hideProgress();

  void showContent();

  void showError();

  void showEmpty();
}
