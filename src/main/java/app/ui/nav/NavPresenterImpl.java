/*
 * Maps each action onto exactly one NavView state method and returns early whenever the view
 * reports it is inactive. The package-private constructor leaves NavPresenterFactory as the way
 * other packages obtain instances.
 */
package app.ui.nav;

import com.welrato.ui.base.BasePresenterImpl;

public class NavPresenterImpl<V extends NavView> extends BasePresenterImpl<V> implements NavPresenter<V> {

  NavPresenterImpl() {}

  @Override public void refresh() {
    if (!view.isActive()) return;
    view.showContent();
  }

  @Override public void load() {
    if (!view.isActive()) return;
    view.showProgress();
  }

  @Override public void pause() {
    if (!view.isActive()) return;
    view.showError();
  }

  @Override public void close() {
    if (!view.isActive()) return;
    view.showEmpty();
  }

  @Override public void retry() {
    if (!view.isActive()) return;
    view.hideProgress();
  }

}
