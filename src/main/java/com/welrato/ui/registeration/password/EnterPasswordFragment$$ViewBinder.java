/*
 * Connects the password registration fragment to its inflated layout. Each field is found by id,
 * cast to its widget type and assigned, and the Next label also gets a click listener that calls
 * onClickNext. unbind nulls every field that bind set, so the fragment keeps no views after its
 * layout is released. Both methods call the parent binder first, so base-class views are handled
 * before these.
 */
package com.welrato.ui.registeration.password;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;
import com.welrato.ui.base.BaseFragment$$ViewBinder;
import com.welrato.views.AdvancedEditText;
import com.welrato.views.FontTextView;

public class EnterPasswordFragment$$ViewBinder<T extends EnterPasswordFragment> extends BaseFragment$$ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the source, and uses the description
     * string in its message, so every id used here must exist in the fragment's layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // Each pair looks up the view and then lets castView check its type against the field,
        // reusing the same local variable for the next lookup.
        view = finder.findRequiredView(source, R.id.aet_email, "field 'mEmailEt'");
        target.mEmailEt = (AdvancedEditText) finder.castView(view, R.id.aet_email, "field 'mEmailEt'");
        view = finder.findRequiredView(source, R.id.aet_password, "field 'mPasswordEt'");
        target.mPasswordEt = (AdvancedEditText) finder.castView(view, R.id.aet_password, "field 'mPasswordEt'");
        view = finder.findRequiredView(source, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
        target.mConfirmPasswordEt = (AdvancedEditText) finder.castView(view, R.id.aet_confirm_password, "field 'mConfirmPasswordEt'");
        view = finder.findRequiredView(source, R.id.aet_doc_id, "field 'mDoctorIdEt'");
        target.mDoctorIdEt = (AdvancedEditText) finder.castView(view, R.id.aet_doc_id, "field 'mDoctorIdEt'");
        view = finder.findRequiredView(source, R.id.aet_ssn, "field 'mSsnEt'");
        target.mSsnEt = (AdvancedEditText) finder.castView(view, R.id.aet_ssn, "field 'mSsnEt'");
        view = finder.findRequiredView(source, R.id.lbl_doc_id, "field 'mDoctorLabelTv'");
        target.mDoctorLabelTv = (FontTextView) finder.castView(view, R.id.lbl_doc_id, "field 'mDoctorLabelTv'");
        // tv_next is both a field and a click target, so its description names both bindings for a
        // failed lookup.
        view = finder.findRequiredView(source, R.id.tv_next, "field 'mNextTextView' and method 'onClickNext'");
        target.mNextTextView = (FontTextView) finder.castView(view, R.id.tv_next, "field 'mNextTextView'");
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, which limits duplicate registration submits from rapid taps on Next.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View clickedView
            ) {
                target.onClickNext(clickedView);
            }
        });
        // These five labels are the password-rule indicators that the fragment enables or disables
        // from its validation callbacks.
        view = finder.findRequiredView(source, R.id.check_upper_character, "field 'mCheckUpperCharacterTv'");
        target.mCheckUpperCharacterTv = (FontTextView) finder.castView(view, R.id.check_upper_character, "field 'mCheckUpperCharacterTv'");
        view = finder.findRequiredView(source, R.id.check_lower_character, "field 'mChechLowerCharacterTv'");
        target.mChechLowerCharacterTv = (FontTextView) finder.castView(view, R.id.check_lower_character, "field 'mChechLowerCharacterTv'");
        view = finder.findRequiredView(source, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
        target.mCheckLengthTv = (FontTextView) finder.castView(view, R.id.check_num_of_characters, "field 'mCheckLengthTv'");
        view = finder.findRequiredView(source, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
        target.mCheckSpecialCharsTv = (FontTextView) finder.castView(view, R.id.check_special_character, "field 'mCheckSpecialCharsTv'");
        view = finder.findRequiredView(source, R.id.check_number, "field 'mCheckNumberTv'");
        target.mCheckNumberTv = (FontTextView) finder.castView(view, R.id.check_number, "field 'mCheckNumberTv'");
        view = finder.findRequiredView(source, R.id.lbl_ssn, "field 'mSsnTv'");
        target.mSsnTv = (FontTextView) finder.castView(view, R.id.lbl_ssn, "field 'mSsnTv'");
        view = finder.findRequiredView(source, R.id.lbl_confirm_password_warning, "field 'mConfirmPasswordWarning'");
        target.mConfirmPasswordWarning = (FontTextView) finder.castView(view, R.id.lbl_confirm_password_warning, "field 'mConfirmPasswordWarning'");
    }

    /**
     * Clears the same fourteen fields that bind assigned; the fragment's own code must not touch
     * them between unbind and the next bind.
     */
    @Override public void unbind(T target) {
        super.unbind(target);

        target.mEmailEt = null;
        target.mPasswordEt = null;
        target.mConfirmPasswordEt = null;
        target.mDoctorIdEt = null;
        target.mSsnEt = null;
        target.mDoctorLabelTv = null;
        target.mNextTextView = null;
        target.mCheckUpperCharacterTv = null;
        target.mChechLowerCharacterTv = null;
        target.mCheckLengthTv = null;
        target.mCheckSpecialCharsTv = null;
        target.mCheckNumberTv = null;
        target.mSsnTv = null;
        target.mConfirmPasswordWarning = null;
    }
}
