/*
 * Drives the available-courses screen. start builds the list and asks for the category types. The
 * view then asks for one category's activities, and after those its courses. Each reply reaches
 * the view through a ViewCallback, which ignores it once the view is inactive. Every fetch turns
 * loading on. The types reply hides loading itself, while the activities reply leaves it on for
 * the courses request that follows. Requests go out under the presenter's tag, and all but the
 * courses request also send the current language code.
 */
package app.course;

import com.welrato.data.network.model.HECourseRequest;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdType;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;
import com.welrato.ui.base.BasePresenterImpl;

import java.util.ArrayList;

import app.api.facade.ApiService;
import callback.ApiCallback;
import courses.AvailableCoursesPresenter;
import courses.AvailableCoursesView;
import retrofit2.Response;

/**
 * Loads the course categories (the "Category" lookup type), a category's activities and the
 * courses open in it. Each reply is handed to the view with the category id it was asked for.
 */
public class AvailableCoursesPresenterImpl<V extends AvailableCoursesView> extends BasePresenterImpl<V> implements AvailableCoursesPresenter<V> {

    /**
     * The service is the only dependency passed in; view and tag are not declared here and come
     * from the base presenter.
     */
    public AvailableCoursesPresenterImpl(ApiService dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The language is read on every request rather than stored, so a language change applies to
     * the next fetch.
     */
    private String getLanguageCode() {
        return dataManager.getLanguage().getCode();
    }

    /**
     * Replies that arrive after the view has gone are dropped; otherwise loading ends and the
     * error text is shown.
     */
    private abstract class ViewCallback<T> extends ApiCallback<T> {
        @Override
        protected void onError(Throwable throwable, String message, int statusCode) {
            if (!view.isActive()) return;
            view.hideLoading();
            view.showMessage(getErrorMessage(statusCode, message));
        }
    }

    @Override
    public void start() {
        // The list is built before the categories are asked for, so their reply has an adapter.
        view.setupRecyclerView();
        loadTypeLists();
    }

    @Override
    public void loadTypeLists() {
        view.showLoading();
        dataManager.getHealthEdTypes(tag, getLanguageCode(), new ViewCallback<ArrayList<HealthEdType>>() {
            @Override
            protected void onSuccess(Response<ArrayList<HealthEdType>> response) {
                // A reply that lands after the view has gone touches nothing, not even the loading
                // indicator.
                if (!view.isActive()) return;
                view.hideLoading();
                ArrayList<HealthEdType> types = response.body();
                // A null body hands nothing to the view; loading has already been hidden, so the
                // screen just stays without categories.
                if (types == null) return;
                for (HealthEdType type : types) {
                    // Only the first entry whose Type equals CATEGORY is used, and if none matches
                    // the view gets no callback at all. For example, with types [A, CATEGORY,
                    // CATEGORY], the second entry's TypeList is delivered and the loop stops.
                    if (HealthEdType.CATEGORY.equals(type.Type)) {
                        view.onTypesLoaded(type.TypeList);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void loadActivities(final String typeListId) {
        view.showLoading();
        // typeListId is final so the anonymous callback can hand the same id back with the reply,
        // letting the view match it to the category it asked for.
        dataManager.getHealthEdActivities(tag, getLanguageCode(), typeListId, new ViewCallback<ArrayList<HealthEdActivity>>() {
            @Override
            protected void onSuccess(Response<ArrayList<HealthEdActivity>> response) {
                if (!view.isActive()) return;
                ArrayList<HealthEdActivity> activities = response.body();
                // Without activities the view never asks for courses, so nothing else would hide
                // loading; it has to end here.
                if (activities == null) {
                    view.hideLoading();
                    return;
                }
                // Loading stays on: the view asks for the courses next and hides it when they come.
                view.onActivitiesLoaded(typeListId, activities);
            }
        });
    }

    @Override
    public void loadCourses(final String typeListId) {
        view.showLoading();
        // The service adds the language itself; no caller names a request type, so Retrofit leaves it out.
        dataManager.getEligibleCourses(tag, typeListId, null, new ViewCallback<HECourseRequest>() {
            @Override
            protected void onSuccess(Response<HECourseRequest> response) {
                if (!view.isActive()) return;
                HECourseRequest courses = response.body();
                // As with activities, a null body ends loading here, because onCoursesLoaded is
                // not reached.
                if (courses == null) {
                    view.hideLoading();
                    return;
                }
                // The reply's List field goes to the view together with the id that was asked for.
                view.onCoursesLoaded(typeListId, courses.List);
            }
        });
    }

    @Override
    public void onActivitySelected(HealthEdTypeList typeList, HEActivityWrapper activityWrapper) {
        // No request is made: the category and activity the view passed in go straight back to it
        // for navigation.
        view.openCourseDetail(typeList, activityWrapper);
    }
}
