/*
 * Shows a member's registered courses in an expandable RecyclerView list. The first group is a tab
 * header, waitlist courses appear as plain rows, and every other course is a collapsible title
 * whose child row carries that course's details. The group list comes from wrapCourses, through
 * the constructor or setCourses. setCorrespondence, setCourseDetails and setResources fill
 * per-course maps keyed by CourseId, and the child binding reads those maps on each redraw.
 * Clicking a course title asks the CourseNavigator to load details when none are stored. Row
 * clicks go out through CourseItemListener and CourseNavigator, using the RegisteredCourse or
 * facility id kept in each view's tag.
 */
package com.welrato.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.CorrespondenceConfirmation;
import com.welrato.data.network.model.CorrespondenceDetails;
import com.welrato.data.network.model.CorrespondenceLabel;
import com.welrato.data.network.model.CorrespondenceReminder;
import com.welrato.data.network.model.CourseResource;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.MemberCorrespondence;
import com.welrato.data.network.model.RegisteredCourse;
import com.welrato.data.network.model.WaitlistCourse;
import com.welrato.models.ExpandableGroupWrapper;
import com.welrato.utils.SingleClickListener;
import com.welrato.utils.Utils;
import com.welrato.viewHolders.TitledERVGroupVH;
import com.welrato.views.FontTextView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import adapter.ExpandableSectionAdapter;

import app.survey.helpers.DateUtils;

import app.ui.select.PositionPredicate;

import session.SessionManager;

import language.Language;
import language.Languages;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view types are 3 for the header, 4 for a course title and 5 for a waitlist row, and isGroup
 * treats all three as groups. The adapter itself is the click listener for the facility address
 * link.
 */
public class CoursesAdapter extends ExpandableSectionAdapter<BaseViewHolder, ChildViewHolder> implements View.OnClickListener {
    private final Context context;
    private final CourseItemListener itemListener;
    private final CourseNavigator navigator;
    /**
     * Read once from the session in the constructor. Titles, statuses and waitlist names choose
     * between English and Spanish by this value, so a later change of session language is not
     * reflected in them.
     */
    private final Language language;

    /**
     * Correspondence grouped by CourseId, one map per category. setCorrespondence rebuilds all
     * four together. A key exists only when that course has at least one item in that category.
     */
    private final Map<Integer, List<CorrespondenceDetails>> confirmationsByCourse = new HashMap<>();
    private final Map<Integer, List<CorrespondenceDetails>> labelsByCourse = new HashMap<>();
    private final Map<Integer, List<CorrespondenceDetails>> registrationsByCourse = new HashMap<>();
    private final Map<Integer, List<CorrespondenceDetails>> remindersByCourse = new HashMap<>();

    /**
     * Filled one course at a time by setResources and setCourseDetails. A missing entry, or a null
     * resource list, means not loaded: the resource count stays blank, and time, date and address
     * stay empty.
     */
    private final Map<Integer, List<CourseResource>> resourcesByCourse = new HashMap<>();
    private final Map<Integer, HealthEdCourseDetails> detailsByCourse = new HashMap<>();

    /**
     * groups should begin with a header entry, as wrapCourses builds it, because getGroupViewType
     * treats flat position 0 as the header whatever group is there.
     */
    public CoursesAdapter(Context context, ArrayList<ExpandableGroupWrapper<RegisteredCourse>> groups, CourseItemListener itemListener, CourseNavigator navigator) {
        super(groups);

        this.context = context;
        this.itemListener = itemListener;
        this.navigator = navigator;
        this.language = SessionManager.getInstance().getLanguage();
    }

    /**
     * Appends each item to its course's list in input order, creating the list on first use. For
     * items a, b, c of courses 7, 7 and 9, the map gains 7 → [a, b] and 9 → [c]. A null list adds
     * nothing.
     */
    private void addCorrespondence(Map<Integer, List<CorrespondenceDetails>> byCourse, List<CorrespondenceDetails> correspondence) {
        if (correspondence != null) {
            for (CorrespondenceDetails details : correspondence) {
                List<CorrespondenceDetails> items = byCourse.get(details.CourseId);
                if (items == null) items = new ArrayList<>();

                items.add(details);
                byCourse.put(details.CourseId, items);
            }
        }
    }

