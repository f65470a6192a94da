/*
 * Provider that builds a fresh NavPresenterImpl on every get call. The presenter needs no
 * dependencies, so create takes no arguments.
 */
package app.ui.nav;

public final class NavPresenterFactory<V extends NavView> implements javax.inject.Provider<NavPresenterImpl<V>> {
  @Override public NavPresenterImpl<V> get() {
    return create();
  }

  /**
   * Creates new {@link NavPresenterImpl} instances.
   */
  public static <V extends NavView> NavPresenterImpl<V> create() {
    return new NavPresenterImpl<>();
  }
}
