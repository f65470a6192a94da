/*
 * Supplies CoursePresenter<CourseView>: get() takes a CoursePresenterImpl from p and passes it to
 * ApplicationModule.provideRewardsService.
 */
package app.di;

import app.course.CoursePresenter;
import app.course.CoursePresenterImpl;
import app.course.CourseView;

public final class ConfigProvider implements javax.inject.Provider<CoursePresenter<CourseView>> {
    private final ApplicationModule module;
    private final javax.inject.Provider<CoursePresenterImpl<CourseView>> p;

    public ConfigProvider(ApplicationModule module, javax.inject.Provider<CoursePresenterImpl<CourseView>> p) {
        this.module = module;
        this.p = p;
    }

    @Override
    public CoursePresenter<CourseView> get() {
        return provide(module, p.get());
    }

    public static CoursePresenter<CourseView> provide(ApplicationModule module, CoursePresenterImpl<CourseView> p) {
        // The module's return value is checked for null and throws a NullPointerException rather
        // than returning an empty binding.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRewardsService(p));
    }
}
