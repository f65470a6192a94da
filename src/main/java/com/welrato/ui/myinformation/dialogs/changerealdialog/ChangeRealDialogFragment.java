/*
 * Shows a dialog of seven single-choice questions whose titles and option labels come from server
 * category data, pre-checks the member's stored answers, and submits every checked option back as
 * a list of Answer objects. onCreateView binds and injects, makes each section collapsible, then
 * runs two passes over dataManager lists: one writes labels for category "2", one checks the radio
 * buttons named by stored answers. onViewCreated then attaches RadioGroup listeners that empty
 * unchecked "Other" free-form fields, and text watchers that keep four validity flags.
 * onSaveClicked reads the email check and those flags, builds the answers with a member number and
 * one shared timestamp, submits them, and on success reports to the parent fragment through
 * onActivityResult before dismissing. Question and option ids appear as string literals in both
 * passes and as ints in the save path, so all three places must change together.
 */
package com.welrato.ui.myinformation.dialogs.changerealdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import changereal.ChangeRealPresenter;
import changereal.ChangeRealView;

import com.google.android.material.textfield.TextInputEditText;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.ResponseDemographic;
import com.welrato.data.network.model.answerNCQA;
import com.welrato.data.network.model.categoryNCQA;
import com.welrato.data.network.model.optionNCQA;
import com.welrato.data.network.model.questionNCQA;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.myinformation.dialogs.changelanguage.ChangeLanguageDialogFragment;
import com.welrato.ui.settings.SettingsFragment;
import com.welrato.views.AdvanceKeyValueView;
import com.welrato.views.FontTextView;

import app.api.facade.ApiService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import listeners.AdvancedEditTextListener;

import retrofit2.Response;

import callback.ApiCallback;

import session.SessionManager;

@FragmentWithArgs
public class ChangeRealDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshTokenBroadcastReceiver.RefreshCallback, ChangeRealView {
  /**
   * Injected by getActivityComponent().inject in onCreateView and attached to this view right
   * after, so it is null before onCreateView runs. Its lifecycle calls are spread across the
   * class: start in onStart and after a 92 result, reload after a token refresh, and stop in
   * onDestroyView.
   */
  @Inject ChangeRealPresenter<ChangeRealView> presenter;
  /**
   * Supplies the category and measure lists read in onCreateView, the user whose name becomes the
   * member number, and submitAnswers. Like the presenter, it is injected in onCreateView before
   * any of these calls.
   */
  @Inject ApiService dataManager;
  /**
   * Required argument filled by FragmentArgs.inject in onCreate; onViewCreated reads it to set the
   * two key-value views.
   */
  @Arg ResponseDemographic demographic;

