/*
 * Presents the course screen by fetching data through ApiService and pushing results to a
 * CourseView. start reads the member demographic from SessionManager and issues three requests:
 * registered courses, waitlist and correspondence. Each reply has its own inner callback. The
 * registered-course reply is split into enrolled and history lists, and the waitlist reply is
 * copied into its own list. Callers then read these three lists through getCoursesByStatus. Every
 * callback hides loading on its own, so whichever reply arrives first clears the loading state.
 * start must run before loadCourses, because the subscriber id comes from the demographic that
 * only start sets.
 */
package app.course;

import android.view.View;

import com.welrato.data.network.model.Correspondence;
import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.WaitlistCourse;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;
import java.util.Iterator;

import app.api.facade.ApiService;
import callback.ApiCallback;
import retrofit2.Response;
import session.SessionManager;

public class CoursePresenterImpl<V extends CourseView> extends BasePresenterImpl<V> implements CoursePresenter<V> {
    /**
     * Null until start assigns it. loadCourses dereferences it, so calling loadCourses first
     * throws NullPointerException.
     */
    private ResponseDemographic demographic;
    /**
     * Holds registered courses whose RegistrationStatus is null. It is cleared and refilled on
     * each non-null registered-courses reply, never reassigned.
     */
    private final ArrayList<RegisteredCourse> enrolledCourses = new ArrayList<>();
    /**
     * Filled only through replaceWaitlistCourses, which clears and refills the same list object.
     */
    private ArrayList<WaitlistCourse> waitlistCourses = new ArrayList<>();
    private final ArrayList<RegisteredCourse> historyCourses = new ArrayList<>();

    /**
     * Course details go to the view whenever the body is non-null, but loading is hidden only
     * while the view is active. The error path, shared by every callback here, touches the view
     * only when it is active.
     */
    private class CourseDetailsCallback extends ApiCallback<HealthEdCourseDetails> {

        @Override
        protected void onSuccess(Response<HealthEdCourseDetails> response) {
            HealthEdCourseDetails courseDetails = response.body();
            if (courseDetails != null) {
                ((CourseView) CoursePresenterImpl.this.view).showCourseDetails(courseDetails);
            }
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }
    }

    private class CorrespondenceCallback extends ApiCallback<Correspondence> {

        @Override
        protected void onSuccess(Response<Correspondence> response) {
            Correspondence correspondence = response.body();
            if (correspondence != null) {
                ((CourseView) CoursePresenterImpl.this.view).showCorrespondence(correspondence.MemberCorrespondence);
            }
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }
    }

    /**
     * The course id handed to the view is read from the first resource. A reply such as [CourseId
     * 7, CourseId 7] yields showCourseResources(7, list).
     */
    private class CourseResourcesCallback extends ApiCallback<ArrayList<CourseResource>> {

        @Override
        protected void onSuccess(Response<ArrayList<CourseResource>> response) {
            ArrayList<CourseResource> cr = response.body();
            // A null or empty body shows nothing, which also avoids cr.get(0) on an empty list.
            if (!(cr == null || cr.isEmpty())) {
                ((CourseView) CoursePresenterImpl.this.view).showCourseResources(cr.get(0).CourseId, cr);
            }
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }
    }

    private class FacilityDetailsCallback extends ApiCallback<FacilityDetails> {

        @Override
        protected void onSuccess(Response<FacilityDetails> response) {
            // Any exception from reading the body or from showFacilityDetails is swallowed, so the
            // hideLoading step below still runs.
            try {
                FacilityDetails facilityDetails = response.body();
                if (facilityDetails != null) {
                    ((CourseView) CoursePresenterImpl.this.view).showFacilityDetails(facilityDetails);
                }
            } catch (Exception exception) {
            }
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }
    }

    /**
     * One reply feeds both the enrolled and the history lists. Its success path is the only one
     * that refreshes those two lists.
     */
    private class RegisteredCoursesCallback extends ApiCallback<ArrayList<RegisteredCourse>> {

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }

