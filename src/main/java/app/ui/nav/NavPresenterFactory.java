package app.ui.nav;

public final class NavPresenterFactory<V extends NavView> implements w9.a_2 {
  /**
   * Creates new {@link NavPresenterImpl} instances.
   */
  public static <V extends NavView> NavPresenterImpl<V> create() {
    // Returns a new presenter on every call. Nothing is cached.
    return new NavPresenterImpl<>();
  }
}
