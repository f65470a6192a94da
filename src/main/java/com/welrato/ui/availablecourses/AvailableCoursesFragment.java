/*
 * Shows health-education categories as an expandable list and fills each category lazily through
 * the presenter. The presenter first delivers type lists to onTypesLoaded, which indexes them by
 * id and hands them to the adapter. Selecting a category whose activities are not cached asks the
 * presenter for its activities. onActivitiesLoaded wraps and caches them, then requests that
 * category's courses. onCoursesLoaded attaches the courses to the cached wrappers and pushes them
 * to the adapter as the category's children. reloadData empties both caches and the adapter and
 * starts over; a swipe refresh or a resume after a pause triggers it.
 */
package com.welrato.ui.availablecourses;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.activities.CourseDetailActivity;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourse;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.models.HEActivityWrapper;
import com.welrato.ui.base.BaseFragment;
import com.welrato.viewHolders.HECategoryERVChildGroupVH;
import com.welrato.viewHolders.TitledERVGroupVH;

import adapter.HealthEdCategoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import courses.AvailableCoursesPresenter;
import courses.AvailableCoursesView;

public class AvailableCoursesFragment extends BaseFragment implements AvailableCoursesView, HECategoryERVChildGroupVH.ActivityListener, TitledERVGroupVH.CategoryListener {
    /**
     * Set in onPause, so onResume reloads only when the screen returns, not on its first resume.
     */
    private boolean paused = false;

    AvailableCoursesPresenter<AvailableCoursesView> presenter;

    @Bind(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.rv_available_courses)
    RecyclerView mRecyclerView;

    private HealthEdCategoryAdapter adapter;

    /**
     * Outer key is the type list id, inner key the ActivityId. A present outer key also means
     * activities were already fetched for that category.
     */
    private HashMap<String, HashMap<Integer, HEActivityWrapper>> activityWrappers = new HashMap<>();
    /**
     * Resolves a category id back to its object for adapter updates and for opening course
     * details.
     */
    private HashMap<String, HealthEdTypeList> typesById = new HashMap<>();

    static void refreshFromListener(AvailableCoursesFragment fragment)
    {
        fragment.reloadData();
    }

    /**
     * The caches are cleared first; otherwise onTypeListSelected would treat categories as already
     * loaded and never fetch them again.
     */
    private void reloadData() {

        activityWrappers.clear();
        typesById.clear();
        adapter.reset();
        presenter.loadTypeLists();
    }

    @Override
    protected String getTrackerScreenName() {
        return "Available Courses";
    }

    @Override
    public void onActivitiesLoaded(String typeListId, ArrayList<HealthEdActivity> activities) {
        if (typeListId != null && activities != null) {
            HashMap<Integer, HEActivityWrapper> newActivityMap = new HashMap<>();
            for (HealthEdActivity he : activities) {
                HEActivityWrapper wrapper = new HEActivityWrapper(typeListId, he);
                newActivityMap.put(he.ActivityId, wrapper);
            }
            activityWrappers.put(typeListId, newActivityMap);

            presenter.loadCourses(typeListId);
        }
    }

    @Override
    public void onCoursesLoaded(String typeListId, ArrayList<HealthEdCourse> courses) {
        // Null when no activities arrived for this id, and the courses are then ignored.
        HashMap<Integer, HEActivityWrapper> activity = activityWrappers.get(typeListId);

        if (activity != null && courses != null) {
            ArrayList<HEActivityWrapper> activityChildren = new ArrayList<>(courses.size());
            for (HealthEdCourse he : courses) {
                // A course whose ActivityId has no cached wrapper is dropped. Children keep the
                // order of the course list.
                HEActivityWrapper wrapper =  activity.get(he.ActivityId);
                if (wrapper != null) {
                    wrapper.setCourses(he.Course);
                    activityChildren.add(wrapper);
                }
            }
            if (adapter != null) {
                adapter.updateCategoryChildren(typesById.get(typeListId), activityChildren);
                hideLoading();
            }
        }
    }
    
    @Override
    public void onTypeListSelected(HealthEdTypeList typeList) {
        // Fetches only once per category until reloadData clears the cache.
        if (typeList != null && !activityWrappers.containsKey(typeList.Id)) {
            presenter.loadActivities(typeList.Id);
        }
    }

    @Override
    public void onActivityDetails(HEActivityWrapper activityWrapper) {
        if (activityWrapper != null) {
            // The wrapper carries its category id. If that category is no longer known, the
            // selection is ignored.
            HealthEdTypeList list = typesById.get(activityWrapper.getCategoryId());
            if (list != null) {
                presenter.onActivitySelected(list, activityWrapper);
            }
        }
    }

    @Override
    public void openCourseDetail(HealthEdTypeList healthEdCategory, HEActivityWrapper healthEdActivity) {
        // The presenter decides when to navigate; the fragment only starts the detail screen with
        // the chosen category and activity.
        CourseDetailActivity.start(getContext(), healthEdCategory, healthEdActivity);
    }

    @Override
    public void onTypesLoaded(ArrayList<HealthEdTypeList> typeLists) {
        if (typeLists != null) {
            // Cleared so categories missing from the new response are dropped. The map is filled
            // even if the adapter does not exist yet.
            typesById.clear();
            for (HealthEdTypeList t : typeLists) {
                typesById.put(t.Id, t);

                Log.d("HERE", "-------------------------------------------------------------→ Individual Courses:" + t.Name);
            }

            if (adapter!=null) {
                adapter.setCategories(typeLists);
                Log.d("HERE", "-------------------------------------------------------------→ mAdapter is not NULL");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection sets the presenter field, so it must run before attachView.
        getActivityComponent().injectAvailableCourses(this);

        presenter.attachView(this);

        View view = inflater.inflate(R.layout.fragment_available_courses, null);
        // Fills the fields marked with Bind from the inflated view. BaseFragment.onDestroyView
        // unbinds them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (paused) {
            paused = false;
            reloadData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The refresh listener is set here and needs mSwipeRefreshLayout, which onCreateView
        // bound.
        presenter.start();

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refreshFromListener(AvailableCoursesFragment.this);
                // The spinner stops at once rather than when the reloaded data arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.stop();
    }

    @Override
    public void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        // The adapter starts from categories built from null, and onTypesLoaded fills them later.
        // The fragment is passed as both the activity listener and the category listener.
        adapter = new HealthEdCategoryAdapter(getContext(), HealthEdCategoryAdapter.buildCategoryItems(null), this, this);
        mRecyclerView.setAdapter(adapter);
    }

}