        @Override
        protected void onSuccess(Response<ArrayList<RegisteredCourse>> response) {
            // Both lists are rebuilt from the same reply. A null body keeps them as they were.
            ArrayList<RegisteredCourse> registeredCourses = response.body();
            if (registeredCourses != null) {
                CoursePresenterImpl.this.replaceEnrolledCourses(registeredCourses);
                CoursePresenterImpl.this.replaceHistoryCourses(registeredCourses);
            }
            // This runs after both lists have been replaced, so getCoursesByStatus already returns
            // the new contents by the time the view is told the list has loaded.
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).showCourseListLoaded();
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }
    }

    /**
     * The waitlist reply arrives independently of the registered-courses reply. Each one calls
     * showCourseListLoaded, so the view may be told twice, once per reply.
     */
    private class WaitlistCallback extends ApiCallback<ArrayList<WaitlistCourse>> {

        @Override
        protected void onSuccess(Response<ArrayList<WaitlistCourse>> response) {
            ArrayList<WaitlistCourse> waitList = response.body();
            // A null body keeps the waitlist as it was.
            if (waitList != null) {
                CoursePresenterImpl.this.replaceWaitlistCourses(waitList);
            }
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).showCourseListLoaded();
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
            }
        }

        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            String errorMessage = getErrorMessage(statusCode, message);
            if (((CourseView) CoursePresenterImpl.this.view).isActive()) {
                ((CourseView) CoursePresenterImpl.this.view).hideLoading();
                ((CourseView) CoursePresenterImpl.this.view).showMessage(errorMessage);
            }
        }
    }

    /**
     * Stores the service in the inherited dataManager field, which every request in this class
     * goes through.
     */
    public CoursePresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    // Courses without a registration status are the ones currently enrolled.
    private void replaceEnrolledCourses(ArrayList<RegisteredCourse> courses) {
        // Example: statuses [null, non-null, null] put the first and third courses here and the
        // second into historyCourses. Together the two lists always partition the reply.
        this.enrolledCourses.clear();
        Iterator<RegisteredCourse> it = courses.iterator();
        while (it.hasNext()) {
            RegisteredCourse course = it.next();
            if (course.RegistrationStatus == null) {
                this.enrolledCourses.add(course);
            }
        }
    }

    // Courses with any registration status belong to the history.
    private void replaceHistoryCourses(ArrayList<RegisteredCourse> courses) {
        // This is the complement of replaceEnrolledCourses. Each course lands in exactly one of
        // the two lists.
        this.historyCourses.clear();
        Iterator<RegisteredCourse> it = courses.iterator();
        while (it.hasNext()) {
            RegisteredCourse course = it.next();
            if (course.RegistrationStatus != null) {
                this.historyCourses.add(course);
            }
        }
    }

    private void replaceWaitlistCourses(ArrayList<WaitlistCourse> courses) {
        // addAll copies the element references, so later changes to the reply list do not alter
        // this list's membership.
        this.waitlistCourses.clear();
        this.waitlistCourses.addAll(courses);
    }

    /**
     * The token is read from the session on every call, so each request uses the session's current
     * token.
     */
    private String getAuthToken() {
        return this.dataManager.getUserSession().getAuthToken();
    }

    @Override
    public void loadCourseDetails(int courseId) {
        // Both requests go out together with the same string id, for example 42 becomes "42". No
        // showLoading is issued here, yet each callback still calls hideLoading.
        String strCourseId = String.valueOf(courseId);
        this.dataManager.getCourseDetails(this.tag, strCourseId, getAuthToken(), new CourseDetailsCallback());
        this.dataManager.getCourseResources(this.tag, strCourseId, getAuthToken(), new CourseResourcesCallback());
    }

    @Override
    public void loadCourses() {
        ((CourseView) this.view).showLoading();
        // Unlike start, this refreshes only the registered courses. It reuses the subscriber id
        // stored by start.
        this.dataManager.getRegisteredCourses(this.tag, getAuthToken(), this.demographic.getSubscriberId(), new RegisteredCoursesCallback());
    }

    @Override
    public void onBrowseClicked() {
        ((CourseView) this.view).showEmptyCourseList();
    }

    @Override
    public void onPhoneClicked(View anchor) {
        ((CourseView) this.view).showPhoneMenu(anchor);
        ((CourseView) this.view).dismissPhoneMenu();
    }

    @Override
    public void start() {
        ((CourseView) this.view).showLoading();
        ((CourseView) this.view).showInitialState();
        // The token is read once and shared by the two course requests. The correspondence request
        // is sent without one.
        String authToken = getAuthToken();
        // Kept in the field so that later loadCourses calls can reuse the subscriber id.
        this.demographic = SessionManager.getInstance().getUserDemographic();
        this.dataManager.getRegisteredCourses(this.tag, authToken, this.demographic.getSubscriberId(), new RegisteredCoursesCallback());
        this.dataManager.getWaitlistCourses(this.tag, this.demographic.getSubscriberId(), authToken, new WaitlistCallback());
        this.dataManager.getCorrespondence(this.tag, this.demographic.getSubscriberId(), new CorrespondenceCallback());
    }

    @Override
    public void getCoursesByStatus(String status, ArrayList<RegisteredCourse> list) {
        // Switching on a null String throws NullPointerException, so status must be non-null. An
        // unknown status returns without touching the caller's list. For "HISTORY", the list's old
        // contents are cleared and replaced by the current history courses.
        switch (status) {
            case "ENROLLED":
                list.clear();
                list.addAll(this.enrolledCourses);
                return;
            case "REQUESTED":
                list.clear();
                // waitlist entries are handed out through the same untyped list
                list.addAll((ArrayList) this.waitlistCourses);
                return;
            case "HISTORY":
                list.clear();
                list.addAll(this.historyCourses);
                return;
            default:
                return;
        }
    }

    @Override
    public void loadFacilityDetails(String facilityId) {
        // Loading is not shown here, but FacilityDetailsCallback still hides it when the reply
        // arrives.
        this.dataManager.getFacilityDetails(this.tag, facilityId, new FacilityDetailsCallback());
    }
}
