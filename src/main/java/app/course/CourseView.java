/*
 * Defines the screen operations the course presenter drives: loading and list states, course
 * details and resources, facility details, member correspondence, and showing or dismissing a
 * phone menu anchored to a view.
 */
package app.course;

import android.view.View;

import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.MemberCorrespondence;
import com.welrato.ui.base.BaseView;

import java.util.ArrayList;

public interface CourseView extends BaseView {
    void dismissPhoneMenu();

    void showCorrespondence(ArrayList<MemberCorrespondence> correspondence);

    void showCourseDetails(HealthEdCourseDetails healthEdCourseDetails);

    void showCourseListLoaded();

    void showCourseResources(int courseId, ArrayList<CourseResource> resources);

    void showEmptyCourseList();

    void showFacilityDetails(FacilityDetails facilityDetails);

    void showInitialState();

    void showPhoneMenu(View view);
}
