/*
 * Supplies the three health education pages. PAGES fixes the count and the titles by position,
 * while getItem builds the fragment for each position, so both must keep the same order.
 */
package com.welrato.ui.myhealtheducation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welrato.models.NavigationItemEnum;
import com.welrato.ui.availablecourses.AvailableCoursesFragment;
import com.welrato.ui.myhealtheducation.assessment.HealthAssessmentFragment;
import com.welrato.ui.mycourses.MyCoursesFragment;

/**
 * The three health education tabs. A page's position is the tab number its navigation item
 * carries, and its title is that item's menu label.
 */
public class EducationPagerAdapter extends FragmentPagerAdapter {
    /**
     * Order must match the cases in getItem. Index 2 is HEALTH_ASSESSMENTS, which is the default
     * branch there.
     */
    private static final NavigationItemEnum[] PAGES = {
            NavigationItemEnum.MY_COURSES,
            NavigationItemEnum.AVAILABLE_COURSES,
            NavigationItemEnum.HEALTH_ASSESSMENTS
    };

    private final Context context;

    public EducationPagerAdapter(FragmentManager fragmentManager, Context context) {
        // With this behavior only the visible page reaches RESUMED; the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyCoursesFragment();
            case 1:
                return new AvailableCoursesFragment();
            // Any position other than 0 or 1 yields the assessments page, which covers position 2.
            default:
                return new HealthAssessmentFragment();
        }
    }

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(PAGES[position].getLabelResourceId());
    }
}
