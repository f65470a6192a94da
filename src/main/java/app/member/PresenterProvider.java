/*
 * Supplies MemberDataPresenter for javax.inject: get and createPresenter both build a new instance
 * on every call, while the provider itself is one holder-based singleton.
 */
package app.member;

public final class PresenterProvider implements javax.inject.Provider<MemberDataPresenter> {

    private static final class SingletonHolder {
        private static final PresenterProvider instance = new PresenterProvider();

        static PresenterProvider getInstance() {
            return instance;
        }
    }

    public static PresenterProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static MemberDataPresenter createPresenter() {
        return new MemberDataPresenter();
    }

    @Override
    public MemberDataPresenter get() {
        return createPresenter();
    }
}
