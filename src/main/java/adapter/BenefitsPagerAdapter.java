/*
 * Supplies a five-tab pager of benefit screens, creating one fragment per position and giving each
 * tab an upper-cased title from string resources in the same order. It also tracks the
 * immunization fragment at position 2 as a refresh target. instantiateItem records it when the
 * pager attaches it, and destroyItem forgets it when the pager drops it. refreshCurrentPage
 * forwards to it only while it is held.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welrato.R;
import com.welrato.ui.authorizationreferrals.AuthorizationsFragment;
import com.welrato.ui.immunizationsrecords.ImmunizationRecordFragment;
import com.welrato.ui.labresults.LabResultsFragment;
import com.welrato.ui.medicalclaims.MedicalClaimsFragment;
import com.welrato.ui.pharmacybenefits.PharmacyBenefitFragment;

public class BenefitsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed by position in getPageTitle, so its order must match the cases in getItem.
     */
    private String[] titles = null;
    /**
     * Null whenever the position-2 fragment is not attached; refreshCurrentPage checks this before
     * calling.
     */
    private RefreshListener refreshListener = null;

    public BenefitsPagerAdapter(FragmentManager fragmentManager, Context context)
    {
        // With this behavior only the visible fragment is resumed; off-screen ones stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        titles = new String[]{
                context.getString(R.string.pharm_benefit_information).toUpperCase(),
                context.getString(R.string.medical_claims).toUpperCase(),
                context.getString(R.string.immunization_record).toUpperCase(),
                context.getString(R.string.lab_results).toUpperCase(),
                context.getString(R.string.authorization).toUpperCase()
        };
    }

    @Override
    public int getCount() {
        // Must equal the length of titles and the number of cases in getItem, or getPageTitle
        // indexes past the array.
        return 5;
    }

    public interface RefreshListener {
        void refresh();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position)
        {
            case 0:
                return new PharmacyBenefitFragment();

            case 1:
                return new MedicalClaimsFragment();

            case 2:
                return new ImmunizationRecordFragment();

            case 3:
                return new LabResultsFragment();

            case 4:
                return new AuthorizationsFragment();

            default:
                // Unreached while getCount returns 5.
                return null;
        }
    }

    public void refreshCurrentPage() {
        // Calls through regardless of which tab is visible, so it only ever refreshes the
        // immunization page.
        if (this.refreshListener != null)
        {
            this.refreshListener.refresh();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position == 2)
        {
            // Cleared before the base class removes the fragment, so no refresh reaches a
            // destroyed page.
            refreshListener = null;
        }

        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class may hand back a fragment restored from saved state instead of calling
        // getItem, so the listener is captured here rather than in getItem.
        Object obj = super.instantiateItem(container, position);

        if (position == 2)
        {
            if (obj instanceof  ImmunizationRecordFragment)
                this.refreshListener = (ImmunizationRecordFragment) obj;
        }

        return obj;
    }
}
