package app.pcp.mapsearch;

import dagger.MembersInjector;

public final class PcpMapSearchFragmentInjector
        implements MembersInjector<PcpMapSearchFragment> {

    /**
     * Assigns the package-private field directly, which only works because both classes are in
     * app.pcp.mapsearch.
     */
    public static void injectPresenter(PcpMapSearchFragment instance, MapSearchPresenter<MapSearchView> presenter) {
        instance.presenter = presenter;
    }
}
