/*
 * Course list screen driven by an injected presenter that calls back through the CourseView
 * methods. After onCreateView attaches the presenter, showInitialState builds the adapter once.
 * The load, tab and dismiss callbacks then refill the one shared courses list and hand it to the
 * adapter. Item actions from the adapter either open child dialogs for dropping a course,
 * resources or correspondence, or go back to the presenter for facility, course-detail and
 * header-tab requests. The presenter starts and stops with the fragment, and either a static flag
 * or a closed drop dialog triggers a reload.
 */
package com.welrato.ui.mycourses;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.R;
import com.welrato.adapters.CoursesAdapter;
import com.welrato.data.network.model.CorrespondenceDetails;
import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.MemberCorrespondence;
import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.ui.base.BaseFragment;
import com.welrato.ui.myhealtheducation.MyHealthEductionFragment;
import com.welrato.views.FontTextView;

import app.course.CoursePresenter;
import app.course.CourseView;
import app.survey.helpers.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCoursesFragment extends BaseFragment implements CourseView {

    // When set, the courses are reloaded on the next resume
    public static boolean reloadOnResume = false;
    /**
     * These are the three header tabs that showPhoneMenu restyles; the tab whose id matches the
     * tapped view is highlighted.
     */
    private final int[] tabIds = {R.id.courses_enrolled, R.id.courses_requested, R.id.courses_history};

    @Bind(R.id.listView)
    RecyclerView recyclerView;
    @Bind(R.id.emptyView)
    LinearLayout emptyView;
    @Bind(R.id.txtEmptyDesc1)
    TextView     txtEmptyDesc1;

    /**
     * The field is final, so the presenter calls and the adapter always see the same list object;
     * resetCourseList clears it in place.
     */
    private final ArrayList<RegisteredCourse> courses = new ArrayList<>();

    CoursePresenter<CourseView> presenter;
    private CoursesAdapter adapter;
    private String currentTab;

    /**
     * Needs showInitialState to have created the adapter first. Both copies are cleared before
     * loadCourses so old rows are not shown while the reload runs.
     */
    private void resetCourseList() {
        courses.clear();
        adapter.clearAll();
        presenter.loadCourses();
    }

    /**
     * Overload of the CourseView method below: this one opens a dialog for one course's
     * correspondence, while the other passes member correspondence to the adapter.
     */
    private void showCorrespondence(List<CorrespondenceDetails> correspondence) {
        CorrespondenceFragment
                .newInstance(correspondence)
                .show(getChildFragmentManager(), "course_correspondence");
    }

    @Override
    public void showCourseDetails(HealthEdCourseDetails details) {
        adapter.setCourseDetails(details);
    }

    @Override
    public void showCorrespondence(ArrayList<MemberCorrespondence> correspondence) {
        adapter.setCorrespondence(correspondence);
    }

    @Override
    public void showCourseResources(int nid, ArrayList<CourseResource> resources) {
        adapter.setResources(nid, resources);
    }

    @Override
    protected String getTrackerScreenName() {
        return "My Courses";
    }

    @Override
    public void showInitialState() {
        // Guarded so that repeated calls keep the first adapter and never register a second data
        // observer.
        if (adapter == null) {
            adapter = new CoursesAdapter(getContext(), CoursesAdapter.wrapCourses(courses), new CoursesAdapter.CourseItemListener() {
                @Override
                public void dropCourse(String courseId) {
                    MyCoursesFragment.this.showDropCourse(courseId);
                }

                @Override
                public void showResources(List<CourseResource> resources) {
                    MyCoursesFragment.this.showCourseResources(resources);
                }

                @Override
                public void showCorrespondence(List<CorrespondenceDetails> correspondence) {
                    MyCoursesFragment.this.showCorrespondence(correspondence);
                }
            }, new CoursesAdapter.CourseNavigator() {
                @Override
                public void openAddress(String facilityId) {
                    presenter.loadFacilityDetails(facilityId);
                }

                @Override
                public void onHeaderTabClick(View v) {
                    presenter.onPhoneClicked(v);
                }

                @Override
                public void loadCourseDetails(int itemId) {
                    presenter.loadCourseDetails(itemId);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Only onChanged is overridden, so the empty state is rechecked after
            // notifyDataSetChanged but not after item-range notifications, whose default handlers
            // do nothing.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    updateEmptyView();
                }
            });
            recyclerView.setAdapter(adapter);
            updateEmptyView();
        }
    }

    @Override
    public void dismissPhoneMenu() {
        // Redraws every row, which also fires the observer above and rechecks the empty view.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCourseListLoaded() {
        // Uses the tab stored in currentTab, so after a reload the list stays on the tab last
        // chosen, or on ENROLLED for a new view.
        presenter.getCoursesByStatus(currentTab, courses);
        adapter.setCourses(courses);
    }

    public void updateEmptyView() {
        // Visible only when the adapter reports exactly one item; zero items, or two or more, hide
        // it.
        emptyView.setVisibility(adapter.getItemCount() == 1 ? View.VISIBLE : View.GONE);
    }

    public void showDropCourse(String id) {
        // This fragment is the dismiss listener, so OK on the drop dialog's result alert reaches
        // onDismiss and reloads the list.
        DropCourseFragment
                .newInstance(id, MyCoursesFragment.this)
                .show(getChildFragmentManager(), "drop_course");
    }

    @OnClick(R.id.tv_browse)
    void onClickBrowse(View view) {
        presenter.onBrowseClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Injection must come before attachView because the presenter field stays null until the
        // injector sets it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Inflated with a null parent, so layout parameters on the root element are not applied.
        View view = inflater.inflate(R.layout.fragment_my_courses, null);
        setCurrentTab("ENROLLED");
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        resetCourseList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is static, so once set it is consumed by the first MyCoursesFragment that
        // resumes, which then clears it.
        if (reloadOnResume) {
            presenter.loadCourses();
            reloadOnResume = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    public void showCourseResources(List<CourseResource> resources) {
        CourseResourceFragment.newInstance(resources).show(getChildFragmentManager(), "course_resources");
    }

    void setCurrentTab(String tab) {
        this.currentTab = tab;
    }

    @Override
    public void showPhoneMenu(View v) {
        // The tapped view's id decides both which tab is highlighted and which status name is
        // passed to the presenter.
        int id = v.getId();

        View view = getView();

        for (int id2 : tabIds) {
            if (view != null) {
                View tab = view.findViewById(id2);
                Context itemViewContext = view.getContext();
                if (id == id2) {
                    tab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(itemViewContext, R.color.app_blue));
                    ((FontTextView) view.findViewById(id2)).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.white));
                    ((FontTextView) view.findViewById(id2)).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.roboto_bold));
                } else {
                    tab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(itemViewContext, R.color.transparent));
                    ((FontTextView) view.findViewById(id2)).setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.authButtonType));
                    ((FontTextView) view.findViewById(id2)).setTypeface(ResourcesCompat.getFont(view.getContext(), R.font.roboto_regular));
                }
            }
        }

        // For example, a tap on courses_requested stores "REQUESTED", asks the presenter for that
        // status and sets the matching empty-state text. An id outside the three tabs changes none
        // of these but still hands the list to the adapter.
        switch (id) {
            case R.id.courses_enrolled:
                currentTab = "ENROLLED";
                presenter.getCoursesByStatus("ENROLLED", courses);
                txtEmptyDesc1.setText(R.string.you_have_not_enrolled_in_any_course);
                break;
            case R.id.courses_requested:
                currentTab = "REQUESTED";
                presenter.getCoursesByStatus("REQUESTED", courses);
                txtEmptyDesc1.setText(R.string.you_have_not_requested_any_course);
                break;
            case R.id.courses_history:
                currentTab = "HISTORY";
                presenter.getCoursesByStatus("HISTORY", courses);
                txtEmptyDesc1.setText(R.string.you_have_not_had_any_past_course);
                break;
        }
        adapter.setCourses((courses));
    }

    @Override
    public void showEmptyCourseList() {
        if (getParentFragment() instanceof MyHealthEductionFragment) {
            ((MyHealthEductionFragment) getParentFragment()).selectSecondPage();
        }
    }

    @Override
    public void showFacilityDetails(FacilityDetails details) {
        // Coordinates 0,0 with a q parameter make the geo URI a search for the formatted address;
        // the numeric zip code is turned into text first.
        String uri = "geo:0,0?q=" +
                TextUtils.formatAddress(details.Address1, details.Address2,
                        details.City, details.State, String.valueOf(details.ZipCode));

        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        mapIntent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
        startActivity(mapIntent);
    }
}
