/*
 * Declares the course screen's presenter contract: starting, loading course lists, details and
 * facility data, sorting registered courses by status, and handling browse and phone actions.
 */
package app.course;

import android.view.View;

import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.ui.base.BasePresenter;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface CoursePresenter<V extends BaseView> extends BasePresenter<V> {
    void getCoursesByStatus(String status, ArrayList<RegisteredCourse> courses);

    void loadCourseDetails(int courseId);

    void loadCourses();

    void loadFacilityDetails(String facilityId);

    void onBrowseClicked();

    void onPhoneClicked(View view);
}
