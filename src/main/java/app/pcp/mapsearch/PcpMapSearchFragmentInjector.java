/*
 * Dagger members injector for the fragment: each injectMembers call takes one presenter from the
 * provider and assigns it to the fragment's package-visible presenter field through
 * injectPresenter, which can also be called directly.
 */
package app.pcp.mapsearch;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PcpMapSearchFragmentInjector
        implements MembersInjector<PcpMapSearchFragment> {
  private final Provider<MapSearchPresenter<MapSearchView>> presenterProvider;

  public PcpMapSearchFragmentInjector(Provider<MapSearchPresenter<MapSearchView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }


    public static void injectPresenter(PcpMapSearchFragment instance, MapSearchPresenter<MapSearchView> presenter) {
        instance.presenter = presenter;
    }

  @Override
  public void injectMembers(PcpMapSearchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