  /**
   * Both key-value views are set to GONE in onCreateView, yet they still receive text through
   * setWrittenLanguage and setSpokenLanguage.
   */
  @Bind(R.id.writtenLang) AdvanceKeyValueView mWrittenLangKvv;
  @Bind(R.id.spokenLang) AdvanceKeyValueView mSpokenLangKvv;
  /**
   * Only its background drawable and text colour change here, driven by the four free-form text
   * watchers. Saving is wired to mBtnSave, not to this view.
   */
  @Bind(R.id.txtSend) FontTextView txtSend;
  /**
   * Question 14 buttons. In the label pass each radio takes its option label and its _d view takes
   * the option description. In field order the radios pair with option ids 34, 35, 36, 177, 38, 39
   * and 182.
   */
  @Bind(R.id.afs_braille) RadioButton afs_braille;
  @Bind(R.id.afs_braille_d) FontTextView afs_braille_d;
  @Bind(R.id.afs_large_print) RadioButton afs_large_print;
  @Bind(R.id.afs_large_print_d) FontTextView afs_large_print_d;
  @Bind(R.id.afs_label_electronic) RadioButton afs_label_electronic;
  @Bind(R.id.afs_label_electronic_d) FontTextView afs_label_electronic_d;
  /**
   * Holds the address paired with option 36. It is restored from that answer's answerOther, sent
   * as answerOther when option 36 is saved, and emptied by onSaveClicked whenever option 36 is
   * unchecked.
   */
  @Bind(R.id.afs_label_electronic_email) TextInputEditText afs_label_electronic_email;
  /**
   * Hidden at the start of every save attempt and shown again only when option 36 is checked with
   * text that fails the email pattern.
   */
  @Bind(R.id.afs_label_electronic_email_label) FontTextView afs_label_electronic_email_label;
  @Bind(R.id.afs_label_encrypted_audio_cd_asl) RadioButton afs_label_encrypted_audio_cd;
  @Bind(R.id.afs_label_encrypted_audio_cd_asl_d) FontTextView afs_label_encrypted_audio_cd_d;
  @Bind(R.id.afs_label_audio_cd) RadioButton afs_label_audio_cd;
  @Bind(R.id.afs_label_audio_cd_d) FontTextView afs_label_audio_cd_d;
  @Bind(R.id.afs_label_text_to_asl) RadioButton afs_label_text_to_asl;
  @Bind(R.id.afs_label_text_to_asl_d) FontTextView afs_label_text_to_asl_d;
  @Bind(R.id.afs_label_opt_out_asl) RadioButton afs_label_opt_out;
  @Bind(R.id.afs_label_opt_out_asl_d) FontTextView afs_label_opt_out_d;
  /**
   * Divider shown together with the opt-out radio, and only when the server lists option 182.
   */
  @Bind(R.id.afs_label_opt_out_asl_line) View afs_label_opt_out_line;
  /**
   * The same view is also fetched by id into the local ep in onCreateView, and the question 6
   * title is written through that local.
   */
  @Bind(R.id.englishProficiency) FontTextView englishProficiency;
  /**
   * Question 6 buttons, paired in field order with option ids 17 to 22. The same ids are used when
   * restoring and when saving.
   */
  @Bind(R.id.eth_radioveryWell) RadioButton eth_radioveryWell;
  @Bind(R.id.eth_radiowell) RadioButton eth_radiowell;
  @Bind(R.id.eth_radionotWell) RadioButton eth_radionotWell;
  @Bind(R.id.eth_radionotAtAll) RadioButton eth_radionotAtAll;
  @Bind(R.id.eth_radiodeclined) RadioButton eth_radiodeclined;
  @Bind(R.id.eth_radiounavailable) RadioButton eth_radiounavailable;
  @Bind(R.id.header_instruction) FontTextView header_instruction;
  @Bind(R.id.header_instruction_disclaimer) FontTextView header_instruction_disclaimer;
  @Bind(R.id.header_interpreter) FontTextView header_interpreter;
  /**
   * Question 7 buttons, paired in field order with option ids 23 to 27 in all three places that
   * use them.
   */
  @Bind(R.id.ip_yes) RadioButton ip_yes;
  @Bind(R.id.ip_no) RadioButton ip_no;
  @Bind(R.id.ip_dont_know) RadioButton ip_dont_know;
  @Bind(R.id.ip_declined) RadioButton ip_declined;
  @Bind(R.id.radio_ip_unavailable) RadioButton radio_ip_unavailable;
  @Bind(R.id.header_afs) FontTextView header_afs;
  /**
   * Question 4 buttons. In field order their ids run from 95 to 119, except that wl_English and
   * wl_Spanish use 11 and 12. wl_Other (116) is the only one whose answer carries free-form text.
   */
  @Bind(R.id.wl_Arabic) RadioButton wl_Arabic;
  @Bind(R.id.wl_Armenian) RadioButton wl_Armenian;
  @Bind(R.id.wl_Cambodian) RadioButton wl_Cambodian;
  @Bind(R.id.wl_Chinese) RadioButton wl_Chinese;
  @Bind(R.id.wl_English) RadioButton wl_English;
  @Bind(R.id.wl_French) RadioButton wl_French;
  @Bind(R.id.wl_Hebrew) RadioButton wl_Hebrew;
  @Bind(R.id.wl_Hmong) RadioButton wl_Hmong;
  @Bind(R.id.wl_Ilocano) RadioButton wl_Ilocano;
  @Bind(R.id.wl_Italian) RadioButton wl_Italian;
  @Bind(R.id.wl_Japanese) RadioButton wl_Japanese;
  @Bind(R.id.wl_Korean) RadioButton wl_Korean;
  @Bind(R.id.wl_Lao) RadioButton wl_Lao;
  @Bind(R.id.wl_Polish) RadioButton wl_Polish;
  @Bind(R.id.wl_Portuguese) RadioButton wl_Portuguese;
  @Bind(R.id.wl_Russian) RadioButton wl_Russian;
  @Bind(R.id.wl_Samoan) RadioButton wl_Samoan;
  @Bind(R.id.wl_ASL) RadioButton wl_ASL;
  @Bind(R.id.wl_Spanish) RadioButton wl_Spanish;
  @Bind(R.id.wl_Tagalog) RadioButton wl_Tagalog;
  @Bind(R.id.wl_Thai) RadioButton wl_Thai;
  @Bind(R.id.wl_Turkish) RadioButton wl_Turkish;
  @Bind(R.id.wl_Vietnamese) RadioButton wl_Vietnamese;
  @Bind(R.id.wl_Other) RadioButton wl_Other;
  @Bind(R.id.wl_Do) RadioButton wl_Do;
  @Bind(R.id.wl_Unavailable) RadioButton wl_Unavailable;
  @Bind(R.id.wl_Declined) RadioButton wl_Declined;
  /**
   * Free text for the question 4 Other choice. Focusing it checks wl_Other, and its watcher sets
   * isWrittenOtherValid. Any group change empties it while wl_Other is unchecked, and its content
   * becomes the answerOther of the 116 answer.
   */
  @Bind(R.id.wl_Other_freeForm) TextInputEditText wl_Other_freeForm;
  /**
   * Shown by the watcher while the text breaks the length or character rule, and hidden once the
   * text passes both.
   */
  @Bind(R.id.wl_Other_freeForm_err) FontTextView wl_Other_freeForm_err;
  /**
   * Question 5 buttons. In field order their ids run from 120 to 144, except that sl_English and
   * sl_Spanish use 14 and 15; sl_Other is 141.
   */
  @Bind(R.id.sl_Arabic) RadioButton sl_Arabic;
  @Bind(R.id.sl_Armenian) RadioButton sl_Armenian;
  @Bind(R.id.sl_Cambodian) RadioButton sl_Cambodian;
  @Bind(R.id.sl_Chinese) RadioButton sl_Chinese;
  @Bind(R.id.sl_English) RadioButton sl_English;
  @Bind(R.id.sl_French) RadioButton sl_French;
  @Bind(R.id.sl_Hebrew) RadioButton sl_Hebrew;
  @Bind(R.id.sl_Hmong) RadioButton sl_Hmong;
  @Bind(R.id.sl_Ilocano) RadioButton sl_Ilocano;
  @Bind(R.id.sl_Italian) RadioButton sl_Italian;
  @Bind(R.id.sl_Japanese) RadioButton sl_Japanese;
  @Bind(R.id.sl_Korean) RadioButton sl_Korean;
  @Bind(R.id.sl_Lao) RadioButton sl_Lao;
  @Bind(R.id.sl_Polish) RadioButton sl_Polish;
  @Bind(R.id.sl_Portuguese) RadioButton sl_Portuguese;
  @Bind(R.id.sl_Russian) RadioButton sl_Russian;
  @Bind(R.id.sl_Samoan) RadioButton sl_Samoan;
  @Bind(R.id.sl_ASL) RadioButton sl_ASL;
  @Bind(R.id.sl_Spanish) RadioButton sl_Spanish;
  @Bind(R.id.sl_Tagalog) RadioButton sl_Tagalog;
  @Bind(R.id.sl_Thai) RadioButton sl_Thai;
  @Bind(R.id.sl_Turkish) RadioButton sl_Turkish;
  @Bind(R.id.sl_Vietnamese) RadioButton sl_Vietnamese;
  @Bind(R.id.sl_Other) RadioButton sl_Other;
  @Bind(R.id.sl_Do) RadioButton sl_Do;
  @Bind(R.id.sl_Unavailable) RadioButton sl_Unavailable;
  @Bind(R.id.sl_Declined) RadioButton sl_Declined;
  /**
   * Free text for question 5's Other choice. It is handled the same way as wl_Other_freeForm, but
   * with isSpokenOtherValid and option 141.
   */
  @Bind(R.id.sl_Other_freeForm) TextInputEditText sl_Other_freeForm;
  @Bind(R.id.sl_Other_freeForm_err) FontTextView sl_Other_freeForm_err;
  /**
   * Question 8 buttons, paired in field order with ids 66 to 92 without gaps; hc_Other is 89.
   */
  @Bind(R.id.hc_Arabic) RadioButton hc_Arabic;
  @Bind(R.id.hc_Armenian) RadioButton hc_Armenian;
  @Bind(R.id.hc_Cambodian) RadioButton hc_Cambodian;
  @Bind(R.id.hc_Chinese) RadioButton hc_Chinese;
  @Bind(R.id.hc_English) RadioButton hc_English;
  @Bind(R.id.hc_French) RadioButton hc_French;
  @Bind(R.id.hc_Hebrew) RadioButton hc_Hebrew;
  @Bind(R.id.hc_Hmong) RadioButton hc_Hmong;
  @Bind(R.id.hc_Ilocano) RadioButton hc_Ilocano;
  @Bind(R.id.hc_Italian) RadioButton hc_Italian;
  @Bind(R.id.hc_Japanese) RadioButton hc_Japanese;
  @Bind(R.id.hc_Korean) RadioButton hc_Korean;
  @Bind(R.id.hc_Lao) RadioButton hc_Lao;
  @Bind(R.id.hc_Polish) RadioButton hc_Polish;
  @Bind(R.id.hc_Portuguese) RadioButton hc_Portuguese;
  @Bind(R.id.hc_Russian) RadioButton hc_Russian;
  @Bind(R.id.hc_Samoan) RadioButton hc_Samoan;
  @Bind(R.id.hc_ASL) RadioButton hc_ASL;
  @Bind(R.id.hc_Spanish) RadioButton hc_Spanish;
  @Bind(R.id.hc_Tagalog) RadioButton hc_Tagalog;
  @Bind(R.id.hc_Thai) RadioButton hc_Thai;
  @Bind(R.id.hc_Turkish) RadioButton hc_Turkish;
  @Bind(R.id.hc_Vietnamese) RadioButton hc_Vietnamese;
  @Bind(R.id.hc_Other) RadioButton hc_Other;
  @Bind(R.id.hc_Do) RadioButton hc_Do;
  @Bind(R.id.hc_Unavailable) RadioButton hc_Unavailable;
  @Bind(R.id.hc_Declined) RadioButton hc_Declined;
  /**
   * Free text for question 8's Other choice, tied to isHealthcareOtherValid and option 89.
   */
  @Bind(R.id.hc_Other_freeForm) TextInputEditText hc_Other_freeForm;
  @Bind(R.id.hc_Other_freeForm_err) FontTextView hc_Other_freeForm_err;
  /**
   * Question 13 buttons. In field order their ids run from 145 to 169, except that hi_English and
   * hi_Spanish use 31 and 32; hi_Other is 166.
   */
  @Bind(R.id.hi_Arabic) RadioButton hi_Arabic;
  @Bind(R.id.hi_Armenian) RadioButton hi_Armenian;
  @Bind(R.id.hi_Cambodian) RadioButton hi_Cambodian;
  @Bind(R.id.hi_Chinese) RadioButton hi_Chinese;
  @Bind(R.id.hi_English) RadioButton hi_English;
  @Bind(R.id.hi_French) RadioButton hi_French;
  @Bind(R.id.hi_Hebrew) RadioButton hi_Hebrew;
  @Bind(R.id.hi_Hmong) RadioButton hi_Hmong;
  @Bind(R.id.hi_Ilocano) RadioButton hi_Ilocano;
  @Bind(R.id.hi_Italian) RadioButton hi_Italian;
  @Bind(R.id.hi_Japanese) RadioButton hi_Japanese;
  @Bind(R.id.hi_Korean) RadioButton hi_Korean;
  @Bind(R.id.hi_Lao) RadioButton hi_Lao;
  @Bind(R.id.hi_Polish) RadioButton hi_Polish;
  @Bind(R.id.hi_Portuguese) RadioButton hi_Portuguese;
  @Bind(R.id.hi_Russian) RadioButton hi_Russian;
  @Bind(R.id.hi_Samoan) RadioButton hi_Samoan;
  @Bind(R.id.hi_ASL) RadioButton hi_ASL;
  @Bind(R.id.hi_Spanish) RadioButton hi_Spanish;
  @Bind(R.id.hi_Tagalog) RadioButton hi_Tagalog;
  @Bind(R.id.hi_Thai) RadioButton hi_Thai;
  @Bind(R.id.hi_Turkish) RadioButton hi_Turkish;
  @Bind(R.id.hi_Vietnamese) RadioButton hi_Vietnamese;
  @Bind(R.id.hi_Other) RadioButton hi_Other;
  @Bind(R.id.hi_Do) RadioButton hi_Do;
  @Bind(R.id.hi_Unavailable) RadioButton hi_Unavailable;
  @Bind(R.id.hi_Declined) RadioButton hi_Declined;
  /**
   * Free text for question 13's Other choice, tied to isInstructionOtherValid and option 166.
   */
  @Bind(R.id.hi_Other_freeForm) TextInputEditText hi_Other_freeForm;
  @Bind(R.id.hi_Other_freeForm_err) FontTextView hi_Other_freeForm_err;
  /**
   * Title views for questions 5 and 4. The label pass writes to them through these fields, not
   * through locals.
   */
  @Bind(R.id.sl_language) FontTextView sl_language;
  @Bind(R.id.wl_language) FontTextView wl_language;
  /**
   * Also fetched into the local hcl in onCreateView. Question 8's title and the section toggle
   * both go through that local.
   */
  @Bind(R.id.header_healthcare) FontTextView header_healthcare;
  /**
   * Receives the label of category "2" in the label pass.
   */
  @Bind(R.id.fragment_real) FontTextView fragment_real;
  /**
   * Replaced in onCreateView by dataManager.getNcqaMeasures(); the restore pass reads every answer
   * of every entry.
   */
  public ArrayList<NCQA> ncqaList = new ArrayList<>();
  /**
   * Replaced in onCreateView by dataManager.getNcqaCategories(); the label pass reads it.
   */
  public ArrayList<categoryNCQA> categoryList = new ArrayList<>();
  /**
   * onSaveClicked appends one Answer per checked button and hands this list to submitAnswers. It
   * is a field, not a local, so its entries live as long as the fragment instance.
   */
  public ArrayList<Answer> answerList = new ArrayList<>();
  /**
   * The seven groups are looked up in onViewCreated only to receive the change listener; nothing
   * else reads them.
   */
  private RadioGroup languageProficiencyGroup;
  private RadioGroup instructionGroup;
  private RadioGroup interpreterGroup;
  private RadioGroup afsGroup;
  private RadioGroup writtenLanguageGroup;
  private RadioGroup spokenLanguageGroup;
  private RadioGroup healthcareGroup;
  /**
   * All four flags start true and are recomputed by the text watchers on each edit. onSaveClicked
   * saves only when every one is true. Emptying a field through clearUnselectedOtherFields sets
   * its flag back to true, because the empty string passes both rules.
   */
  boolean isWrittenOtherValid = true;
  boolean isSpokenOtherValid = true;
  boolean isHealthcareOtherValid = true;
  boolean isInstructionOtherValid = true;