    /**
     * Decides whether a child row shows its correspondence section: true when the course has an
     * entry in any of the four categories.
     */
    private boolean hasCorrespondence(int courseId) {
        return confirmationsByCourse.containsKey(courseId) ||
                labelsByCourse.containsKey(courseId) ||
                registrationsByCourse.containsKey(courseId) ||
                remindersByCourse.containsKey(courseId);
    }

    /**
     * Flattens a course's correspondence into one display list. Each category present gets a title
     * item from a string resource, followed by its entries, in the order confirmations, reminders,
     * labels, registrations. With confirmation c1 and labels l1, l2 the result is [confirmation
     * title, c1, label title, l1, l2]. A course with none gives an empty list.
     */
    private List<CorrespondenceDetails> buildCorrespondenceItems(int courseId) {
        List<CorrespondenceDetails> reminders = remindersByCourse.get(courseId);
        List<CorrespondenceDetails> labels = labelsByCourse.get(courseId);
        List<CorrespondenceDetails> confirmations = confirmationsByCourse.get(courseId);
        List<CorrespondenceDetails> registerations = registrationsByCourse.get(courseId);

        List<CorrespondenceDetails> correspondence = new ArrayList<>();
        if (confirmations != null) {
            correspondence.add(new CorrespondenceConfirmation(context.getString(R.string.confirmations)));
            correspondence.addAll(confirmations);
        }

        if (reminders != null) {
            correspondence.add(new CorrespondenceReminder(context.getString(R.string.reminders)));
            correspondence.addAll(reminders);
        }

        if (labels != null) {
            correspondence.add(new CorrespondenceLabel(context.getString(R.string.labels)));
            correspondence.addAll(labels);
        }

        if (registerations != null) {
            // The registrations title uses the base CorrespondenceDetails type, while the other
            // three titles use their own subtypes.
            correspondence.add(new CorrespondenceDetails(context.getString(R.string.registrations)));
            correspondence.addAll(registerations);
        }

        return correspondence;
    }

    /**
     * Builds the group list the adapter expects. First comes a wrapper holding no course, which
     * occupies the header position, then one wrapper per course in input order. A null course list
     * yields only the header.
     */
    public static ArrayList<ExpandableGroupWrapper<RegisteredCourse>> wrapCourses(ArrayList<RegisteredCourse> courses) {
        ArrayList<ExpandableGroupWrapper<RegisteredCourse>> items = new ArrayList<>();

        items.add(new ExpandableGroupWrapper<RegisteredCourse>(null));

        if (courses != null) {
            for (RegisteredCourse course : courses) {
                ExpandableGroupWrapper<RegisteredCourse> item = new ExpandableGroupWrapper<>(course, 1);
                items.add(item);
            }
        }

        return items;
    }

    /**
     * Unchecked cast that expects groups of RegisteredCourse wrappers, as wrapCourses builds them.
     * It is only used for positions after the header.
     */
    @SuppressWarnings("all")
    private ExpandableGroupWrapper<RegisteredCourse> asCourseGroup(ExpandableGroup group) {
        return (ExpandableGroupWrapper<RegisteredCourse>) group;
    }

    //RegistrationStatus
    private void applyStatus(TextView statusView, RegisteredCourse registeredCourse) {
        // The text follows the session language, but the capsule colour is chosen from the English
        // status: null shows the on-going text on green, Completed is orange and Dropped is grey.
        // Any other status sets the text and returns before the background call, so the view keeps
        // whatever background it already had.
        int color = 0;

        String statusEnglish = registeredCourse.RegistrationStatus;

        if (statusEnglish == null) {
            statusView.setText(R.string.on_going);

            color = R.drawable.green_capsule;
        } else {
            String status = language.equals(Languages.ENGLISH) ? registeredCourse.RegistrationStatus : registeredCourse.RegistrationStatusSpanish;
            statusView.setText(status);

            switch (statusEnglish) {
                case "Completed": {
                    color = R.drawable.orange_capsule;

                    break;
                }
                case "Dropped": {
                    color = R.drawable.grey_capsule;
                    break;
                }
                default: {
                    return;
                }
            }
        }

        statusView.setBackgroundResource(color);
    }

