/*
 * Shows one health education activity and its scheduled courses in English or Spanish, according
 * to the session language, and starts registration or map lookups from taps on the course cards.
 * Launch data arrives as extras injected in onCreate. Each time the screen starts, onStart fills
 * the header and rebuilds one card per course. A single click handler serves every card: the
 * address line fetches facility details and passes them to a maps app, while the register label
 * fetches a registration form and opens a web view dialog on success.
 */
package com.welrato.activities;

import app.network.api.HealthEdApi;
import app.survey.helpers.DateUtils;
import app.survey.helpers.DialogUtils;
import app.survey.helpers.TextUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrato.Henson;
import com.welrato.R;
import com.welrato.data.network.model.FacilityDetails;
import com.welrato.data.network.model.HealthEdActivity;
import com.welrato.data.network.model.HealthEdCourseDetails;
import com.welrato.data.network.model.HealthEdTypeList;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.models.HEActivityWrapper;
import com.welrato.ui.webview.WebViewDialogFragment;
import com.welrato.utils.Utils;

import session.SessionManager;

import language.Language;

import retrofit2.Response;

import api.ApiClient;

import callback.ApiCallback;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collections;

public class CourseDetailActivity extends BaseDetailActivity implements View.OnClickListener {

    private retrofit2.Call<ResponseBody> formRequest;
    private retrofit2.Call<FacilityDetails> facilityRequest;
    /**
     * This is assigned in onStart, so the click handler relies on onStart having run before any
     * card is tapped.
     */
    private HealthEdApi formService;
    /**
     * Read again on each onStart. ENGLISH selects the English model fields, and any other value
     * selects the Spanish ones.
     */
    private Language session;
    /**
     * Supplies the subscriber id and email sent with registration requests.
     */
    private ResponseDemographic demographic;

    @Bind(R.id.txtActivityName) TextView txtActivityName;
    @Bind(R.id.activityType) TextView txtActivityType;
    @Bind(R.id.txtDetailedDesc) TextView txtDetailedDesc;
    @Bind(R.id.sectionYear) TextView txtClassesHeading;
    @Bind(R.id.coursesContainer) LinearLayout coursesContainer;

    /**
     * Filled by Dart injection in onCreate. Both extras are required, so neither is null once
     * onCreate returns.
     */
    HealthEdTypeList category;
    HEActivityWrapper activityWrapper;

    public static void start(Context context, HealthEdTypeList category, HEActivityWrapper activityWrapper) {
        context.startActivity(buildIntent(context, category, activityWrapper));
    }

    /**
     * The builder forces the order activityWrapper, then category, and both values must be given
     * before build.
     */
    private static Intent buildIntent(Context context, HealthEdTypeList category, HEActivityWrapper activityWrapper) {
        return Henson.with(context).gotoCourseDetailActivity()
                .activityWrapper(activityWrapper)
                .category(category)
                .build();
    }

    @OnClick(R.id.back_arrow)
    void onBackClicked(View v) {
        supportFinishAfterTransition();
    }

    @Override
    public void onBackPressed() {
        // KITKAT_WATCH is API 20, so from API 21 on, back finishes with the return transition.
        // Older versions use the plain back behaviour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            supportFinishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        ButterKnife.bind(this);
        // Injection runs here, before onStart, because onStart reads activityWrapper.
        com.f2prateek.dart.Dart.inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        session = SessionManager.getLanguage();
        demographic = SessionManager.getUserData().getDemographic();

        HealthEdActivity activity = activityWrapper.getActivity();

        String actName, actType, actDesc;
        if (session.equals(Language.ENGLISH)) {
            actName = activity.Name;
            actType = activity.ActivityType;
            actDesc = activity.Description;
        } else {
            actName = activity.SpanishName;
            actType = activity.SpanishActivityType;
            actDesc = activity.SpanishDescription;
        }

        txtActivityName.setText(actName);
        txtActivityType.setText(actType);
        // A description that Utils.isNonEmptyString rejects hides the view instead of leaving a
        // blank block.
        if (Utils.isNonEmptyString(actDesc)) {
            txtDetailedDesc.setText(actDesc);
        } else {
            txtDetailedDesc.setVisibility(View.GONE);
        }

        renderCourses(activityWrapper.getCourses());

        formService = ApiClient.getInstance().getHealthEdApi();
    }