  /**
   * Runs on a check change in any of the seven groups and empties every Other free-form field
   * whose radio is unchecked, not only the field in the changed group. Example: the question 4
   * field holds "Creole 2", so isWrittenOtherValid is false. A change that leaves wl_Other
   * unchecked empties the field. Its watcher then sees "" and sets the flag back to true, so the
   * save is no longer blocked. A change in the question 7 group has the same effect on all four
   * fields.
   */
  private void clearUnselectedOtherFields(@NonNull RadioGroup group, int checkedId) {
    // The lookup is scoped to the group that reported the change.
    RadioButton checked = group.findViewById(checkedId);
    // Nothing is cleared when the button with the reported id is not in the checked state.
    if (!checked.isChecked()) {
      return;
    }

    // Focus is dropped before the text is emptied. That way the next tap into the field is a fresh
    // focus gain, which its focus listener turns back into checking wl_Other.
    if (!wl_Other.isChecked()) {
      wl_Other_freeForm.clearFocus();
      // setText fires the field's watcher, which recomputes isWrittenOtherValid and updates
      // txtSend and the error view to match the empty text.
      wl_Other_freeForm.setText("");
    }
    // The other three Other fields get the same treatment, each checked against its own radio
    // button and never against the changed group.
    if (!sl_Other.isChecked()) {
      sl_Other_freeForm.clearFocus();
      sl_Other_freeForm.setText("");
    }
    if (!hc_Other.isChecked()) {
      hc_Other_freeForm.clearFocus();
      hc_Other_freeForm.setText("");
    }
    if (!hi_Other.isChecked()) {
      hi_Other_freeForm.clearFocus();
      hi_Other_freeForm.setText("");
    }
  }

  public static ChangeRealDialogFragment newInstance(ResponseDemographic demographic) {
    return new ChangeRealDialogFragmentBuilder(demographic).build();
  }

  /**
   * Shows ChangeLanguageDialogFragment through the child fragment manager, so it is nested in this
   * dialog and its parent fragment is this dialog. The first argument is 1 from the spoken
   * callback and 2 from the written one.
   */
  private void showChangeLanguageDialog(int languageTypeSpoken, ResponseDemographic demographic) {
    ChangeLanguageDialogFragment.newInstance(languageTypeSpoken, demographic).show(getChildFragmentManager(), "change_language");
  }

  /**
   * setOnCheckedChangeListener keeps one listener per group. Calling this twice on a group
   * replaces the earlier lambda rather than adding a second.
   */
  public void listenToGroupChanges(@NonNull RadioGroup group) {
    group.setOnCheckedChangeListener((v, id) -> clearUnselectedOtherFields(v, id));
  }

  /**
   * Required by AdvancedEditTextListener. Validation state here is kept by the text watchers added
   * in onViewCreated, and this callback changes nothing.
   */
  @Override public void onValidationChanged() {

  }

  /**
   * Presenter callback; opens ChangeLanguageDialogFragment with type 2 for the given demographic.
   */
  @Override public void onWrittenLanguageSelected(ResponseDemographic demographic) {
    showChangeLanguageDialog(2, demographic);
  }

