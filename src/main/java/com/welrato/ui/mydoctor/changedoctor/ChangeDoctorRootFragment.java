/*
 * Inflates a layout holding root_frame. On first creation only, it places ChangeDoctorFragment
 * (built with false) there through the activity's fragment manager, under its class-name tag.
 */
package com.welrato.ui.mydoctor.changedoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrato.R;

/**
 * The second My Doctor tab. It holds root_frame, where the pending change request is shown first
 * and which the change screens swap for the doctor map and back.
 */
public class ChangeDoctorRootFragment extends Fragment {

    public static ChangeDoctorRootFragment newInstance() {
        return new ChangeDoctorRootFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        return inflater.inflate(R.layout.fragment_change_doctor_root, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored tab keeps the screen it had. The activity's manager holds root_frame's
        // screen, as the swaps to the doctor map and back (closeScreen, onResume) use that one.
        if (requireActivity().getSupportFragmentManager().findFragmentById(R.id.root_frame) == null) {
            // commit runs asynchronously, so the screen appears after this callback returns. The
            // class-name tag lets other code look it up with findFragmentByTag.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.root_frame, ChangeDoctorFragment.newInstance(false), ChangeDoctorFragment.class.getName())
                    .commit();
        }
    }
}