    /**
     * The child row is bound from its group's course rather than from a separate child item. Order
     * matters here: bindCourse first hides the address and correspondence views and blanks time
     * and date, and the rest of this method shows them again only when stored data allows.
     */
    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int position, ExpandableGroup group, int childIndex) {
        final RegisteredCourse course = asCourseGroup(group).get();
        CoursesVH vh = ((CoursesVH) holder);
        vh.bindCourse(course);
        applyStatus(vh.mStatusTextView, course);

        final Button dropButton = vh.mDropCourseButton;
        final RelativeLayout correspondence = vh.mCorrespondenceLayout;
        final RelativeLayout resourceLayout = vh.mResourceLayout;

        // Each clickable view is tagged with the course, so the shared listeners can tell which
        // row was clicked.
        dropButton.setTag(course);
        correspondence.setTag(course);
        resourceLayout.setTag(course);

        dropButton.setOnClickListener(dropClickListener);
        correspondence.setOnClickListener(correspondenceClickListener);
        resourceLayout.setOnClickListener(resourceClickListener);

        TextView time = vh.mTimeTextView;
        TextView date = vh.mStartDateTextView;
        FontTextView mAddressTextView = vh.mAddressTextView;
        // Present only once setCourseDetails has stored an entry for this CourseId. Until then,
        // time and date stay blank and the address stays hidden.
        HealthEdCourseDetails details = detailsByCourse.get(course.CourseId);
        if (details != null) {
            // Reads the session language at bind time instead of the cached field. Outside
            // English, the language label is replaced with the Spanish value from the details;
            // otherwise the CourseLanguage set by bindCourse remains.
            if (!SessionManager.getInstance().getLanguage().equals(Languages.ENGLISH)) {
                vh.mLanguageTextView.setText(details.SpanishLanguage);
            }
            time.setText(Utils.formatCourseTime(Utils.formatMilToAmTime(details.StartTime), Utils.formatMilToAmTime(details.EndTime)));
            date.setText(Utils.formatCourseTime(DateUtils.formatShortYear(details.StartDate), DateUtils.formatShortYear(details.EndDate)));
            // The address link appears only when a facility id exists. The whole facility name is
            // underlined, and the id is kept as the tag that onClick hands to the navigator.
            if (details.FacilityId != null) {
                SpannableString content = new SpannableString(details.Facility);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                mAddressTextView.setVisibility(View.VISIBLE);

                mAddressTextView.setText(content);
                mAddressTextView.setTag(details.FacilityId);
                mAddressTextView.setOnClickListener(this);
            }
        }

        // A stored list, even an empty one, shows its size with a caret; three resources show "3".
        // A missing or null list blanks the count and removes the caret.
        List<CourseResource> resources = resourcesByCourse.get(course.CourseId);
        if (resources != null) {
            vh.mResourceTextView.setText(String.valueOf(resources.size()));
            vh.mResourceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.caret, 0);
            vh.mResourceLayout.setClickable(true);
        } else {
            vh.mResourceTextView.setText("");
            vh.mResourceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // This must come after the setOnClickListener call above, because Android's
            // setOnClickListener makes a view clickable again. Swapped, rows without resources
            // would stay clickable.
            vh.mResourceLayout.setClickable(false);
        }

        // No else branch is needed, since bindCourse already set this section to GONE.
        if (hasCorrespondence(course.CourseId)) {
            vh.mCorrespondenceLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindGroupViewHolder(BaseViewHolder holder, int position, ExpandableGroup group) {
        // Header rows (type 3) have nothing to bind. Waitlist rows only receive text, while course
        // titles get a label, a chevron and a click handler.
        if (holder.getItemViewType() == 3) return;

        final RegisteredCourse course = asCourseGroup(group).get();
        if (holder.getItemViewType() == 5) {
            ((WaitListVH) holder).bind(course);
        } else {
            String header = language.equals(Languages.ENGLISH) ? course.ActivityName : course.SpanishActivityName;
            // isExpandable holds whether the group is currently expanded. Expanded shows
            // chevron_up and collapsed shows chevron_down, and bindHeader receives the inverse
            // flag.
            boolean isExpandable = isGroupExpanded(group);
            int direction = isExpandable ? R.drawable.chevron_up : R.drawable.chevron_down;
            ((TitledERVGroupVH) holder).bindHeader(header, !isExpandable, direction);

            // A new handler is set on every bind so that it captures this row's course. The
            // details check runs on every click, collapses included, and requests again until an
            // entry for the course is stored. The toggle itself is left to the base class, and its
            // result is returned.
            holder.setOnGroupClickListener(new PositionPredicate() {
                @Override
                public boolean accept(int position) {
                    // Course details are requested on the first expand
                    if (!detailsByCourse.containsKey(course.CourseId)) {
                        navigator.loadCourseDetails(course.CourseId);
                    }

                    return CoursesAdapter.super.onGroupClick(position);
                }
            });
        }
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group_course, parent, false);
        return new CoursesVH(view);
    }

    /**
     * Maps the group view types from getGroupViewType to layouts: 3 the tab header, 5 the waitlist
     * row, and anything else the titled expandable row.
     */
    @Override
    public BaseViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == 3) {
            View view = inflater.inflate(R.layout.header_my_courses, parent, false);
            return new HeaderVH(view);
        } else if (viewType == 5) {
            View view = inflater.inflate(R.layout.row_waitlist_course, parent, false);
            return new WaitListVH(view);

        } else {
            View view = inflater.inflate(R.layout.row_category_view, parent, false);
            return new TitledERVGroupVH(view);
        }
    }

    /**
     * Flat position 0 always gives 3. After that, a WaitlistCourse gives 5 and any other course
     * gives 4. For courses [A, W], with W a WaitlistCourse and nothing expanded, positions 0, 1
     * and 2 give 3, 4 and 5.
     */
    @Override
    public int getGroupViewType(int flatPosition, ExpandableGroup group) {
        if (flatPosition == 0) return 3;

        ExpandableGroupWrapper<RegisteredCourse> item = ((ExpandableGroupWrapper<RegisteredCourse>) group);

        if (item.get() instanceof WaitlistCourse)
            return 5;

        return 4;
    }

    @Override
    public boolean isGroup(int viewType) {
        // Returns true only for the three group types 3, 4 and 5.
        return viewType == 3 || viewType == 4 || viewType == 5;
    }

    /**
     * Empties expandableList.groups in place and drops all per-course data. resizeExpandedState
     * runs after the list is emptied, so it sees the new size.
     */
    public void clearAll() {
        List items = expandableList.groups;
        items.clear();

        confirmationsByCourse.clear();
        labelsByCourse.clear();
        remindersByCourse.clear();
        registrationsByCourse.clear();

        detailsByCourse.clear();
        resourcesByCourse.clear();

        resizeExpandedState();
        notifyDataSetChanged();
    }

    /**
     * Rebuilds all correspondence from scratch, and details must not be null because the loop
     * iterates it directly. RegistrationList is passed as is, since addCorrespondence skips null.
     * The other three are null-checked and copied into an ArrayList<CorrespondenceDetails> to
     * match the helper's parameter type.
     */
    public void setCorrespondence(ArrayList<MemberCorrespondence> details) {
        confirmationsByCourse.clear();
        labelsByCourse.clear();
        registrationsByCourse.clear();
        remindersByCourse.clear();

        for (MemberCorrespondence correspondence : details) {
            addCorrespondence(registrationsByCourse, correspondence.RegistrationList);

            if (correspondence.Confirmations != null)
                addCorrespondence(confirmationsByCourse, new ArrayList<CorrespondenceDetails>(correspondence.Confirmations));

            if (correspondence.Labels != null)
                addCorrespondence(labelsByCourse, new ArrayList<CorrespondenceDetails>(correspondence.Labels));

            if (correspondence.Reminders != null)
                addCorrespondence(remindersByCourse, new ArrayList<CorrespondenceDetails>(correspondence.Reminders));
        }

        notifyDataSetChanged();

    }

    /**
     * Stores or replaces the details for details.CourseId, then redraws the whole list so that an
     * expanded row picks up time, date, language and address.
     */
    public void setCourseDetails(HealthEdCourseDetails details) {
        detailsByCourse.put(details.CourseId, details);
        notifyDataSetChanged();
    }

    /**
     * Stores or replaces the course's resource list. Passing null makes the course show no
     * resources, because binding treats null like a missing entry.
     */
    public void setResources(int courseId, ArrayList<CourseResource> resources) {
        resourcesByCourse.put(courseId, resources);
        notifyDataSetChanged();
    }

    /**
     * Replaces the groups in place with the header plus the given courses. It then installs a
     * fresh all-false array sized to the new group count, so no group keeps an expanded flag from
     * the old list. A null course list leaves only the header.
     */
    public void setCourses(ArrayList<RegisteredCourse> courses) {
        List data = expandableList.groups;
        data.clear();

        data.addAll(wrapCourses(courses));

        resizeExpandedState();
        boolean[] expandedArray = new boolean[getGroups().size()];
        expandableList.expandedGroupIndexes = expandedArray;
        notifyDataSetChanged();
    }

    /**
     * EVENTS
     */

    private final View.OnClickListener dropClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Sends the row's RegistrationId, as a string, to the listener. Nothing happens when
            // no listener was given.
            if (itemListener != null) {
                RegisteredCourse course = (RegisteredCourse) v.getTag();
                String registrationId = String.valueOf(course.RegistrationId);

                itemListener.dropCourse(registrationId);
            }
        }
    };

    private final View.OnClickListener resourceClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Hands over the stored resource list for the tagged course. The layout is made
            // clickable only when that list is non-null.
            if (itemListener != null) {
                RegisteredCourse course = (RegisteredCourse) v.getTag();

                itemListener.showResources(resourcesByCourse.get(course.CourseId));

            }
        }
    };

    /**
     * Show correspondence for a course that registered member interested
     */
    private final SingleClickListener correspondenceClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The list is built at click time, so it reflects the correspondence stored at that
            // moment rather than at bind time.
            if (itemListener != null) {

                RegisteredCourse course = (RegisteredCourse) v.getTag();

                List<CorrespondenceDetails> correspondence = buildCorrespondenceItems(course.CourseId);
                itemListener.showCorrespondence(correspondence);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the address link is handled. Its tag holds the FacilityId, which is converted to a
        // string and passed to openAddress.
        int id = v.getId();
        if (id == R.id.txtAddress) {
            TextView textView = (TextView) v;
            String facilityId = textView.getTag().toString();
            navigator.openAddress(facilityId);
        }
    }

    /**
     * VIEWHOLDERS
     */

    public class HeaderVH extends BaseViewHolder {
        @Bind(R.id.courses_enrolled)
        TextView coursesEnrolled;
        @Bind(R.id.courses_requested)
        TextView coursesRequested;
        @Bind(R.id.courses_history)
        TextView coursesHistory;

        /**
         * Binding must come before the listener calls, or the tab fields are still null. Every tab
         * forwards its click with the clicked view, so the navigator tells the tabs apart by that
         * view.
         */
        public HeaderVH(View view) {
            super(view);
            ButterKnife.bind(this, view);

            coursesEnrolled.setOnClickListener(this);
            coursesRequested.setOnClickListener(this);
            coursesHistory.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            navigator.onHeaderTabClick(v);
        }
    }

    public class WaitListVH extends BaseViewHolder {
        @Bind(R.id.txtCreatedOn)
        FontTextView mCreatedTextView;
        @Bind(R.id.txtCourseName)
        FontTextView mCourseTextView;

        public WaitListVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {

        }

        /**
         * Fills the created date and the language-specific name only for a WaitlistCourse. Any
         * other course leaves the views unchanged.
         */
        public void bind(RegisteredCourse course) {
            if (course instanceof WaitlistCourse) {
                WaitlistCourse waitListCourse = (WaitlistCourse) course;

                mCreatedTextView.setText(DateUtils.formatUsDate(waitListCourse.CreateDate));
                mCourseTextView.setText(language.equals(Languages.ENGLISH) ? course.ActivityName : course.SpanishActivityName);
            }
        }
    }

    public class CoursesVH extends ChildViewHolder {

        @Bind(R.id.txtCourseId)
        FontTextView mIdTextView;
        @Bind(R.id.txtCourseName)
        FontTextView mNameTextView;

        @Bind(R.id.txtStatus)
        FontTextView mStatusTextView;
        @Bind(R.id.txtDate)
        FontTextView mStartDateTextView;
        @Bind(R.id.txtTime)
        FontTextView mTimeTextView;
        @Bind(R.id.txtLanguage)
        FontTextView mLanguageTextView;

        @Bind(R.id.txtAddress)
        FontTextView mAddressTextView;

        @Bind(R.id.txtCancel)
        Button mDropCourseButton;

        @Bind(R.id.txtRequestedOn)
        FontTextView mRequestedOnTextView;

        @Bind(R.id.txtRequestedDate)
        FontTextView mRequestedDateTextView;

        @Bind(R.id.rlbottom)
        RelativeLayout mRequestRelativeLayout;

        @Bind(R.id.correspondence)
        RelativeLayout mCorrespondenceLayout;

        @Bind(R.id.resources)
        RelativeLayout mResourceLayout;

        @Bind(R.id.txtResource)
        FontTextView mResourceTextView;

        /**
         * The listeners attached here are the adapter's shared instances, which read the course
         * from the view tag. onBindChildViewHolder attaches the same instances again.
         */
        public CoursesVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mDropCourseButton.setOnClickListener(dropClickListener);
            mCorrespondenceLayout.setOnClickListener(correspondenceClickListener);
            mResourceLayout.setOnClickListener(resourceClickListener);
        }

        /**
         * The label and date depend on status: Dropped shows the cancel label with UpdateDate, and
         * anything else shows the registration label with RegistrationDate.
         */
        void bindCourse(RegisteredCourse course) {
            mIdTextView.setText(Integer.toString(course.CourseId));
            mNameTextView.setText(course.CourseName);

            if ("Dropped".equals(course.RegistrationStatus)) {
                mRequestedDateTextView.setText(R.string.cancel_date);
                mRequestedOnTextView.setText(DateUtils.formatUsDate(course.UpdateDate));
            } else {
                mRequestedDateTextView.setText(R.string.registration_date);
                mRequestedOnTextView.setText(DateUtils.formatUsDate(course.RegistrationDate));
            }

            // Resets the views that onBindChildViewHolder shows only when data is present, so a
            // recycled holder does not carry over another course's address, time, date or
            // correspondence.
            mCorrespondenceLayout.setVisibility(View.GONE);
            mAddressTextView.setVisibility(View.GONE);
            mTimeTextView.setText("");
            mStartDateTextView.setText("");
            mLanguageTextView.setText(course.CourseLanguage);

            // The drop button is visible only for a course with no status, the same null case that
            // applyStatus shows as on-going.
            if (course.RegistrationStatus != null) {
                mDropCourseButton.setVisibility(View.GONE);
            } else {
                mDropCourseButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * openAddress receives the facility id taken from the address link's tag. loadCourseDetails is
     * called from a title click while no details are stored for that course.
     */
    public interface CourseNavigator {
        void openAddress(String address);

        void onHeaderTabClick(View view);

        void loadCourseDetails(int courseId);
    }

    /**
     * dropCourse receives the RegistrationId as a string, showResources receives the stored list
     * for the course, and showCorrespondence receives the flattened list from
     * buildCorrespondenceItems, title items included.
     */
    public interface CourseItemListener {
        void dropCourse(String registrationId);

        void showResources(List<CourseResource> resources);

        void showCorrespondence(List<CorrespondenceDetails> correspondence);
    }
}
