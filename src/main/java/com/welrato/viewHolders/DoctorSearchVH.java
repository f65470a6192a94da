/*
 * Shows one doctor from a search result as a list row and reports a tap on that row. The
 * constructor binds the five views through ButterKnife and keeps the item view. bindDoctor fills
 * those views from a PcpDetail and installs a click listener that passes the same PcpDetail to the
 * adapter's DoctorSelectListener.
 */
package com.welrato.viewHolders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.welrato.R;
import com.welrato.data.network.model.PcpDetail;
import com.welrato.utils.Utils;
import com.welrato.views.FontTextView;

import adapter.DoctorSearchAdapter;

public class DoctorSearchVH extends RecyclerView.ViewHolder {

    private View rootView;

    public DoctorSearchVH(View itemView) {
        super(itemView);
        // Must run before bindDoctor, which writes to the fields filled here.
        ButterKnife.bind(this, itemView);
        rootView = itemView;
    }

    @Bind(R.id.avatar)
    ImageView mAvatarIv;

    @Bind(R.id.txtDocName)
    FontTextView mDoctorNameTv;

    @Bind(R.id.txtSpecialities)
    FontTextView mSpecialitiesTv;

    @Bind(R.id.txtAddress)
    FontTextView mAddressTv;

    @Bind(R.id.txtDistance)
    FontTextView mDistanceTv;

    public void bindDoctor(PcpDetail doctor, DoctorSearchAdapter.DoctorSelectListener listener) {
        String specialities = doctor.Specialty1Desc;
        // Each later specialty is checked on its own and appended after ", " only when
        // Utils.isNonEmptyString accepts it. For example, with first "A", second rejected and
        // third "C", the text is "A, C".
        if(Utils.isNonEmptyString(doctor.Specialty2Desc)) {
            specialities += ", " + doctor.Specialty2Desc;
        }
        if(Utils.isNonEmptyString(doctor.Specialty3Desc)) {
            specialities += ", " + doctor.Specialty3Desc;
        }

        // Only the first location is shown, so Locations needs at least one entry. The newline
        // puts the street and the city line on separate lines.
        String doctorAddress = doctor.Locations.get(0).StreetAddr +
                "\n" + doctor.Locations.get(0).CityStZip;

        // Distance goes through Double.valueOf, then Utils.round with 2, then gets the " mi"
        // suffix.
        String distance = Utils.round(Double.valueOf(doctor.Locations.get(0).Distance), 2) + " mi";

        int imageId = doctor.isFemale() ? R.drawable.doctorprofile_female : R.drawable.doctorprofile_male;

        mDoctorNameTv.setText(doctor.FullName);
        mSpecialitiesTv.setText(specialities);
        mAddressTv.setText(doctorAddress);
        mDistanceTv.setText(distance);

        mAvatarIv.setImageResource(imageId);

        // Each bind replaces the row's previous listener, so a recycled row reports the doctor it
        // shows now, not the one it showed before.
        rootView.setOnClickListener(view -> onDoctorSelected(listener, doctor, view));
    }

    private static void onDoctorSelected(DoctorSearchAdapter.DoctorSelectListener listener, PcpDetail doctorDetail, View view) {
        listener.onDoctorSelected(doctorDetail);
    }
}
