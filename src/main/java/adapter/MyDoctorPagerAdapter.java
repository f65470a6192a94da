/*
 * Supplies a two-tab pager: position 0 shows the current doctor's details and position 1 the
 * change-doctor flow. Each fragment is created through newInstance, and titles come from string
 * resources in the same order.
 */
package adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrato.R;
import com.welrato.ui.mydoctor.mydoctordetails.DoctorDetailsFragment;

import com.welrato.ui.mydoctor.changedoctor.ChangeDoctorRootFragment;

public class MyDoctorPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles = null;

    public MyDoctorPagerAdapter(FragmentManager fragmentManager, Context context)
    {
        // Only the visible tab's fragment is resumed; the other stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        titles = new String[]{
                context.getString(R.string.my_doctor_all_caps)
                ,context.getString(R.string.change_my_doctor_all_caps)
        };
    }

    @Override
    public int getCount() {
        // Must match the length of titles, since getPageTitle throws for any other index.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position)
        {
            case 0:
                return DoctorDetailsFragment.newInstance();
            case 1:
                return ChangeDoctorRootFragment.newInstance();
            default:
                // Unreached while getCount returns 2.
                return null;
        }

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
