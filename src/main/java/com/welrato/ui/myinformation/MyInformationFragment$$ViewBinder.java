/*
 * Binds MyInformationFragment's annotated fields and click handlers to the views of an inflated
 * layout. bind first lets the parent binder attach its own views. Then, for each id, it finds the
 * view in source, casts it to the field's declared type and stores it on target. For clickable ids
 * it also installs a listener that calls the matching target method. unbind runs after the
 * parent's unbind and reverses only the field assignments, so bind must run once per new view
 * hierarchy before any code reads these fields.
 */
package com.welrato.ui.myinformation;

import android.view.View;

import butterknife.ButterKnife;

import com.welrato.R;

/**
 * The type bound T lets bind write the fragment's package-private fields directly, which works
 * only because this class shares the fragment's package. Extending the parent binder means one
 * bind call also sets the fields the base fragment declares.
 */
public class MyInformationFragment$$ViewBinder<T extends com.welrato.ui.myinformation.MyInformationFragment> extends com.welrato.fragments.NavigationMenuBaseFragment$$ViewBinder<T> {
  /**
   * source is what the finder searches and target receives the views. An id absent from source
   * makes findRequiredView throw with the quoted description, so a layout missing any of these ids
   * fails here rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base fragment's fields are set before this class adds
    // its own.
    super.bind(finder, target, source);

    // One local is reused for every lookup, and each view is stored on target before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.memberId, "field 'mMemberIdKvv'");
    // castView converts the View to the field's declared type. A view of a different type fails
    // here with the same field description.
    target.mMemberIdKvv = finder.castView(view, R.id.memberId, "field 'mMemberIdKvv'");
    view = finder.findRequiredView(source, R.id.memberName, "field 'mMemberNameKvv'");
    target.mMemberNameKvv = finder.castView(view, R.id.memberName, "field 'mMemberNameKvv'");
    // When one id backs both a field and a handler, the description names both, so a lookup
    // failure points to either use.
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordKvv' and method 'onPasswordClick'");
    target.mPasswordKvv = finder.castView(view, R.id.password, "field 'mPasswordKvv'");
    // DebouncingOnClickListener ignores further clicks until its reset runs on the main thread, so
    // a fast double tap calls the handler once and opens one dialog, not two.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        // target is final so the anonymous listener can call back into the fragment that was
        // bound.
        target.onPasswordClick();
      }
    });
    view = finder.findRequiredView(source, R.id.label_security_question, "field 'mSecurityQuestionKvv' and method 'onSecurityQuestionClicked'");
    target.mSecurityQuestionKvv = finder.castView(view, R.id.label_security_question, "field 'mSecurityQuestionKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onSecurityQuestionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.email, "field 'mEmailKvv' and method 'onEmailClick'");
    target.mEmailKvv = finder.castView(view, R.id.email, "field 'mEmailKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.address, "field 'mAddressKvv' and method 'onAddressClick'");
    target.mAddressKvv = finder.castView(view, R.id.address, "field 'mAddressKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onAddressClick();
      }
    });
    view = finder.findRequiredView(source, R.id.mobile_phone, "field 'mMobilePhoneKvv' and method 'onMobilePhoneClick'");
    target.mMobilePhoneKvv = finder.castView(view, R.id.mobile_phone, "field 'mMobilePhoneKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onMobilePhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.primary_phone, "field 'mPrimaryPhoneKvv' and method 'onPrimaryPhoneClick'");
    target.mPrimaryPhoneKvv = finder.castView(view, R.id.primary_phone, "field 'mPrimaryPhoneKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onPrimaryPhoneClick();
      }
    });
    view = finder.findRequiredView(source, R.id.secondary_phone, "field 'mSecondaryPhoneKvv' and method 'onSecondaryPhoneClick'");
    target.mSecondaryPhoneKvv = finder.castView(view, R.id.secondary_phone, "field 'mSecondaryPhoneKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onSecondaryPhoneClick();
      }
    });
    // header_sex_gender_identity is stored as pSOGI and also routes clicks to onSOGIClicked. When
    // the fragment sets that container to GONE, its click target disappears with it.
    view = finder.findRequiredView(source, R.id.header_sex_gender_identity, "field 'pSOGI' and method 'onSOGIClicked'");
    target.pSOGI = finder.castView(view, R.id.header_sex_gender_identity, "field 'pSOGI'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onSOGIClicked();
      }
    });
    // lbl_email and lbl_email2 are bound only as fields, with no handler. The fragment shows one
    // and hides the other.
    view = finder.findRequiredView(source, R.id.lbl_email, "field 'nonCCA'");
    target.nonCCA = finder.castView(view, R.id.lbl_email, "field 'nonCCA'");
    view = finder.findRequiredView(source, R.id.lbl_email2, "field 'yesCCA'");
    target.yesCCA = finder.castView(view, R.id.lbl_email2, "field 'yesCCA'");
    // Ids and field names cross here: header_ethnicity_race fills realSection and header_real
    // fills alSection. The handlers follow the ids, not the field names, so keep both in step when
    // renaming.
    view = finder.findRequiredView(source, R.id.header_ethnicity_race, "field 'realSection' and method 'onRaceClicked'");
    target.realSection = finder.castView(view, R.id.header_ethnicity_race, "field 'realSection'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onRaceClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_real, "field 'alSection' and method 'onRealClicked'");
    target.alSection = finder.castView(view, R.id.header_real, "field 'alSection'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onRealClicked();
      }
    });
    // header_sogi is a field only. Taps for that part of the screen go through pSOGI above.
    view = finder.findRequiredView(source, R.id.header_sogi, "field 'sogiSection'");
    target.sogiSection = finder.castView(view, R.id.header_sogi, "field 'sogiSection'");
    view = finder.findRequiredView(source, R.id.spokenLang, "field 'mSpokenLangKvv' and method 'onSpokenLanguageClick'");
    target.mSpokenLangKvv = finder.castView(view, R.id.spokenLang, "field 'mSpokenLangKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onSpokenLanguageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.writtenLang, "field 'mWrittenLangKvv' and method 'onWrittenLanguageClick'");
    target.mWrittenLangKvv = finder.castView(view, R.id.writtenLang, "field 'mWrittenLangKvv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onWrittenLanguageClick();
      }
    });
    view = finder.findRequiredView(source, R.id.label_ethnicity, "field 'label_ethnicity'");
    target.label_ethnicity = finder.castView(view, R.id.label_ethnicity, "field 'label_ethnicity'");
    view = finder.findRequiredView(source, R.id.label_race, "field 'label_race'");
    target.label_race = finder.castView(view, R.id.label_race, "field 'label_race'");
    view = finder.findRequiredView(source, R.id.header_english_proficiency, "field 'header_english_proficiency' and method 'onProficiencyClicked'");
    target.header_english_proficiency = finder.castView(view, R.id.header_english_proficiency, "field 'header_english_proficiency'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onProficiencyClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_interpreter, "field 'header_interpreter' and method 'onInterpreterClicked'");
    target.header_interpreter = finder.castView(view, R.id.header_interpreter, "field 'header_interpreter'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onInterpreterClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.header_healthcare, "field 'header_healthcare'");
    target.header_healthcare = finder.castView(view, R.id.header_healthcare, "field 'header_healthcare'");
    view = finder.findRequiredView(source, R.id.header_instruction, "field 'header_instruction'");
    target.header_instruction = finder.castView(view, R.id.header_instruction, "field 'header_instruction'");
    view = finder.findRequiredView(source, R.id.header_afs, "field 'header_afs' and method 'onAFSClicked'");
    target.header_afs = finder.castView(view, R.id.header_afs, "field 'header_afs'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onAFSClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.label_sogi_consent, "field 'label_sogi_consent'");
    target.label_sogi_consent = finder.castView(view, R.id.label_sogi_consent, "field 'label_sogi_consent'");
    view = finder.findRequiredView(source, R.id.label_birth_sex, "field 'label_birth_sex'");
    target.label_birth_sex = finder.castView(view, R.id.label_birth_sex, "field 'label_birth_sex'");
    view = finder.findRequiredView(source, R.id.label_gender_identity, "field 'label_gender_identity'");
    target.label_gender_identity = finder.castView(view, R.id.label_gender_identity, "field 'label_gender_identity'");
    view = finder.findRequiredView(source, R.id.label_pronoun, "field 'label_pronoun'");
    target.label_pronoun = finder.castView(view, R.id.label_pronoun, "field 'label_pronoun'");
    view = finder.findRequiredView(source, R.id.label_sexual_orientation, "field 'label_sexual_orientation'");
    target.label_sexual_orientation = finder.castView(view, R.id.label_sexual_orientation, "field 'label_sexual_orientation'");
    view = finder.findRequiredView(source, R.id.label_preferred_name, "field 'label_preferred_name'");
    target.label_preferred_name = finder.castView(view, R.id.label_preferred_name, "field 'label_preferred_name'");
    // The id comm_pref is stored in a field named label_comm_pref. The fragment uses the field
    // name, not the id.
    view = finder.findRequiredView(source, R.id.comm_pref, "field 'label_comm_pref' and method 'onCommPrefClicked'");
    target.label_comm_pref = finder.castView(view, R.id.comm_pref, "field 'label_comm_pref'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onCommPrefClicked();
      }
    });
    // add_address and ask_iehp get only a click handler and no field, so unbind has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.add_address, "method 'onAddAddressClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onAddAddressClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.ask_iehp, "method 'onAskIEHPClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onAskIEHPClicked();
      }
    });
  }

  /**
   * unbind clears only the fields this class set, after the parent clears its own. The listeners
   * installed in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // After this point any code that touches these fields sees null. That includes late network
    // callbacks in the fragment that write to rows.
    target.mMemberIdKvv = null;
    target.mMemberNameKvv = null;
    target.mPasswordKvv = null;
    target.mSecurityQuestionKvv = null;
    target.mEmailKvv = null;
    target.mAddressKvv = null;
    target.mMobilePhoneKvv = null;
    target.mPrimaryPhoneKvv = null;
    target.mSecondaryPhoneKvv = null;
    target.pSOGI = null;
    target.nonCCA = null;
    target.yesCCA = null;
    target.realSection = null;
    target.alSection = null;
    target.sogiSection = null;
    target.mSpokenLangKvv = null;
    target.mWrittenLangKvv = null;
    target.label_ethnicity = null;
    target.label_race = null;
    target.header_english_proficiency = null;
    target.header_interpreter = null;
    target.header_healthcare = null;
    target.header_instruction = null;
    target.header_afs = null;
    target.label_sogi_consent = null;
    target.label_birth_sex = null;
    target.label_gender_identity = null;
    target.label_pronoun = null;
    target.label_sexual_orientation = null;
    target.label_preferred_name = null;
    target.label_comm_pref = null;
  }
}