    /**
     * Replaces the container's children with one inflated card per course, in the sorted order of
     * the list. Each card gets the localized name and language, an underlined facility link, the
     * date and time, the seat status, and a register label tagged with the card's index.
     */
    private void renderCourses(ArrayList<HealthEdCourseDetails> courseList) {
        LayoutInflater inflater = LayoutInflater.from(this);

        // Clearing first keeps repeated onStart calls from stacking duplicate cards.
        coursesContainer.removeAllViews();

        // Sorts the given list in place by the course's natural ordering. The register tags below
        // are indices into this sorted order, and onClick looks them up in
        // activityWrapper.getCourses(), so the two agree only while that call returns the list in
        // this same order.
        Collections.sort(courseList);

        HealthEdCourseDetails course;
        for (int i = 0; i < courseList.size(); i++) {
            course = courseList.get(i);
            View courseView = inflater.inflate(R.layout.course_card, null);

            TextView aTxtRegister = courseView.findViewById(R.id.tv_register);
            String courseName;
            String language;
            if (session.equals(Language.ENGLISH)) {
                courseName = course.CourseName;
                language = course.Language;
            } else {
                courseName = course.SpanishCourseName;
                language = course.SpanishLanguage;
            }
            ((TextView) courseView.findViewById(R.id.txtCourseName)).setText(courseName);
            ((TextView) courseView.findViewById(R.id.txtLanguage)).setText(language);

            TextView aTxtAddress = ((TextView) courseView.findViewById(R.id.txtAddress));
            // Only courses with a facility id get a visible, underlined address, and its tag holds
            // the id for the click handler.
            if (course.FacilityId != null) {
                SpannableString content = new SpannableString(course.Facility);
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                aTxtAddress.setText(content);
                aTxtAddress.setTag(course.FacilityId);
            } else {
                aTxtAddress.setVisibility(View.GONE);
            }
            aTxtAddress.setOnClickListener(this);

            TextView aTxtTimeDate = ((TextView) courseView.findViewById(R.id.txtDatetime));
            if (course.StartDate != null) {
                String aCourseDate = DateUtils.formatUsDate(course.StartDate);
                String aTimeVal = Utils.formatCourseTime(Utils.formatMilToAmTime(course.StartTime),
                        Utils.formatMilToAmTime(course.EndTime));
                // If formatCourseTime yields "-", only the date is shown. Otherwise the text reads
                // the date, then "at", then the time range.
                if (!aTimeVal.equals("-")) {
                    aCourseDate = String.format("%s at %s", aCourseDate, aTimeVal);
                }
                aTxtTimeDate.setText(aCourseDate);
            } else {
                aTxtTimeDate.setVisibility(View.GONE);
            }

            TextView aSeats = ((TextView) courseView.findViewById(R.id.txtSeats));

            // A capacity of zero or less hides the seat line. For example, capacity 20 with 15
            // registered shows 5 seats available. Capacity 20 with 20 registered gives 0, so the
            // card reads full and the register label switches to the wait list text on a blue
            // background.
            if (course.MaxCapacity > 0) {
                int anAvailableSeats = course.MaxCapacity - course.RegisteredMembersCount;
                Resources resources = getResources();
                if (anAvailableSeats > 0) {
                    String anAvlseats = resources.getString(R.string.seats_available, Integer.toString(anAvailableSeats));
                    aSeats.setText(anAvlseats);
                } else {
                    aSeats.setText(resources.getString(R.string.course_full));
                    aTxtRegister.setText(R.string.wait_list);
                    aTxtRegister.setBackgroundColor(getResources().getColor(R.color.app_blue));
                }
            } else {
                aSeats.setVisibility(View.GONE);
            }

            // The index is a position in the sorted list and is read back in onClick to pick the
            // course.
            aTxtRegister.setTag(i);
            aTxtRegister.setOnClickListener(this);

            coursesContainer.addView(courseView);
        }
    }