  /**
   * Reports to the parent with request code 90 and RESULT_OK. When the dialog has no parent
   * fragment, nothing happens.
   */
  @Override public void notifyParentOfChange() {
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      parentFragment.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE).edit();
      // The parent's onActivityResult is called directly with a null Intent, so the parent can
      // only branch on the code and result.
      parentFragment.onActivityResult(90, Activity.RESULT_OK, null);
    }
  }

  /**
   * Presenter callback; opens ChangeLanguageDialogFragment with type 1.
   */
  @Override public void onSpokenLanguageSelected(ResponseDemographic demographic) {
    showChangeLanguageDialog(1, demographic);
  }

  /**
   * Name handed to the base dialog's tracking hook for this screen.
   */
  @Override protected String getTrackerScreenName() {
    return "Edit Email";
  }

  /**
   * Writes into a view that onCreateView sets to GONE, so the value is held but not shown while
   * the view stays hidden.
   */
  @Override public void setWrittenLanguage(String language) {
    mWrittenLangKvv.setTextValue(language);
  }

  /**
   * Same as setWrittenLanguage, for the other hidden key-value view.
   */
  @Override public void setSpokenLanguage(String language) {
    mSpokenLangKvv.setTextValue(language);
  }

  /**
   * Acts only on request code 92 with RESULT_OK; any other code gets only the super call. The
   * activity check skips the restart when the fragment is detached. Otherwise presenter.start runs
   * again, the same call onStart makes.
   */
  @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 92 && resultCode == Activity.RESULT_OK) {
      if (getActivity() == null) {
        return;
      }

      presenter.start();
    }
  }

  /**
   * Also reached from the save success path. The keyboard is hidden first, while the dialog's
   * views are still attached, and the dialog is dismissed after.
   */
  @OnClick(R.id.mBtnCancel) public void onCancelClicked() {
    hideKeyboard();
    dismiss();
  }

  /**
   * Runs before onCreateView, so the argument and style are in place before any view work.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onViewCreated reads demographic; until it runs, the field is null.
    FragmentArgs.inject(this);
    // A DialogFragment's style has to be set before its dialog is created, which is why this is
    // done in onCreate.
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
  }

  /**
   * Builds the whole form. It binds views, injects, attaches the presenter, makes seven sections
   * collapsible and links each Other field's focus to its radio. It then fills labels from the
   * categories and checked states from the measures. No group listener or text watcher exists yet,
   * so the checks and texts set here trigger neither clearing nor validation.
   */
  @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The view returned by super is discarded; the form comes from the inflate below.
    super.onCreateView(inflater, container, savedInstanceState);
    // With a null root, LayoutInflater ignores attachToRoot and returns the inflated root itself,
    // without layout params from a parent.
    View view = inflater.inflate(R.layout.fragment_change_real, null, true);
    // Binding has to come first: every @Bind field used below is null until this call.
    ButterKnife.bind(this, view);
    // Fills presenter and dataManager, both used later in this method; attachView must follow this
    // line.
    getActivityComponent().inject(this);
    presenter.attachView(this);
    // Hidden views receive no touches, so onSpokenLanguageClick and onWrittenLanguageClick cannot
    // fire from taps while these stay GONE.
    view.findViewById(R.id.spokenLang).setVisibility(View.GONE);
    view.findViewById(R.id.writtenLang).setVisibility(View.GONE);
    // Each section is a title text, a container and a chevron button. All seven containers are
    // made visible below, whatever visibility the layout gives them.
    FontTextView nl = view.findViewById(R.id.wl_language);
    final LinearLayout wlSelection = view.findViewById(R.id.wl_selection);
    final ImageButton wlLanguageButton = view.findViewById(R.id.wl_language_button);
    wlSelection.setVisibility(View.VISIBLE);
    FontTextView nl2 = view.findViewById(R.id.sl_language);
    final LinearLayout slSelection = view.findViewById(R.id.sl_selection);
    final ImageButton slLanguageButton = view.findViewById(R.id.sl_language_button);
    slSelection.setVisibility(View.VISIBLE);
    FontTextView hcl = view.findViewById(R.id.header_healthcare);
    final LinearLayout healthcareSelection = view.findViewById(R.id.hc_selection);
    final ImageButton healthcareButton = view.findViewById(R.id.header_healthcare_button);
    healthcareSelection.setVisibility(View.VISIBLE);
    FontTextView hil = view.findViewById(R.id.header_instruction);
    final LinearLayout instructionSelection = view.findViewById(R.id.hi_selection);
    final ImageButton instructionButton = view.findViewById(R.id.header_instruction_button);
    instructionSelection.setVisibility(View.VISIBLE);
    FontTextView ep = view.findViewById(R.id.englishProficiency);
    final LinearLayout englishSelection = view.findViewById(R.id.englishProficiency_all);
    final ImageButton englishProficiencyButton = view.findViewById(R.id.englishProficiency_button);
    englishSelection.setVisibility(View.VISIBLE);
    FontTextView il = view.findViewById(R.id.header_interpreter);
    final LinearLayout interpreterSelection = view.findViewById(R.id.header_interpreter_all);
    final ImageButton interpreterButton = view.findViewById(R.id.header_interpreter_button);
    interpreterSelection.setVisibility(View.VISIBLE);
    FontTextView ac = view.findViewById(R.id.header_afs);
    final LinearLayout afsSelection = view.findViewById(R.id.header_afs_all);
    final ImageButton afsButton = view.findViewById(R.id.header_afs_button);
    afsSelection.setVisibility(View.VISIBLE);
    // A tap on the title toggles the container between VISIBLE and GONE and swaps the chevron.
    // Containers start visible, so the first tap collapses the section and shows chevron_down. The
    // chevron shown before any tap is whatever the layout sets.
    nl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (wlSelection.getVisibility() == View.GONE) {
          wlSelection.setVisibility(View.VISIBLE);
          wlLanguageButton.setImageResource(R.drawable.chevron_up);
        } else {
          wlSelection.setVisibility(View.GONE);
          wlLanguageButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // The chevron runs the same toggle, so title and chevron always agree on the state. A change
    // to one of these two listeners must be copied to the other.
    wlLanguageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (wlSelection.getVisibility() == View.GONE) {
          wlSelection.setVisibility(View.VISIBLE);
          wlLanguageButton.setImageResource(R.drawable.chevron_up);
        } else {
          wlSelection.setVisibility(View.GONE);
          wlLanguageButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same title and chevron pair for the question 5 section.
    nl2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (slSelection.getVisibility() == View.GONE) {
          slSelection.setVisibility(View.VISIBLE);
          slLanguageButton.setImageResource(R.drawable.chevron_up);
        } else {
          slSelection.setVisibility(View.GONE);
          slLanguageButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    slLanguageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (slSelection.getVisibility() == View.GONE) {
          slSelection.setVisibility(View.VISIBLE);
          slLanguageButton.setImageResource(R.drawable.chevron_up);
        } else {
          slSelection.setVisibility(View.GONE);
          slLanguageButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same toggle pair for the question 8 section, through the local hcl and the
    // header_healthcare_button chevron.
    hcl.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (healthcareSelection.getVisibility() == View.GONE) {
          healthcareSelection.setVisibility(View.VISIBLE);
          healthcareButton.setImageResource(R.drawable.chevron_up);
        } else {
          healthcareSelection.setVisibility(View.GONE);
          healthcareButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    healthcareButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (healthcareSelection.getVisibility() == View.GONE) {
          healthcareSelection.setVisibility(View.VISIBLE);
          healthcareButton.setImageResource(R.drawable.chevron_up);
        } else {
          healthcareSelection.setVisibility(View.GONE);
          healthcareButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same toggle pair for the question 13 section.
    hil.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (instructionSelection.getVisibility() == View.GONE) {
          instructionSelection.setVisibility(View.VISIBLE);
          instructionButton.setImageResource(R.drawable.chevron_up);
        } else {
          instructionSelection.setVisibility(View.GONE);
          instructionButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    instructionButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (instructionSelection.getVisibility() == View.GONE) {
          instructionSelection.setVisibility(View.VISIBLE);
          instructionButton.setImageResource(R.drawable.chevron_up);
        } else {
          instructionSelection.setVisibility(View.GONE);
          instructionButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same toggle pair for the question 6 section.
    ep.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (englishSelection.getVisibility() == View.GONE) {
          englishSelection.setVisibility(View.VISIBLE);
          englishProficiencyButton.setImageResource(R.drawable.chevron_up);
        } else {
          englishSelection.setVisibility(View.GONE);
          englishProficiencyButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    englishProficiencyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (englishSelection.getVisibility() == View.GONE) {
          englishSelection.setVisibility(View.VISIBLE);
          englishProficiencyButton.setImageResource(R.drawable.chevron_up);
        } else {
          englishSelection.setVisibility(View.GONE);
          englishProficiencyButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same toggle pair for the question 7 section.
    il.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interpreterSelection.getVisibility() == View.GONE) {
          interpreterSelection.setVisibility(View.VISIBLE);
          interpreterButton.setImageResource(R.drawable.chevron_up);
        } else {
          interpreterSelection.setVisibility(View.GONE);
          interpreterButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    interpreterButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (interpreterSelection.getVisibility() == View.GONE) {
          interpreterSelection.setVisibility(View.VISIBLE);
          interpreterButton.setImageResource(R.drawable.chevron_up);
        } else {
          interpreterSelection.setVisibility(View.GONE);
          interpreterButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Same toggle pair for the question 14 section.
    ac.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (afsSelection.getVisibility() == View.GONE) {
          afsSelection.setVisibility(View.VISIBLE);
          afsButton.setImageResource(R.drawable.chevron_up);
        } else {
          afsSelection.setVisibility(View.GONE);
          afsButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    afsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (afsSelection.getVisibility() == View.GONE) {
          afsSelection.setVisibility(View.VISIBLE);
          afsButton.setImageResource(R.drawable.chevron_up);
        } else {
          afsSelection.setVisibility(View.GONE);
          afsButton.setImageResource(R.drawable.chevron_down);
        }
      }
    });
    // Gaining focus checks wl_Other; losing focus does nothing. Once the group listener from
    // onViewCreated exists, that check also empties the other Other fields whose radios are
    // unchecked.
    wl_Other_freeForm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          wl_Other.setChecked(true);
        }
      }
    });
    // Same focus rule for question 5's field and sl_Other.
    sl_Other_freeForm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          sl_Other.setChecked(true);
        }
      }
    });
    // Same focus rule for question 8's field and hc_Other.
    hc_Other_freeForm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          hc_Other.setChecked(true);
        }
      }
    });
    // Same focus rule for question 13's field and hi_Other.
    hi_Other_freeForm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          hi_Other.setChecked(true);
        }
      }
    });
    // Both calls replace the empty field lists. The loops below iterate them directly, so neither
    // may be null.
    categoryList = dataManager.getNcqaCategories();
    ncqaList = dataManager.getNcqaMeasures();
    // Label pass. Only category "2" affects the screen: it supplies the dialog title, and the
    // check repeated inside the question loop limits every label change to its questions.
    for (categoryNCQA c : categoryList) {
      if (c.getCategoryId().equals("2")) {
        fragment_real.setText(c.getCategoryLabel());
      }
      // Questions of other categories are still iterated but change nothing.
      for (questionNCQA q : c.getQuestions()) {
        if (c.getCategoryId().equals("2")) {
          // Question 4: its label titles the section, and each option label replaces the text of
          // the button with the matching id. An option missing from the server list leaves its
          // button with the layout text, and an id not listed here is ignored.
          if (q.getQuestionId().equals("4")) {
            wl_language.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              // Ids are compared as strings with equals, so the server value must match exactly:
              // "95" matches, but " 95" or "095" does not.
              if (o.getOptionId().equals("95")) {
                wl_Arabic.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("96")) {
                wl_Armenian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("97")) {
                wl_Cambodian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("98")) {
                wl_Chinese.setText(o.getOptionLabel());
              }
              // The ids 11 and 12 fall outside the 95 to 119 run but are matched the same way;
              // they reappear in the restore pass and the save path.
              if (o.getOptionId().equals("11")) {
                wl_English.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("99")) {
                wl_French.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("100")) {
                wl_Hebrew.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("101")) {
                wl_Hmong.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("102")) {
                wl_Ilocano.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("103")) {
                wl_Italian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("104")) {
                wl_Japanese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("105")) {
                wl_Korean.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("106")) {
                wl_Lao.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("107")) {
                wl_Polish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("108")) {
                wl_Portuguese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("109")) {
                wl_Russian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("110")) {
                wl_Samoan.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("111")) {
                wl_ASL.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("12")) {
                wl_Spanish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("112")) {
                wl_Tagalog.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("113")) {
                wl_Thai.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("114")) {
                wl_Turkish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("115")) {
                wl_Vietnamese.setText(o.getOptionLabel());
              }
              // Option 116 labels wl_Other, the choice whose free-form text is saved with it.
              if (o.getOptionId().equals("116")) {
                wl_Other.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("117")) {
                wl_Do.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("118")) {
                wl_Unavailable.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("119")) {
                wl_Declined.setText(o.getOptionLabel());
              }
            }
          }
          // Question 5 fills the second section the same way, with its own option ids.
          if (q.getQuestionId().equals("5")) {
            sl_language.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("120")) {
                sl_Arabic.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("121")) {
                sl_Armenian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("122")) {
                sl_Cambodian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("123")) {
                sl_Chinese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("14")) {
                sl_English.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("124")) {
                sl_French.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("125")) {
                sl_Hebrew.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("126")) {
                sl_Hmong.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("127")) {
                sl_Ilocano.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("128")) {
                sl_Italian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("129")) {
                sl_Japanese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("130")) {
                sl_Korean.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("131")) {
                sl_Lao.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("132")) {
                sl_Polish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("133")) {
                sl_Portuguese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("134")) {
                sl_Russian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("135")) {
                sl_Samoan.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("136")) {
                sl_ASL.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("15")) {
                sl_Spanish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("137")) {
                sl_Tagalog.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("138")) {
                sl_Thai.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("139")) {
                sl_Turkish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("140")) {
                sl_Vietnamese.setText(o.getOptionLabel());
              }
              // Option 141 labels sl_Other.
              if (o.getOptionId().equals("141")) {
                sl_Other.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("142")) {
                sl_Do.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("143")) {
                sl_Unavailable.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("144")) {
                sl_Declined.setText(o.getOptionLabel());
              }
            }
          }
          // Question 6's title goes through the local ep. Its six options label the eth_ buttons.
          if (q.getQuestionId().equals("6")) {
            ep.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("17")) {
                eth_radioveryWell.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("18")) {
                eth_radiowell.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("19")) {
                eth_radionotWell.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("20")) {
                eth_radionotAtAll.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("21")) {
                eth_radiodeclined.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("22")) {
                eth_radiounavailable.setText(o.getOptionLabel());
              }
            }
          }
          // Question 7's title goes through the local il. Its five options label the ip_ buttons
          // and radio_ip_unavailable.
          if (q.getQuestionId().equals("7")) {
            il.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("23")) {
                ip_yes.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("24")) {
                ip_no.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("25")) {
                ip_dont_know.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("26")) {
                ip_declined.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("27")) {
                radio_ip_unavailable.setText(o.getOptionLabel());
              }
            }
          }
          // Question 8's title goes through the local hcl, and its options label the hc_ buttons.
          if (q.getQuestionId().equals("8")) {
            hcl.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("66")) {
                hc_Arabic.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("67")) {
                hc_Armenian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("68")) {
                hc_Cambodian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("69")) {
                hc_Chinese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("70")) {
                hc_English.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("71")) {
                hc_French.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("72")) {
                hc_Hebrew.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("73")) {
                hc_Hmong.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("74")) {
                hc_Ilocano.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("75")) {
                hc_Italian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("76")) {
                hc_Japanese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("77")) {
                hc_Korean.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("78")) {
                hc_Lao.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("79")) {
                hc_Polish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("80")) {
                hc_Portuguese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("81")) {
                hc_Russian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("82")) {
                hc_Samoan.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("83")) {
                hc_ASL.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("84")) {
                hc_Spanish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("85")) {
                hc_Tagalog.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("86")) {
                hc_Thai.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("87")) {
                hc_Turkish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("88")) {
                hc_Vietnamese.setText(o.getOptionLabel());
              }
              // Option 89 labels hc_Other.
              if (o.getOptionId().equals("89")) {
                hc_Other.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("90")) {
                hc_Do.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("91")) {
                hc_Unavailable.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("92")) {
                hc_Declined.setText(o.getOptionLabel());
              }
            }
          }
          // Question 13 also fills header_instruction_disclaimer, from the question's own text
          // through QuestionDiscretion().
          if (q.getQuestionId().equals("13")) {
            hil.setText(q.getQuestionLabel());
            header_instruction_disclaimer.setText(q.QuestionDiscretion());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("145")) {
                hi_Arabic.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("146")) {
                hi_Armenian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("147")) {
                hi_Cambodian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("148")) {
                hi_Chinese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("31")) {
                hi_English.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("149")) {
                hi_French.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("150")) {
                hi_Hebrew.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("151")) {
                hi_Hmong.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("152")) {
                hi_Ilocano.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("153")) {
                hi_Italian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("154")) {
                hi_Japanese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("155")) {
                hi_Korean.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("156")) {
                hi_Lao.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("157")) {
                hi_Polish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("158")) {
                hi_Portuguese.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("159")) {
                hi_Russian.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("160")) {
                hi_Samoan.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("161")) {
                hi_ASL.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("32")) {
                hi_Spanish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("162")) {
                hi_Tagalog.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("163")) {
                hi_Thai.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("164")) {
                hi_Turkish.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("165")) {
                hi_Vietnamese.setText(o.getOptionLabel());
              }
              // Option 166 labels hi_Other.
              if (o.getOptionId().equals("166")) {
                hi_Other.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("167")) {
                hi_Do.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("168")) {
                hi_Unavailable.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("169")) {
                hi_Declined.setText(o.getOptionLabel());
              }
            }
          }
          // Question 14 fills both the label and the description of each option. A description
          // view becomes visible only when its option arrives, so a missing option leaves its
          // description as the layout defines it.
          if (q.getQuestionId().equals("14")) {
            ac.setText(q.getQuestionLabel());
            for (optionNCQA o : q.getOptions()) {
              if (o.getOptionId().equals("34")) {
                afs_braille.setText(o.getOptionLabel());
              }
              // The same id is tested twice, once for the label and once for the description.
              // Editing an id means changing both tests.
              if (o.getOptionId().equals("34")) {
                afs_braille_d.setVisibility(View.VISIBLE);
                afs_braille_d.setText(o.getOptionDescription());
              }
              if (o.getOptionId().equals("35")) {
                afs_large_print.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("35")) {
                afs_large_print_d.setVisibility(View.VISIBLE);
                afs_large_print_d.setText(o.getOptionDescription());
              }
              if (o.getOptionId().equals("36")) {
                afs_label_electronic.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("36")) {
                afs_label_electronic_d.setVisibility(View.VISIBLE);
                afs_label_electronic_d.setText(o.getOptionDescription());
              }
              // Option 177 comes between 36 and 38 here and is paired with
              // afs_label_encrypted_audio_cd.
              if (o.getOptionId().equals("177")) {
                afs_label_encrypted_audio_cd.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("177")) {
                afs_label_encrypted_audio_cd_d.setVisibility(View.VISIBLE);
                afs_label_encrypted_audio_cd_d.setText(o.getOptionDescription());
              }
              if (o.getOptionId().equals("38")) {
                afs_label_audio_cd.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("38")) {
                afs_label_audio_cd_d.setVisibility(View.VISIBLE);
                afs_label_audio_cd_d.setText(o.getOptionDescription());
              }
              if (o.getOptionId().equals("39")) {
                afs_label_text_to_asl.setText(o.getOptionLabel());
              }
              if (o.getOptionId().equals("39")) {
                afs_label_text_to_asl_d.setVisibility(View.VISIBLE);
                afs_label_text_to_asl_d.setText(o.getOptionDescription());
              }
              // Option 182 differs from the rest: besides its description, it also makes the radio
              // itself and its divider visible.
              if (o.getOptionId().equals("182")) {
                afs_label_opt_out_d.setVisibility(View.VISIBLE);
                afs_label_opt_out_d.setText(o.getOptionDescription());
              }
              if (o.getOptionId().equals("182")) {
                afs_label_opt_out.setVisibility(View.VISIBLE);
                afs_label_opt_out_line.setVisibility(View.VISIBLE);
                afs_label_opt_out.setText(o.getOptionLabel());
              }
            }
          }
        }
      }
    }
    // Restore pass. Every answer of every measure is matched by question id alone, with no
    // category check. equals is called on getQuestionId, so each answer must carry a question id.
    for (NCQA n : ncqaList) {
      for (answerNCQA a : n.getAnswers()) {
        // Question 4 answers check the written button with the matching id.
        if (a.getQuestionId().equals("4")) {
          // Answers without an answer id are skipped, so they neither check nor clear anything.
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("95")) {
              wl_Arabic.setChecked(true);
            }
            if (a.getAnswerId().equals("96")) {
              wl_Armenian.setChecked(true);
            }
            if (a.getAnswerId().equals("97")) {
              wl_Cambodian.setChecked(true);
            }
            if (a.getAnswerId().equals("98")) {
              wl_Chinese.setChecked(true);
            }
            if (a.getAnswerId().equals("11")) {
              wl_English.setChecked(true);
            }
            if (a.getAnswerId().equals("99")) {
              wl_French.setChecked(true);
            }
            if (a.getAnswerId().equals("100")) {
              wl_Hebrew.setChecked(true);
            }
            if (a.getAnswerId().equals("101")) {
              wl_Hmong.setChecked(true);
            }
            if (a.getAnswerId().equals("102")) {
              wl_Ilocano.setChecked(true);
            }
            if (a.getAnswerId().equals("103")) {
              wl_Italian.setChecked(true);
            }
            if (a.getAnswerId().equals("104")) {
              wl_Japanese.setChecked(true);
            }
            if (a.getAnswerId().equals("105")) {
              wl_Korean.setChecked(true);
            }
            if (a.getAnswerId().equals("106")) {
              wl_Lao.setChecked(true);
            }
            if (a.getAnswerId().equals("107")) {
              wl_Polish.setChecked(true);
            }
            if (a.getAnswerId().equals("108")) {
              wl_Portuguese.setChecked(true);
            }
            if (a.getAnswerId().equals("109")) {
              wl_Russian.setChecked(true);
            }
            if (a.getAnswerId().equals("110")) {
              wl_Samoan.setChecked(true);
            }
            if (a.getAnswerId().equals("111")) {
              wl_ASL.setChecked(true);
            }
            if (a.getAnswerId().equals("12")) {
              wl_Spanish.setChecked(true);
            }
            if (a.getAnswerId().equals("112")) {
              wl_Tagalog.setChecked(true);
            }
            if (a.getAnswerId().equals("113")) {
              wl_Thai.setChecked(true);
            }
            if (a.getAnswerId().equals("114")) {
              wl_Turkish.setChecked(true);
            }
            if (a.getAnswerId().equals("115")) {
              wl_Vietnamese.setChecked(true);
            }
            // Only 116 restores free text. The watcher is attached later, in onViewCreated, so
            // this text leaves isWrittenOtherValid at its initial true until the user edits it.
            if (a.getAnswerId().equals("116")) {
              // The group listener does not exist yet, so this check does not run
              // clearUnselectedOtherFields.
              wl_Other.setChecked(true);
              wl_Other_freeForm.setText(a.getAnswerOther());
            }
            if (a.getAnswerId().equals("117")) {
              wl_Do.setChecked(true);
            }
            if (a.getAnswerId().equals("118")) {
              wl_Unavailable.setChecked(true);
            }
            if (a.getAnswerId().equals("119")) {
              wl_Declined.setChecked(true);
            }
          }
        }
        // Question 5 answers follow the same pattern with their own ids.
        if (a.getQuestionId().equals("5")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("120")) {
              sl_Arabic.setChecked(true);
            }
            if (a.getAnswerId().equals("121")) {
              sl_Armenian.setChecked(true);
            }
            if (a.getAnswerId().equals("122")) {
              sl_Cambodian.setChecked(true);
            }
            if (a.getAnswerId().equals("123")) {
              sl_Chinese.setChecked(true);
            }
            if (a.getAnswerId().equals("14")) {
              sl_English.setChecked(true);
            }
            if (a.getAnswerId().equals("124")) {
              sl_French.setChecked(true);
            }
            if (a.getAnswerId().equals("125")) {
              sl_Hebrew.setChecked(true);
            }
            if (a.getAnswerId().equals("126")) {
              sl_Hmong.setChecked(true);
            }
            if (a.getAnswerId().equals("127")) {
              sl_Ilocano.setChecked(true);
            }
            if (a.getAnswerId().equals("128")) {
              sl_Italian.setChecked(true);
            }
            if (a.getAnswerId().equals("129")) {
              sl_Japanese.setChecked(true);
            }
            if (a.getAnswerId().equals("130")) {
              sl_Korean.setChecked(true);
            }
            if (a.getAnswerId().equals("131")) {
              sl_Lao.setChecked(true);
            }
            if (a.getAnswerId().equals("132")) {
              sl_Polish.setChecked(true);
            }
            if (a.getAnswerId().equals("133")) {
              sl_Portuguese.setChecked(true);
            }
            if (a.getAnswerId().equals("134")) {
              sl_Russian.setChecked(true);
            }
            if (a.getAnswerId().equals("135")) {
              sl_Samoan.setChecked(true);
            }
            if (a.getAnswerId().equals("136")) {
              sl_ASL.setChecked(true);
            }
            if (a.getAnswerId().equals("15")) {
              sl_Spanish.setChecked(true);
            }
            if (a.getAnswerId().equals("137")) {
              sl_Tagalog.setChecked(true);
            }
            if (a.getAnswerId().equals("138")) {
              sl_Thai.setChecked(true);
            }
            if (a.getAnswerId().equals("139")) {
              sl_Turkish.setChecked(true);
            }
            if (a.getAnswerId().equals("140")) {
              sl_Vietnamese.setChecked(true);
            }
            // Option 141 also restores sl_Other_freeForm from answerOther, again without
            // validation.
            if (a.getAnswerId().equals("141")) {
              sl_Other.setChecked(true);
              sl_Other_freeForm.setText(a.getAnswerOther());
            }
            if (a.getAnswerId().equals("142")) {
              sl_Do.setChecked(true);
            }
            if (a.getAnswerId().equals("143")) {
              sl_Unavailable.setChecked(true);
            }
            if (a.getAnswerId().equals("144")) {
              sl_Declined.setChecked(true);
            }
          }
        }
        // Question 6 answers check one of the six eth_ buttons.
        if (a.getQuestionId().equals("6")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("17")) {
              eth_radioveryWell.setChecked(true);
            }
            if (a.getAnswerId().equals("18")) {
              eth_radiowell.setChecked(true);
            }
            if (a.getAnswerId().equals("19")) {
              eth_radionotWell.setChecked(true);
            }
            if (a.getAnswerId().equals("20")) {
              eth_radionotAtAll.setChecked(true);
            }
            if (a.getAnswerId().equals("21")) {
              eth_radiodeclined.setChecked(true);
            }
            if (a.getAnswerId().equals("22")) {
              eth_radiounavailable.setChecked(true);
            }
          }
        }
        // Question 7 answers check one of the five ip_ buttons.
        if (a.getQuestionId().equals("7")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("23")) {
              ip_yes.setChecked(true);
            }
            if (a.getAnswerId().equals("24")) {
              ip_no.setChecked(true);
            }
            if (a.getAnswerId().equals("25")) {
              ip_dont_know.setChecked(true);
            }
            if (a.getAnswerId().equals("26")) {
              ip_declined.setChecked(true);
            }
            if (a.getAnswerId().equals("27")) {
              radio_ip_unavailable.setChecked(true);
            }
          }
        }
        // Question 8 answers check the hc_ button with the matching id.
        if (a.getQuestionId().equals("8")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("66")) {
              hc_Arabic.setChecked(true);
            }
            if (a.getAnswerId().equals("67")) {
              hc_Armenian.setChecked(true);
            }
            if (a.getAnswerId().equals("68")) {
              hc_Cambodian.setChecked(true);
            }
            if (a.getAnswerId().equals("69")) {
              hc_Chinese.setChecked(true);
            }
            if (a.getAnswerId().equals("70")) {
              hc_English.setChecked(true);
            }
            if (a.getAnswerId().equals("71")) {
              hc_French.setChecked(true);
            }
            if (a.getAnswerId().equals("72")) {
              hc_Hebrew.setChecked(true);
            }
            if (a.getAnswerId().equals("73")) {
              hc_Hmong.setChecked(true);
            }
            if (a.getAnswerId().equals("74")) {
              hc_Ilocano.setChecked(true);
            }
            if (a.getAnswerId().equals("75")) {
              hc_Italian.setChecked(true);
            }
            if (a.getAnswerId().equals("76")) {
              hc_Japanese.setChecked(true);
            }
            if (a.getAnswerId().equals("77")) {
              hc_Korean.setChecked(true);
            }
            if (a.getAnswerId().equals("78")) {
              hc_Lao.setChecked(true);
            }
            if (a.getAnswerId().equals("79")) {
              hc_Polish.setChecked(true);
            }
            if (a.getAnswerId().equals("80")) {
              hc_Portuguese.setChecked(true);
            }
            if (a.getAnswerId().equals("81")) {
              hc_Russian.setChecked(true);
            }
            if (a.getAnswerId().equals("82")) {
              hc_Samoan.setChecked(true);
            }
            if (a.getAnswerId().equals("83")) {
              hc_ASL.setChecked(true);
            }
            if (a.getAnswerId().equals("84")) {
              hc_Spanish.setChecked(true);
            }
            if (a.getAnswerId().equals("85")) {
              hc_Tagalog.setChecked(true);
            }
            if (a.getAnswerId().equals("86")) {
              hc_Thai.setChecked(true);
            }
            if (a.getAnswerId().equals("87")) {
              hc_Turkish.setChecked(true);
            }
            if (a.getAnswerId().equals("88")) {
              hc_Vietnamese.setChecked(true);
            }
            // Option 89 also restores hc_Other_freeForm from answerOther.
            if (a.getAnswerId().equals("89")) {
              hc_Other.setChecked(true);
              hc_Other_freeForm.setText(a.getAnswerOther());
            }
            if (a.getAnswerId().equals("90")) {
              hc_Do.setChecked(true);
            }
            if (a.getAnswerId().equals("91")) {
              hc_Unavailable.setChecked(true);
            }
            if (a.getAnswerId().equals("92")) {
              hc_Declined.setChecked(true);
            }
          }
        }
        // Question 13 answers check the hi_ button with the matching id.
        if (a.getQuestionId().equals("13")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("145")) {
              hi_Arabic.setChecked(true);
            }
            if (a.getAnswerId().equals("146")) {
              hi_Armenian.setChecked(true);
            }
            if (a.getAnswerId().equals("147")) {
              hi_Cambodian.setChecked(true);
            }
            if (a.getAnswerId().equals("148")) {
              hi_Chinese.setChecked(true);
            }
            if (a.getAnswerId().equals("31")) {
              hi_English.setChecked(true);
            }
            if (a.getAnswerId().equals("149")) {
              hi_French.setChecked(true);
            }
            if (a.getAnswerId().equals("150")) {
              hi_Hebrew.setChecked(true);
            }
            if (a.getAnswerId().equals("151")) {
              hi_Hmong.setChecked(true);
            }
            if (a.getAnswerId().equals("152")) {
              hi_Ilocano.setChecked(true);
            }
            if (a.getAnswerId().equals("153")) {
              hi_Italian.setChecked(true);
            }
            if (a.getAnswerId().equals("154")) {
              hi_Japanese.setChecked(true);
            }
            if (a.getAnswerId().equals("155")) {
              hi_Korean.setChecked(true);
            }
            if (a.getAnswerId().equals("156")) {
              hi_Lao.setChecked(true);
            }
            if (a.getAnswerId().equals("157")) {
              hi_Polish.setChecked(true);
            }
            if (a.getAnswerId().equals("158")) {
              hi_Portuguese.setChecked(true);
            }
            if (a.getAnswerId().equals("159")) {
              hi_Russian.setChecked(true);
            }
            if (a.getAnswerId().equals("160")) {
              hi_Samoan.setChecked(true);
            }
            if (a.getAnswerId().equals("161")) {
              hi_ASL.setChecked(true);
            }
            if (a.getAnswerId().equals("32")) {
              hi_Spanish.setChecked(true);
            }
            if (a.getAnswerId().equals("162")) {
              hi_Tagalog.setChecked(true);
            }
            if (a.getAnswerId().equals("163")) {
              hi_Thai.setChecked(true);
            }
            if (a.getAnswerId().equals("164")) {
              hi_Turkish.setChecked(true);
            }
            if (a.getAnswerId().equals("165")) {
              hi_Vietnamese.setChecked(true);
            }
            // Option 166 also restores hi_Other_freeForm from answerOther.
            if (a.getAnswerId().equals("166")) {
              hi_Other.setChecked(true);
              hi_Other_freeForm.setText(a.getAnswerOther());
            }
            if (a.getAnswerId().equals("167")) {
              hi_Do.setChecked(true);
            }
            if (a.getAnswerId().equals("168")) {
              hi_Unavailable.setChecked(true);
            }
            if (a.getAnswerId().equals("169")) {
              hi_Declined.setChecked(true);
            }
          }
        }
        // Question 14 answers check the afs_ button with the matching id.
        if (a.getQuestionId().equals("14")) {
          if (a.getAnswerId() != null) {
            if (a.getAnswerId().equals("34")) {
              afs_braille.setChecked(true);
            }
            if (a.getAnswerId().equals("35")) {
              afs_large_print.setChecked(true);
            }
            // Within question 14, the email text ends up as whatever the last processed answer
            // leaves. That is the 36 answer's answerOther, or empty after any other id.
            if (a.getAnswerId().equals("36")) {
              afs_label_electronic.setChecked(true);
              afs_label_electronic_email.setText(a.getAnswerOther());
            } else {
              afs_label_electronic_email.setText("");
            }
            if (a.getAnswerId().equals("38")) {
              afs_label_audio_cd.setChecked(true);
            }
            if (a.getAnswerId().equals("39")) {
              afs_label_text_to_asl.setChecked(true);
            }
            if (a.getAnswerId().equals("177")) {
              afs_label_encrypted_audio_cd.setChecked(true);
            }
            if (a.getAnswerId().equals("182")) {
              afs_label_opt_out.setChecked(true);
            }
          }
        }
      }
    }
    // The view is returned with labels and checks filled. onViewCreated runs next and adds the
    // listeners.
    return view;
  }

  /**
   * Stops the presenter while the view still exists, before the superclass tears the view down.
   */
  @Override public void onDestroyView() {
    presenter.stop();
    super.onDestroyView();
  }

  /**
   * Save flow: validate the email for option 36, and stop when it or any Other flag fails.
   * Otherwise, build one Answer per checked button in question order 4, 5, 6, 7, 8, 13, 14 and
   * submit the list. Example: with wl_English, sl_Spanish and ip_no checked and all four flags
   * true, three answers go out, with question and answer ids (4, 11), (5, 15) and (7, 24).
   */
  @OnClick(R.id.mBtnSave) public void onSaveClicked() {
    // Clears the error from any earlier failed attempt before checking again.
    afs_label_electronic_email_label.setVisibility(View.GONE);
    boolean isEmailValid = true;
    if (afs_label_electronic.isChecked()) {
      isEmailValid = Patterns.EMAIL_ADDRESS.matcher(afs_label_electronic_email.getText().toString()).matches();
    }
    // With option 36 unchecked, the field is emptied, so it no longer shows an address that will
    // not be sent.
    if (!afs_label_electronic.isChecked()) {
      afs_label_electronic_email.setText("");
    }
    // The pattern is matched again on the same text, so both checks agree. The label and a long
    // toast appear exactly when isEmailValid is false.
    if (afs_label_electronic.isChecked() && !Patterns.EMAIL_ADDRESS.matcher(afs_label_electronic_email.getText().toString()).matches()) {
      afs_label_electronic_email_label.setVisibility(View.VISIBLE);
      Toast.makeText(getActivity().getApplication(), "Invalid Email", Toast.LENGTH_LONG).show();
    } else {
      isEmailValid = true;
    }

    // Any false flag ends the method with no request and no further message. The Other fields' own
    // error views were already shown by their watchers.
    if (isEmailValid == true && isWrittenOtherValid && isSpokenOtherValid && isHealthcareOtherValid && isInstructionOtherValid) {
      Answer answer = new Answer();
      String member_number;
      // Non-CCA member numbers shorter than 14 characters get a "00" suffix
      if (SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
        member_number = dataManager.getUser().getUserName();
      } else {
        // Example: the 10-character username "1234567890" becomes "123456789000", while a
        // 14-character username is used as is.
        if (dataManager.getUser().getUserName().toString().length() < 14) {
          member_number = dataManager.getUser().getUserName() + "00";
        } else {
          member_number = dataManager.getUser().getUserName();
        }
      }
      // One timestamp is taken for the whole batch, so all answers carry the same Date.toString()
      // text. It has the form "EEE MMM dd HH:mm:ss zzz yyyy" in the default time zone.
      Date currentDate = Calendar.getInstance().getTime();
      // Every block below follows this template: question id, the button's current text, the
      // numeric member number, the option id, an answerOther, the shared date, source "Android"
      // and the member number string as updatedBy. Only checked buttons add an entry.
      if (wl_Arabic.isChecked()) {
        // A new Answer per block, so no two list entries share an object.
        answer = new Answer();
        answer.setQuestionId(4);
        // questionLabel is filled from the button's text. That text is the server's option label
        // when the label pass found one, otherwise the layout text; the question's own title is
        // not sent.
        answer.setQuestionLabel(wl_Arabic.getText().toString());
        // Long.parseLong needs member_number to be all digits, with an optional sign, and within
        // long range; otherwise it throws NumberFormatException. The "00" suffix multiplies the
        // numeric value by 100.
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(95);
        // answerOther is empty for ordinary options; only the four Other choices and option 36
        // send text.
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        // updatedBy gets the string form, which keeps leading zeros that the numeric member number
        // drops. For example, "0123" becomes 123 as a long but stays "0123" here.
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Armenian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Armenian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(96);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Cambodian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Cambodian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(97);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Chinese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Chinese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(98);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_English.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_English.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(11);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_French.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_French.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(99);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Hebrew.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Hebrew.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(100);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Hmong.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Hmong.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(101);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Ilocano.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Ilocano.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(102);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Italian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Italian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(103);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Japanese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Japanese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(104);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Korean.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Korean.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(105);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Lao.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Lao.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(106);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Polish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Polish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(107);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Portuguese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Portuguese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(108);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Russian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Russian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(109);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Samoan.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Samoan.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(110);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_ASL.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_ASL.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(111);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Spanish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Spanish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(12);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Tagalog.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Tagalog.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(112);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Thai.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Thai.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(113);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Turkish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Turkish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(114);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Vietnamese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Vietnamese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(115);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // The Other answer sends the free-form text. Once edited, that text has passed the watcher's
      // rule of at most 20 letters, hyphens or spaces, and it may be empty.
      if (wl_Other.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Other.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(116);
        answer.setAnswerOther(wl_Other_freeForm.getText().toString());
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Do.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Do.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(117);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Unavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Unavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(118);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (wl_Declined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(4);
        answer.setQuestionLabel(wl_Declined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(119);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 5 answers, with the same template and the question 5 ids.
      if (sl_Arabic.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Arabic.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(120);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Armenian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Armenian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(121);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Cambodian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Cambodian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(122);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Chinese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Chinese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(123);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_English.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_English.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(14);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_French.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_French.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(124);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Hebrew.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Hebrew.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(125);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Hmong.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Hmong.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(126);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Ilocano.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Ilocano.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(127);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Italian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Italian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(128);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Japanese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Japanese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(129);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Korean.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Korean.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(130);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Lao.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Lao.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(131);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Polish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Polish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(132);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Portuguese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Portuguese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(133);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Russian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Russian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(134);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Samoan.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Samoan.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(135);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_ASL.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_ASL.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(136);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Spanish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Spanish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(15);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Tagalog.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Tagalog.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(137);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Thai.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Thai.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(138);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Turkish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Turkish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(139);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Vietnamese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Vietnamese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(140);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // sl_Other sends sl_Other_freeForm as answerOther.
      if (sl_Other.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Other.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(141);
        answer.setAnswerOther(sl_Other_freeForm.getText().toString());
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Do.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Do.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(142);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Unavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Unavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(143);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (sl_Declined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(5);
        answer.setQuestionLabel(sl_Declined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(144);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 6 answers, ids 17 to 22.
      if (eth_radioveryWell.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radioveryWell.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(17);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (eth_radiowell.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radiowell.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(18);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (eth_radionotWell.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radionotWell.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(19);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (eth_radionotAtAll.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radionotAtAll.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(20);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (eth_radiodeclined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radiodeclined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(21);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (eth_radiounavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(6);
        answer.setQuestionLabel(eth_radiounavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(22);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 7 answers, ids 23 to 27.
      if (ip_yes.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(7);
        answer.setQuestionLabel(ip_yes.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(23);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (ip_no.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(7);
        answer.setQuestionLabel(ip_no.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(24);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (ip_dont_know.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(7);
        answer.setQuestionLabel(ip_dont_know.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(25);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (ip_declined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(7);
        answer.setQuestionLabel(ip_declined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(26);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (radio_ip_unavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(7);
        answer.setQuestionLabel(radio_ip_unavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(27);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 8 answers, ids 66 to 92.
      if (hc_Arabic.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Arabic.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(66);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Armenian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Armenian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(67);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Cambodian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Cambodian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(68);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Chinese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Chinese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(69);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_English.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_English.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(70);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_French.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_French.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(71);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Hebrew.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Hebrew.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(72);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Hmong.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Hmong.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(73);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Ilocano.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Ilocano.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(74);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Italian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Italian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(75);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Japanese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Japanese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(76);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Korean.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Korean.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(77);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Lao.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Lao.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(78);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Polish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Polish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(79);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Portuguese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Portuguese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(80);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Russian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Russian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(81);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Samoan.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Samoan.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(82);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_ASL.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_ASL.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(83);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Spanish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Spanish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(84);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Tagalog.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Tagalog.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(85);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Thai.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Thai.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(86);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Turkish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Turkish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(87);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Vietnamese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Vietnamese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(88);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // hc_Other sends hc_Other_freeForm as answerOther.
      if (hc_Other.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Other.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(89);
        answer.setAnswerOther(hc_Other_freeForm.getText().toString());
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Do.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Do.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(90);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Unavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Unavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(91);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hc_Declined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(8);
        answer.setQuestionLabel(hc_Declined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(92);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 13 answers, with the question 13 ids.
      if (hi_Arabic.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Arabic.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(145);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Armenian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Armenian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(146);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Cambodian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Cambodian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(147);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Chinese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Chinese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(148);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_English.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_English.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(31);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_French.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_French.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(149);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Hebrew.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Hebrew.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(150);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Hmong.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Hmong.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(151);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Ilocano.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Ilocano.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(152);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Italian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Italian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(153);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Japanese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Japanese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(154);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Korean.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Korean.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(155);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Lao.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Lao.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(156);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Polish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Polish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(157);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Portuguese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Portuguese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(158);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Russian.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Russian.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(159);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Samoan.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Samoan.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(160);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_ASL.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_ASL.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(161);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Spanish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Spanish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(32);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Tagalog.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Tagalog.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(162);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Thai.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Thai.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(163);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Turkish.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Turkish.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(164);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Vietnamese.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Vietnamese.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(165);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // hi_Other sends hi_Other_freeForm as answerOther.
      if (hi_Other.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Other.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(166);
        answer.setAnswerOther(hi_Other_freeForm.getText().toString());
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Do.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Do.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(167);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Unavailable.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Unavailable.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(168);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (hi_Declined.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(13);
        answer.setQuestionLabel(hi_Declined.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(169);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Question 14 answers, each checked afs_ radio adding its own entry.
      if (afs_braille.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_braille.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(34);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (afs_large_print.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_large_print.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(35);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Option 36 carries the email as answerOther; the check at the top of the method guaranteed
      // it matches the email pattern.
      if (afs_label_electronic.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_label_electronic.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(36);
        answer.setAnswerOther(afs_label_electronic_email.getText().toString());
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (afs_label_audio_cd.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_label_audio_cd.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(38);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Option 177 is added after 38 here, while the label pass handled it before 38. List order
      // follows this code, not the label order.
      if (afs_label_encrypted_audio_cd.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_label_encrypted_audio_cd.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(177);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      if (afs_label_text_to_asl.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_label_text_to_asl.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(39);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // Option 182 is the last question 14 answer added and the last entry of the list.
      if (afs_label_opt_out.isChecked()) {
        answer = new Answer();
        answer.setQuestionId(14);
        answer.setQuestionLabel(afs_label_opt_out.getText().toString());
        answer.setMemberNumber(Long.parseLong(member_number));
        answer.setAnswerId(182);
        answer.setAnswerOther("");
        answer.setDateCollected(currentDate.toString());
        answer.setAnswerSource("Android");
        answer.setUpdatedBy(member_number);
        answerList.add(answer);
      }
      // The request runs asynchronously. The toast, the pause and the dismissal run only in
      // onSuccess. A failure reaches only handleError, with the response code and body.
      dataManager.submitAnswers(answerList, new ApiCallback() {
        @Override protected void onSuccess(Response response) {
          // If the fragment has been detached, the whole success path is skipped, including the
          // parent notification and the dismissal.
          if (getActivity() == null) {
            return;
          }
          // The toast uses the application context so it stays visible after the dialog closes.
          Toast.makeText(getActivity().getApplication(), "SAVED!", Toast.LENGTH_LONG).show();
          // An interruption during the 500 ms pause is rethrown unchecked. The parent is then not
          // notified and the dialog is not dismissed.
          try {
            Thread.sleep(500);
          } catch (InterruptedException e) {
            throw new RuntimeException(e);
          }
          Fragment parentFragment = getParentFragment();
          if (parentFragment != null) {
            // Starts from the target request code and overrides it by parent type:
            // SettingsFragment gets 90, MyInformationFragment gets 92. Example: opened from
            // MyInformationFragment, the parent receives 92 with RESULT_OK and a null Intent.
            int requestCode = getTargetRequestCode();
            if (parentFragment instanceof SettingsFragment) {
              requestCode = 90;
            }
            else if (parentFragment instanceof MyInformationFragment) {
              requestCode = 92;
            }
            // The call is direct, so the parent handles the result synchronously inside this
            // callback, before the dialog is dismissed on the next line.
            parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
          }
          // Dismisses through the cancel handler, which hides the keyboard first.
          onCancelClicked();
        }

        @Override protected void onError(Throwable throwable, String errorContent, int responseCode) {
          handleError(responseCode, errorContent);
        }
      });
    }
  }

  /**
   * Forwards to the presenter. It is reachable only while the spokenLang view is visible, and
   * onCreateView hides that view.
   */
  @OnClick(R.id.spokenLang) public void onSpokenLanguageClick() {
    presenter.onSpokenLanguageClicked();
  }

  /**
   * Calls presenter.start on every start of the fragment, after onCreateView has created and
   * attached the presenter.
   */
  @Override public void onStart() {
    super.onStart();
    presenter.start();
  }

  /**
   * Adds the listeners after onCreateView has restored the answers. The restore therefore neither
   * clears Other fields nor runs validation, while every change the user makes from here on does
   * both.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The question 6 group is looked up by the lp_radioVeryWell id. Each id here must name a
    // RadioGroup in the layout, because listenToGroupChanges calls a method on the result.
    languageProficiencyGroup = view.findViewById(R.id.lp_radioVeryWell);
    interpreterGroup = view.findViewById(R.id.ip_selection);
    afsGroup = view.findViewById(R.id.afs_selection);
    writtenLanguageGroup = view.findViewById(R.id.wl_selection_grp);
    spokenLanguageGroup = view.findViewById(R.id.sl_selection_grp);
    healthcareGroup = view.findViewById(R.id.hc_selection_grp);
    instructionGroup = view.findViewById(R.id.hi_selection_grp);

    // One listener per group, all calling clearUnselectedOtherFields.
    listenToGroupChanges(languageProficiencyGroup);
    listenToGroupChanges(interpreterGroup);
    listenToGroupChanges(afsGroup);
    listenToGroupChanges(writtenLanguageGroup);
    listenToGroupChanges(spokenLanguageGroup);
    listenToGroupChanges(healthcareGroup);
    listenToGroupChanges(instructionGroup);

    // Reads the demographic injected in onCreate; the values land in the hidden key-value views.
    setSpokenLanguage(demographic.getPreferredSpokenLanguage());
    setWrittenLanguage(demographic.getPreferredSpokenLanguage());
    // Only onTextChanged acts; the other two callbacks are empty. The watcher also fires for
    // programmatic setText, including the emptying done by clearUnselectedOtherFields.
    wl_Other_freeForm.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        // The flag is reset on each change and then lowered by either rule, so it reflects the
        // current text alone. Example: "Punjabi" passes, "Creole 2" fails for the digit, and 21
        // letters fail for length.
        isWrittenOtherValid = true;
        if (string.length() > 20) {
          isWrittenOtherValid = false;
        }
        // The pattern allows only ASCII letters, hyphens and spaces, and the * lets the empty
        // string pass.
        if (!string.matches("^[a-zA-Z- ]*$")) {
          isWrittenOtherValid = false;
        }
        // The button style follows the field edited last, not all four flags, while the save check
        // reads all four. For example, an invalid question 4 text followed by a valid question 5
        // edit shows the enabled style, yet the save is still refused.
        if (isWrittenOtherValid) {
          txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
          txtSend.setTextColor(Color.parseColor("#FFFFFF"));
          wl_Other_freeForm_err.setVisibility(View.GONE);
        } else {
          txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
          txtSend.setTextColor(Color.parseColor("#919090"));
          wl_Other_freeForm_err.setVisibility(View.VISIBLE);
        }
      }
    });
    // Same rules for question 5's field, feeding isSpokenOtherValid and sl_Other_freeForm_err.
    sl_Other_freeForm.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        isSpokenOtherValid = true;
        if (string.length() > 20) {
          isSpokenOtherValid = false;
        }
        if (!string.matches("^[a-zA-Z- ]*$")) {
          isSpokenOtherValid = false;
        }
        if (isSpokenOtherValid) {
          txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
          txtSend.setTextColor(Color.parseColor("#FFFFFF"));
          sl_Other_freeForm_err.setVisibility(View.GONE);
        } else {
          txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
          txtSend.setTextColor(Color.parseColor("#919090"));
          sl_Other_freeForm_err.setVisibility(View.VISIBLE);
        }
      }
    });
    // Same rules for question 8's field, feeding isHealthcareOtherValid and hc_Other_freeForm_err.
    hc_Other_freeForm.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        isHealthcareOtherValid = true;
        if (string.length() > 20) {
          isHealthcareOtherValid = false;
        }
        if (!string.matches("^[a-zA-Z- ]*$")) {
          isHealthcareOtherValid = false;
        }
        if (isHealthcareOtherValid) {
          txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
          txtSend.setTextColor(Color.parseColor("#FFFFFF"));
          hc_Other_freeForm_err.setVisibility(View.GONE);
        } else {
          txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
          txtSend.setTextColor(Color.parseColor("#919090"));
          hc_Other_freeForm_err.setVisibility(View.VISIBLE);
        }
      }
    });
    // Same rules for question 13's field, feeding isInstructionOtherValid and
    // hi_Other_freeForm_err.
    hi_Other_freeForm.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {

      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        String string = s.toString();
        isInstructionOtherValid = true;
        if (string.length() > 20) {
          isInstructionOtherValid = false;
        }
        if (!string.matches("^[a-zA-Z- ]*$")) {
          isInstructionOtherValid = false;
        }
        if (isInstructionOtherValid) {
          txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
          txtSend.setTextColor(Color.parseColor("#FFFFFF"));
          hi_Other_freeForm_err.setVisibility(View.GONE);
        } else {
          txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
          txtSend.setTextColor(Color.parseColor("#919090"));
          hi_Other_freeForm_err.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Forwards to the presenter. The writtenLang view is hidden in onCreateView, so a tap cannot
   * reach this while the view stays GONE.
   */
  @OnClick(R.id.writtenLang) public void onWrittenLanguageClick() {
    presenter.onWrittenLanguageClicked();
  }

  /**
   * Required by the view interface; this dialog takes no action on it.
   */
  @Override public void onHelpClicked(int status) {

  }

  /**
   * Called after a token refresh: hides the base class loading indicator, then asks the presenter
   * to reload.
   */
  @Override public void onTokenRefreshed() {
    hideLoading();
    presenter.reload();
  }
}
