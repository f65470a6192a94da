package app.di;

import app.course.CoursePresenter;
import app.course.CoursePresenterImpl;
import app.course.CourseView;

/**
 * Binds CoursePresenterImpl to CoursePresenter through module.provideRewardsService.
 */
public final class ConfigProvider implements w9.a_2<CoursePresenter<CourseView>> {
    private final ApplicationModule module;
    private final w9.a_2<CoursePresenterImpl<CourseView>> p;

    public ConfigProvider(ApplicationModule module, w9.a_2<CoursePresenterImpl<CourseView>> p) {
        this.module = module;
        this.p = p;
    }

    /**
     * Construction stores references only; p is resolved here on each call.
     */
    @Override
    public CoursePresenter<CourseView> get() {
        return provide(module, p.get());
    }

    public static CoursePresenter<CourseView> provide(ApplicationModule module, CoursePresenterImpl<CourseView> p) {
        return v9.b_2.d(module.provideRewardsService(p));
    }
}