    @Override
    public void onClick(View aView) {

        // Both ids repeat on every card, so the tag set in renderCourses tells which card was
        // tapped.
        switch (aView.getId()) {

            case R.id.txtAddress:
                TextView textView = (TextView) aView;
                String facilityId = textView.getTag().toString();
                // The tag holds the facility id stored in renderCourses, and the reply goes to
                // FacilityCallback.
                facilityRequest = formService.getFacility(HealthEdApi.healthConnectName, facilityId);
                facilityRequest.enqueue(new FacilityCallback());
                break;
            case R.id.tv_register:
                // Start registration process
                int index = (Integer) aView.getTag();
                ArrayList<HealthEdCourseDetails> courses = activityWrapper.getCourses();
                // With no course list there is nothing to register for, so the tap is ignored
                // before any progress is shown.
                if (courses == null) {
                    return;
                }
                HealthEdCourseDetails aCourse = courses.get(index);
                // Either callback hides this progress indicator, whichever way the request ends.
                showProgress();
                formRequest = formService.getIformioForm(
                        aCourse.RegistrationForm,
                        "memberportal",
                        true,
                        true,
                        aCourse.CourseId,
                        session.getCode(),
                        demographic.getSubscriberId(),
                        demographic.getEmail()
                );
                formRequest.enqueue(new MelsatoRequestCallback());
                break;

            default:
                break;
        }
    }

    /**
     * Handles the registration form reply. On failure it shows a toast with the message and HTTP
     * code, unless the activity is finishing.
     */
    private class MelsatoRequestCallback extends ApiCallback<ResponseBody> {

        @Override
        protected void onError(final Throwable err, final String message, final int httpCode) {
            hideProgress();
            if (!isFinishing()) {
                DialogUtils.showPrefixedLongToast(CourseDetailActivity.this, message, httpCode);
            }
        }

        @Override
        protected void onSuccess(final Response<ResponseBody> response) {
            hideProgress();
            ResponseBody details;
            try {
                details = response.body();
                String path = details.string();
                // The body text only decides whether the dialog opens. The web view loads the URL
                // of the request that was sent, not the body.
                if (path != null && !path.isEmpty()) {
                    showWebView(response.raw().request().url().toString());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Handles facility details for an address tap. A reply with a body opens the maps app, and a
     * null body does nothing.
     */
    private class FacilityCallback extends ApiCallback<FacilityDetails> {

        @Override
        protected void onError(final Throwable err, final String message, final int httpCode) {
            hideProgress();
            if (!isFinishing()) {
                DialogUtils.showPrefixedLongToast(CourseDetailActivity.this, message, httpCode);
            }
        }

        @Override
        protected void onSuccess(final Response<FacilityDetails> response) {
            hideProgress();
            FacilityDetails details;
            try {
                details = response.body();
                if (details != null) {
                    openMapsApp(details);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Joins the address parts into a geo URI whose query is the address text, so the maps app
     * searches for it. setClassName makes the intent explicit, so it resolves only to that
     * package's map activity.
     */
    private void openMapsApp(FacilityDetails facilityDetails) {
        String anAddress = TextUtils.formatAddress(facilityDetails.Address1, facilityDetails.Address2,
                facilityDetails.City, facilityDetails.State, String.valueOf(facilityDetails.ZipCode));
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + anAddress);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(mapIntent);
    }

    /**
     * Shows the given URL in a web view dialog fragment added to the support fragment manager
     * under the tag "web_view".
     */
    public void showWebView(String aPath){
        WebViewDialogFragment anInputWebViewDialogFragment = WebViewDialogFragment.newInstance(14,0, 1, "", aPath);
        anInputWebViewDialogFragment.show(getSupportFragmentManager(), "web_view");
    }
}
