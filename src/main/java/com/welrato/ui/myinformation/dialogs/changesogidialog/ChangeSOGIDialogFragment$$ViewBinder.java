package com.welrato.ui.myinformation.dialogs.changesogidialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welrato.R;

/**
 * Do not edit!
 *
 * Auto-generated binding from Butter Knife.
 */
public class ChangeSOGIDialogFragment$$ViewBinder<T extends ChangeSOGIDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    target.fragment_sogi = finder.castView((View) finder.findRequiredView(source, R.id.fragment_sogi, "field 'fragment_sogi'"), R.id.fragment_sogi, "field 'fragment_sogi'");
    target.tos_sogi_consent = finder.castView((View) finder.findRequiredView(source, R.id.tos_sogi_consent, "field 'tos_sogi_consent'"), R.id.tos_sogi_consent, "field 'tos_sogi_consent'");
    target.sogi_consent_yes = finder.castView((View) finder.findRequiredView(source, R.id.sogi_consent_yes, "field 'sogi_consent_yes'"), R.id.sogi_consent_yes, "field 'sogi_consent_yes'");
    target.sogi_consent_no = finder.castView((View) finder.findRequiredView(source, R.id.sogi_consent_no, "field 'sogi_consent_no'"), R.id.sogi_consent_no, "field 'sogi_consent_no'");
    target.label_birth_sex = finder.castView((View) finder.findRequiredView(source, R.id.label_birth_sex, "field 'label_birth_sex'"), R.id.label_birth_sex, "field 'label_birth_sex'");
    target.sab_radioMaleSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioMaleSex, "field 'sab_radioMaleSex'"), R.id.sab_radioMaleSex, "field 'sab_radioMaleSex'");
    target.sab_radioFemaleSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioFemaleSex, "field 'sab_radioFemaleSex'"), R.id.sab_radioFemaleSex, "field 'sab_radioFemaleSex'");
    target.sab_radioOthersSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioOthersSex, "field 'sab_radioOthersSex'"), R.id.sab_radioOthersSex, "field 'sab_radioOthersSex'");
    target.sab_freeformOthersSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_freeformOthersSex, "field 'sab_freeformOthersSex'"), R.id.sab_freeformOthersSex, "field 'sab_freeformOthersSex'");
    target.sab_radioUnknownSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioUnknownSex, "field 'sab_radioUnknownSex'"), R.id.sab_radioUnknownSex, "field 'sab_radioUnknownSex'");
    target.sab_radioUndisclosedSex = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioUndisclosedSex, "field 'sab_radioUndisclosedSex'"), R.id.sab_radioUndisclosedSex, "field 'sab_radioUndisclosedSex'");
    target.label_gender_identity = finder.castView((View) finder.findRequiredView(source, R.id.label_gender_identity, "field 'label_gender_identity'"), R.id.label_gender_identity, "field 'label_gender_identity'");
    target.gi_radioMaleSex = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioMaleSex, "field 'gi_radioMaleSex'"), R.id.gi_radioMaleSex, "field 'gi_radioMaleSex'");
    target.gi_radioFemaleSex = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioFemaleSex, "field 'gi_radioFemaleSex'"), R.id.gi_radioFemaleSex, "field 'gi_radioFemaleSex'");
    target.gi_radioMTF = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioMTF, "field 'gi_radioMTF'"), R.id.gi_radioMTF, "field 'gi_radioMTF'");
    target.gi_radioFTM = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioFTM, "field 'gi_radioFTM'"), R.id.gi_radioFTM, "field 'gi_radioFTM'");
    target.gi_radioGQ = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioGQ, "field 'gi_radioGQ'"), R.id.gi_radioGQ, "field 'gi_radioGQ'");
    target.gi_radioFF = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioFF, "field 'gi_radioFF'"), R.id.gi_radioFF, "field 'gi_radioFF'");
    target.gi_freeformOthersSex = finder.castView((View) finder.findRequiredView(source, R.id.gi_freeformOthersSex, "field 'gi_freeformOthersSex'"), R.id.gi_freeformOthersSex, "field 'gi_freeformOthersSex'");
    target.radioUndisclosedSex = finder.castView((View) finder.findRequiredView(source, R.id.radioUndisclosedSex, "field 'radioUndisclosedSex'"), R.id.radioUndisclosedSex, "field 'radioUndisclosedSex'");
    target.label_pronoun = finder.castView((View) finder.findRequiredView(source, R.id.label_pronoun, "field 'label_pronoun'"), R.id.label_pronoun, "field 'label_pronoun'");
    target.pr_radioMaleSex = finder.castView((View) finder.findRequiredView(source, R.id.pr_radioMaleSex, "field 'pr_radioMaleSex'"), R.id.pr_radioMaleSex, "field 'pr_radioMaleSex'");
    target.pr_radioFemaleSex = finder.castView((View) finder.findRequiredView(source, R.id.pr_radioFemaleSex, "field 'pr_radioFemaleSex'"), R.id.pr_radioFemaleSex, "field 'pr_radioFemaleSex'");
    target.pr_radioThem = finder.castView((View) finder.findRequiredView(source, R.id.pr_radioThem, "field 'pr_radioThem'"), R.id.pr_radioThem, "field 'pr_radioThem'");
    target.pr_radioOthers = finder.castView((View) finder.findRequiredView(source, R.id.pr_radioOthers, "field 'pr_radioOthers'"), R.id.pr_radioOthers, "field 'pr_radioOthers'");
    target.pr_freeformOthers = finder.castView((View) finder.findRequiredView(source, R.id.pr_freeformOthers, "field 'pr_freeformOthers'"), R.id.pr_freeformOthers, "field 'pr_freeformOthers'");
    target.label_sexual_orientation = finder.castView((View) finder.findRequiredView(source, R.id.label_sexual_orientation, "field 'label_sexual_orientation'"), R.id.label_sexual_orientation, "field 'label_sexual_orientation'");
    target.so_radioStraight = finder.castView((View) finder.findRequiredView(source, R.id.so_radioStraight, "field 'so_radioStraight'"), R.id.so_radioStraight, "field 'so_radioStraight'");
    target.so_radioGay = finder.castView((View) finder.findRequiredView(source, R.id.so_radioGay, "field 'so_radioGay'"), R.id.so_radioGay, "field 'so_radioGay'");
    target.so_radioBi = finder.castView((View) finder.findRequiredView(source, R.id.so_radioBi, "field 'so_radioBi'"), R.id.so_radioBi, "field 'so_radioBi'");
    target.so_radioPan = finder.castView((View) finder.findRequiredView(source, R.id.so_radioPan, "field 'so_radioPan'"), R.id.so_radioPan, "field 'so_radioPan'");
    target.so_radioDK = finder.castView((View) finder.findRequiredView(source, R.id.so_radioDK, "field 'so_radioDK'"), R.id.so_radioDK, "field 'so_radioDK'");
    target.so_radioOthers = finder.castView((View) finder.findRequiredView(source, R.id.so_radioOthers, "field 'so_radioOthers'"), R.id.so_radioOthers, "field 'so_radioOthers'");
    target.so_freeformOthers = finder.castView((View) finder.findRequiredView(source, R.id.so_freeformOthers, "field 'so_freeformOthers'"), R.id.so_freeformOthers, "field 'so_freeformOthers'");
    target.so_radioND = finder.castView((View) finder.findRequiredView(source, R.id.so_radioND, "field 'so_radioND'"), R.id.so_radioND, "field 'so_radioND'");
    target.label_preferred_name = finder.castView((View) finder.findRequiredView(source, R.id.label_preferred_name, "field 'label_preferred_name'"), R.id.label_preferred_name, "field 'label_preferred_name'");
    target.preferredName = finder.castView((View) finder.findRequiredView(source, R.id.preferredName, "field 'preferredName'"), R.id.preferredName, "field 'preferredName'");
    target.preferred_name_disclaimer = finder.castView((View) finder.findRequiredView(source, R.id.preferred_name_disclaimer, "field 'preferred_name_disclaimer'"), R.id.preferred_name_disclaimer, "field 'preferred_name_disclaimer'");
    target.preferredName_err = finder.castView((View) finder.findRequiredView(source, R.id.preferredName_err, "field 'preferredName_err'"), R.id.preferredName_err, "field 'preferredName_err'");
    target.sogi_consent_err = finder.castView((View) finder.findRequiredView(source, R.id.sogi_consent_err, "field 'sogi_consent_err'"), R.id.sogi_consent_err, "field 'sogi_consent_err'");
    target.sogi_consent_answer = finder.castView((View) finder.findRequiredView(source, R.id.sogi_consent_answer, "field 'sogi_consent_answer'"), R.id.sogi_consent_answer, "field 'sogi_consent_answer'");
    target.pr_radioNA = finder.castView((View) finder.findRequiredView(source, R.id.pr_radioNA, "field 'pr_radioNA'"), R.id.pr_radioNA, "field 'pr_radioNA'");
    target.sab_radioNA = finder.castView((View) finder.findRequiredView(source, R.id.sab_radioNA, "field 'sab_radioNA'"), R.id.sab_radioNA, "field 'sab_radioNA'");
    target.gi_radioNA = finder.castView((View) finder.findRequiredView(source, R.id.gi_radioNA, "field 'gi_radioNA'"), R.id.gi_radioNA, "field 'gi_radioNA'");
    target.so_radioNA = finder.castView((View) finder.findRequiredView(source, R.id.so_radioNA, "field 'so_radioNA'"), R.id.so_radioNA, "field 'so_radioNA'");
    target.pr_freeformOthers_err = finder.castView((View) finder.findRequiredView(source, R.id.pr_freeformOthers_err, "field 'pr_freeformOthers_err'"), R.id.pr_freeformOthers_err, "field 'pr_freeformOthers_err'");
    target.sab_freeformOthersSex_err = finder.castView((View) finder.findRequiredView(source, R.id.sab_freeformOthersSex_err, "field 'sab_freeformOthersSex_err'"), R.id.sab_freeformOthersSex_err, "field 'sab_freeformOthersSex_err'");
    target.gi_freeformOthersSex_err = finder.castView((View) finder.findRequiredView(source, R.id.gi_freeformOthersSex_err, "field 'gi_freeformOthersSex_err'"), R.id.gi_freeformOthersSex_err, "field 'gi_freeformOthersSex_err'");
    target.so_freeformOthers_err = finder.castView((View) finder.findRequiredView(source, R.id.so_freeformOthers_err, "field 'so_freeformOthers_err'"), R.id.so_freeformOthers_err, "field 'so_freeformOthers_err'");
    view = finder.findRequiredView(source, R.id.txtSend, "field 'txtSend' and method 'onSaveClicked'");
    target.txtSend = finder.castView(view, R.id.txtSend, "field 'txtSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSaveClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.fragment_sogi = null;
    target.tos_sogi_consent = null;
    target.sogi_consent_yes = null;
    target.sogi_consent_no = null;
    target.label_birth_sex = null;
    target.sab_radioMaleSex = null;
    target.sab_radioFemaleSex = null;
    target.sab_radioOthersSex = null;
    target.sab_freeformOthersSex = null;
    target.sab_radioUnknownSex = null;
    target.sab_radioUndisclosedSex = null;
    target.label_gender_identity = null;
    target.gi_radioMaleSex = null;
    target.gi_radioFemaleSex = null;
    target.gi_radioMTF = null;
    target.gi_radioFTM = null;
    target.gi_radioGQ = null;
    target.gi_radioFF = null;
    target.gi_freeformOthersSex = null;
    target.radioUndisclosedSex = null;
    target.label_pronoun = null;
    target.pr_radioMaleSex = null;
    target.pr_radioFemaleSex = null;
    target.pr_radioThem = null;
    target.pr_radioOthers = null;
    target.pr_freeformOthers = null;
    target.label_sexual_orientation = null;
    target.so_radioStraight = null;
    target.so_radioGay = null;
    target.so_radioBi = null;
    target.so_radioPan = null;
    target.so_radioDK = null;
    target.so_radioOthers = null;
    target.so_freeformOthers = null;
    target.so_radioND = null;
    target.label_preferred_name = null;
    target.preferredName = null;
    target.preferred_name_disclaimer = null;
    target.preferredName_err = null;
    target.sogi_consent_err = null;
    target.sogi_consent_answer = null;
    target.pr_radioNA = null;
    target.sab_radioNA = null;
    target.gi_radioNA = null;
    target.so_radioNA = null;
    target.pr_freeformOthers_err = null;
    target.sab_freeformOthersSex_err = null;
    target.gi_freeformOthersSex_err = null;
    target.so_freeformOthers_err = null;
    target.txtSend = null;
  }
}
