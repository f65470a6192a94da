/*
 * Declares the three loads and the selection step. Activities and courses are both requested by
 * the same type list id, and onActivitySelected takes the same category and activity pair that the
 * view's openCourseDetail receives.
 */
package courses;

import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;
import com.welrato.ui.base.BasePresenter;

/**
 * Presenter of the available-courses tab: categories first, then a category's activities, then
 * the courses of those activities.
 */
public interface AvailableCoursesPresenter<V extends AvailableCoursesView> extends BasePresenter<V> {
    void loadTypeLists();

    void loadActivities(String typeListId);

    void loadCourses(String typeListId);

    void onActivitySelected(HealthEdTypeList typeList, HEActivityWrapper activityWrapper);
}
