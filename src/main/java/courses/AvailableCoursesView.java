/*
 * Declares the list setup, three load callbacks and the course-detail navigation. The category id
 * that travels with each reply lets the view place the results without tracking which request is
 * pending. openCourseDetail receives the same pair as the presenter's onActivitySelected.
 */
package courses;

import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourse;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

/**
 * View contract of the available-courses tab. Activities and courses arrive keyed by the id of the
 * category they were requested for.
 */
public interface AvailableCoursesView extends BaseView {
    void setupRecyclerView();

    void onTypesLoaded(ArrayList<HealthEdTypeList> typeLists);

    void onActivitiesLoaded(String typeListId, ArrayList<HealthEdActivity> activities);

    void onCoursesLoaded(String typeListId, ArrayList<HealthEdCourse> courses);

    void openCourseDetail(HealthEdTypeList healthEdCategory, HEActivityWrapper healthEdActivity);
}
