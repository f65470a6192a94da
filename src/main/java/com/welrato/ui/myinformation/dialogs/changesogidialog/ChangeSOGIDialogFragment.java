package com.welrato.ui.myinformation.dialogs.changesogidialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.welrato.R;
import com.welrato.data.network.model.Answer;
import com.welrato.data.network.model.NCQA;
import com.welrato.data.network.model.answerNCQA;
import com.welrato.data.network.model.categoryNCQA;
import com.welrato.data.network.model.optionNCQA;
import com.welrato.data.network.model.questionNCQA;
import com.welrato.receivers.RefreshTokenBroadcastReceiver;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.settings.SettingsFragment;
import com.welrato.views.FontTextView;

import app.api.facade.ApiService;
import session.SessionManager;
import retrofit2.Response;
import callback.ApiCallback;
import listeners.AdvancedEditTextListener;
import sogi.SogiPresenter;
import sogi.SogiView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * Dialog fragment to change the member's SOGI information
 */
@FragmentWithArgs
public class ChangeSOGIDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener,
        RefreshTokenBroadcastReceiver.RefreshCallback, SogiView {


    /**
     * The five radio groups are looked up by id in onViewCreated instead of being bound by Butter
     * Knife, so they stay null until onViewCreated runs; each then gets onOptionChecked as its
     * checked-change listener through bindGroupListener.
     */
    private RadioGroup sexualOrientationGroup;
    private RadioGroup sexAtBirthGroup;
    private RadioGroup pronounGroup;
    private RadioGroup genderIdentityGroup;
    private RadioGroup consentGroup;

    /**
     * Butter Knife routes clicks on this view to onSaveClicked; its background and text colour are
     * switched between the enabled and disabled looks by the four freeform watchers, the
     * preferred-name watcher and onOptionChecked.
     */
    @Bind(R.id.txtSend)
    FontTextView txtSend;

    /**
     * Title view; onCreateView writes the label of the category whose id is "3" into it.
     */
    @Bind(R.id.fragment_sogi)
    FontTextView fragment_sogi;

    /**
     * Shows the question's discretion text with every backslash-n pair turned into a real line
     * break, or an empty string when that text is null.
     */
    @Bind(R.id.preferred_name_disclaimer)
    FontTextView preferred_name_disclaimer;

    @Bind(R.id.label_preferred_name)
    FontTextView label_preferred_name;

    /**
     * Free text that is always sent as answerOther of question 9, even when empty; its own watcher
     * checks length and characters and drives preferredNameValid.
     */
    @Bind(R.id.preferredName)
    TextInputEditText preferredName;

    /**
     * Made visible by the preferred-name watcher while preferredNameValid is false and hidden
     * again once the text passes.
     */
    @Bind(R.id.preferredName_err)
    FontTextView preferredName_err;

    @Bind(R.id.label_pronoun)
    FontTextView label_pronoun;

    /**
     * Pronoun options: onCreateView labels and restores them by option ids 40 to 43 and 178, and
     * onSaveClicked sends the same ids under question 10, with 40 on the female button and 41 on
     * the male one.
     */
    @Bind(R.id.pr_radioMaleSex)
    RadioButton pr_radioMaleSex;

    @Bind(R.id.pr_radioFemaleSex)
    RadioButton pr_radioFemaleSex;

    @Bind(R.id.pr_radioThem)
    RadioButton pr_radioThem;

    @Bind(R.id.pr_radioOthers)
    RadioButton pr_radioOthers;

    @Bind(R.id.pr_radioNA)
    RadioButton pr_radioNA;

    /**
     * Freeform text for pr_radioOthers: focusing it checks that option, and onOptionChecked
     * empties it whenever that option is not checked.
     */
    @Bind(R.id.pr_freeformOthers)
    TextInputEditText pr_freeformOthers;

    @Bind(R.id.label_birth_sex)
    FontTextView label_birth_sex;

    /**
     * Sex-at-birth options, paired with ids 44 to 48 and 179 of question 12 when labelling,
     * restoring and sending.
     */
    @Bind(R.id.sab_radioMaleSex)
    RadioButton sab_radioMaleSex;

    @Bind(R.id.sab_radioFemaleSex)
    RadioButton sab_radioFemaleSex;

    @Bind(R.id.sab_radioOthersSex)
    RadioButton sab_radioOthersSex;

    @Bind(R.id.sab_radioUnknownSex)
    RadioButton sab_radioUnknownSex;

    @Bind(R.id.sab_radioUndisclosedSex)
    RadioButton sab_radioUndisclosedSex;

    @Bind(R.id.sab_radioNA)
    RadioButton sab_radioNA;

    /**
     * Freeform text for sab_radioOthersSex, the option with id 48; it follows the same focus and
     * clearing rules as the pronoun freeform field.
     */
    @Bind(R.id.sab_freeformOthersSex)
    TextInputEditText sab_freeformOthersSex;

    @Bind(R.id.sogi_consent_answer)
    LinearLayout sogi_consent_answer;

    /**
     * Consent buttons: option 93 labels and restores the yes button and 94 the no button, both
     * under question 17.
     */
    @Bind(R.id.sogi_consent_yes)
    RadioButton sogi_consent_yes;

    @Bind(R.id.sogi_consent_no)
    RadioButton sogi_consent_no;

    @Bind(R.id.tos_sogi_consent)
    FontTextView tos_sogi_consent;

    @Bind(R.id.sogi_consent_err)
    FontTextView sogi_consent_err;

    @Bind(R.id.label_gender_identity)
    FontTextView label_gender_identity;

    /**
     * Gender-identity options for question 15, paired with ids 49 to 55 and 180.
     */
    @Bind(R.id.gi_radioMaleSex)
    RadioButton gi_radioMaleSex;

    @Bind(R.id.gi_radioFemaleSex)
    RadioButton gi_radioFemaleSex;

    @Bind(R.id.gi_radioMTF)
    RadioButton gi_radioMTF;

    @Bind(R.id.gi_radioFTM)
    RadioButton gi_radioFTM;

    @Bind(R.id.gi_radioGQ)
    RadioButton gi_radioGQ;

    /**
     * Despite lacking the gi_ prefix, this is the gender-identity option with id 54; it is
     * labelled, restored and sent under question 15.
     */
    @Bind(R.id.radioUndisclosedSex)
    RadioButton radioUndisclosedSex;

    /**
     * Option 55, whose freeform text is gi_freeformOthersSex; focusing that field checks this
     * button.
     */
    @Bind(R.id.gi_radioFF)
    RadioButton gi_radioFF;

    @Bind(R.id.gi_radioNA)
    RadioButton gi_radioNA;

    @Bind(R.id.gi_freeformOthersSex)
    TextInputEditText gi_freeformOthersSex;

    @Bind(R.id.label_sexual_orientation)
    FontTextView label_sexual_orientation;

    /**
     * Sexual-orientation options for question 16, paired with ids 56 to 59, 61 to 63 and 181.
     */
    @Bind(R.id.so_radioStraight)
    RadioButton so_radioStraight;

    @Bind(R.id.so_radioGay)
    RadioButton so_radioGay;

    @Bind(R.id.so_radioBi)
    RadioButton so_radioBi;

    @Bind(R.id.so_radioPan)
    RadioButton so_radioPan;

    @Bind(R.id.so_radioDK)
    RadioButton so_radioDK;

    @Bind(R.id.so_radioOthers)
    RadioButton so_radioOthers;

    @Bind(R.id.so_radioND)
    RadioButton so_radioND;

    @Bind(R.id.so_radioNA)
    RadioButton so_radioNA;

    /**
     * Freeform text for so_radioOthers, the option with id 63.
     */
    @Bind(R.id.so_freeformOthers)
    TextInputEditText so_freeformOthers;

    /**
     * Error labels for the four freeform fields, each shown by its field's watcher while the text
     * fails validation and hidden once it passes.
     */
    @Bind(R.id.pr_freeformOthers_err)
    FontTextView pr_freeformOthers_err;
    @Bind(R.id.sab_freeformOthersSex_err)
    FontTextView sab_freeformOthersSex_err;
    @Bind(R.id.gi_freeformOthersSex_err)
    FontTextView gi_freeformOthersSex_err;
    @Bind(R.id.so_freeformOthers_err)
    FontTextView so_freeformOthers_err;

    /**
     * One validity flag per checked input, all starting true so an untouched form can be saved;
     * each watcher recomputes its own flag on every change, and onSaveClicked proceeds only when
     * all six are true.
     */
    boolean prOthersValid = true;
    boolean sabOthersValid = true;
    boolean giOthersValid = true;
    boolean soOthersValid = true;
    boolean preferredNameValid = true;
    boolean sogiConsentValid = true;

    /**
     * Attached to this view in onCreateView, stopped in onDestroyView and asked to retry after a
     * token refresh.
     */
    @Inject
    SogiPresenter<SogiView> presenter;

    /**
     * Supplies the NCQA categories and measures that build the form, the current user whose name
     * becomes the member number, and the submitAnswers call that posts the result.
     */
    @Inject
    ApiService memberService;

    /**
     * Set from the arguments Bundle by FragmentArgs.inject in onCreate; the value is the one
     * passed to newInstance.
     */
    @Arg
    String sogiArg;

    /**
     * Replaced in onCreateView by the service's measures; the answers inside each entry decide
     * which buttons start checked and what freeform text is restored.
     */
    public ArrayList<NCQA> ncqaResponses = new ArrayList<>();
    /**
     * Replaced in onCreateView by the service's categories, which supply the title, question
     * labels and option labels.
     */
    public ArrayList<categoryNCQA> categoryList = new ArrayList<>();
    /**
     * Collects the Answer objects built by onSaveClicked so they are posted together in one
     * submitAnswers call.
     */
    public ArrayList<Answer> pendingAnswers = new ArrayList<>();

    /**
     * The framework recreates fragments through a public no-argument constructor, so values must
     * travel in the arguments Bundle through newInstance rather than as constructor parameters.
     */
    public ChangeSOGIDialogFragment() {
        // Required empty public constructor
    }


    /**
     * Return new dialog instance
     */
    public static ChangeSOGIDialogFragment newInstance(String sogi) {

        // The generated builder stores sogi in the fragment's arguments, which FragmentArgs.inject
        // reads back into sogiArg in onCreate, so the value also survives the fragment being
        // recreated.
        return new ChangeSOGIDialogFragmentBuilder(sogi).build();
    }


    /**
     * Also called at the end of a successful save, so both ways of closing the dialog hide the
     * keyboard before dismissing.
     */
    @OnClick(R.id.cancel)
    public void onCancelClicked() {

        // The keyboard is hidden first, while the dialog and its fields are still showing.
        hideKeyboard();

        dismiss();
    }

    /**
     * Declared by AdvancedEditTextListener; here the text watchers set the validity flags
     * directly, so this does nothing.
     */
    @Override
    public void onValidationChanged() { }

    /**
     * Reports a result to the parent fragment, if any
     */
    @Override
    public void notifyParent(){
        // With no parent fragment nothing is reported.
        Fragment parent = getParentFragment();
        if (parent != null) {
            Context dialagContext = parent.getContext();
            dialagContext.getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE).edit();
            // Reports request code 90 with RESULT_OK and no Intent, the same code a
            // SettingsFragment parent receives after a successful save.
            parent.onActivityResult(90, Activity.RESULT_OK, null);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the views are built so sogiArg already holds the argument value.
        FragmentArgs.inject(this);

        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate: the dialog gets no title bar and the light Holo theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }

    @Override
    protected String getTrackerScreenName() {
        // Returns the fixed name used for this screen's tracking.
        return "Edit Email";
    }

    /**
     * Called when an option of a bound radio group is checked
     */
    private void onOptionChecked(RadioGroup group, int checkedId) {
        // The button is looked up inside the group that fired; work is done only when that button
        // reports itself checked.
        RadioButton checkedRadioButton = group.findViewById(checkedId);
        boolean isChecked = checkedRadioButton.isChecked();
        if (isChecked) {
            // Clear freeform fields whose "other" option is not selected
            if(!pr_radioOthers.isChecked()){
                pr_freeformOthers.clearFocus();
                pr_freeformOthers.setText("");
            }
            if(!sab_radioOthersSex.isChecked()){
                sab_freeformOthersSex.clearFocus();
                sab_freeformOthersSex.setText("");
            }
            if(!gi_radioFF.isChecked()){
                gi_freeformOthersSex.clearFocus();
                gi_freeformOthersSex.setText("");
            }
            if(!so_radioOthers.isChecked()){
                so_freeformOthers.clearFocus();
                so_freeformOthers.setText("");
            }
            // Runs after the clearing above, which may have reset flags through the watchers; this
            // branch only applies the disabled look and never restores the enabled one.
            if (!(prOthersValid && sabOthersValid && giOthersValid && soOthersValid && preferredNameValid && sogiConsentValid)) {
                txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                txtSend.setTextColor(Color.parseColor("#919090"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Get activity view
        View view = inflater.inflate(R.layout.fragment_change_sogi, null, true);

        // Binding must come before any use of the @Bind fields below; the binder's
        // findRequiredView fails for any required id that the inflated layout lacks.
        ButterKnife.bind(this, view);

        // Inject DI afterwards
        getActivityComponent().inject(this);
        // presenter and memberService are only set by the injection just above, so attachView and
        // the service reads further down must stay after it.
        presenter.attachView(this);

        // Set focus listeners for freeform text fields
        pr_freeformOthers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the freeform field checks its 'other' option; that change fires
                // onOptionChecked, which sees the option checked and leaves the text alone, so
                // clicking into the field never erases what was typed.
                if (hasFocus) {
                    pr_radioOthers.setChecked(true);
                }
            }
        });
        sab_freeformOthersSex.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    sab_radioOthersSex.setChecked(true);
                }
            }
        });
        // Gender identity pairs its freeform field with gi_radioFF rather than a button named for
        // 'others'.
        gi_freeformOthersSex.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    gi_radioFF.setChecked(true);
                }
            }
        });
        so_freeformOthers.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    so_radioOthers.setChecked(true);
                }
            }
        });
        // Assign the question and option labels to elements
        categoryList = memberService.getNcqaCategories();
        // These two reads replace the empty initial lists, so both loops below walk the service's
        // current categories and measures.
        ncqaResponses = memberService.getNcqaMeasures();

        // Only category "3" is used: its label becomes the title and only its questions reach the
        // matching blocks; questions of other categories are walked but skipped by the inner
        // check.
        for(categoryNCQA category : categoryList){
            if(category.getCategoryId().equals("3")){
                fragment_sogi.setText(category.getCategoryLabel());
            }
            for(questionNCQA question : category.getQuestions()){
                if(category.getCategoryId().equals("3")){
                    // Each question id selects one block, and inside it each known option id
                    // writes that option's label onto its fixed button; option ids not listed
                    // leave every button's text unchanged.
                    if (question.getQuestionId().equals("17")){
                        tos_sogi_consent.setText(question.getQuestionLabel());
                        for(optionNCQA option : question.getOptions()){
                            if (option.getOptionId().equals("93")){ sogi_consent_yes.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("94")) { sogi_consent_no.setText(option.getOptionLabel()); }
                        }
                    }
                    if (question.getQuestionId().equals("9")){
                        label_preferred_name.setText(question.getQuestionLabel());
                        // A null discretion text gives an empty disclaimer; otherwise each
                        // two-character backslash-n sequence in the served text becomes a real
                        // line break.
                        preferred_name_disclaimer.setText(question.QuestionDiscretion() != null ? question.QuestionDiscretion().replace("\\n", "\n") : "");
                    }
                    if (question.getQuestionId().equals("10")) {
                        label_pronoun.setText(question.getQuestionLabel());
                        for(optionNCQA option : question.getOptions()){
                            // Option 40 labels the female button and 41 the male one; the restore
                            // loop and onSaveClicked use the same pairing.
                            if (option.getOptionId().equals("40")) { pr_radioFemaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("41")) { pr_radioMaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("42")) { pr_radioThem.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("43")) { pr_radioOthers.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("178")) { pr_radioNA.setText(option.getOptionLabel()); }
                        }
                    }
                    if (question.getQuestionId().equals("12")) {
                        label_birth_sex.setText(question.getQuestionLabel());
                        for(optionNCQA option : question.getOptions()){
                            if (option.getOptionId().equals("44")) { sab_radioFemaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("45")) { sab_radioMaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("46")) { sab_radioUnknownSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("47")) { sab_radioUndisclosedSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("48")) { sab_radioOthersSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("179")) { sab_radioNA.setText(option.getOptionLabel()); }
                        }
                    }
                    if (question.getQuestionId().equals("15")) {
                        label_gender_identity.setText(question.getQuestionLabel());
                        for(optionNCQA option : question.getOptions()){
                            if (option.getOptionId().equals("49")) { gi_radioFemaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("50")) { gi_radioMaleSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("51")) { gi_radioFTM.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("52")) { gi_radioMTF.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("53")) { gi_radioGQ.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("54")) { radioUndisclosedSex.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("55")) { gi_radioFF.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("180")) { gi_radioNA.setText(option.getOptionLabel()); }
                        }
                    }
                    if (question.getQuestionId().equals("16")) {
                        label_sexual_orientation.setText(question.getQuestionLabel());
                        for(optionNCQA option : question.getOptions()){
                            // Orientation ids run 56 to 59, then 61 to 63 and 181, with 56 on
                            // so_radioGay and 57 on so_radioStraight; the same ids are checked on
                            // restore and sent on save.
                            if (option.getOptionId().equals("56")) { so_radioGay.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("57")) { so_radioStraight.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("58")) { so_radioBi.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("59")) { so_radioPan.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("61")) { so_radioDK.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("62")) { so_radioND.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("63")) { so_radioOthers.setText(option.getOptionLabel()); }
                            if (option.getOptionId().equals("181")){ so_radioNA.setText(option.getOptionLabel()); }
                        }
                    }
                }
            }
        }
        // Check the saved options
        for(NCQA ncqaResponse : ncqaResponses){
            // Answers are matched by question id across every measure, not only category "3"; for
            // radio questions a null answerId skips the answer, while question 9 reads only
            // answerOther.
            for (answerNCQA answer : ncqaResponse.getAnswers()){
                if (answer.getQuestionId().equals("17")) {
                    if(answer.getAnswerId() != null){
                        if(answer.getAnswerId().equals("93")){
                            sogi_consent_yes.setChecked(true);
                        }
                        if(answer.getAnswerId().equals("94")){
                            sogi_consent_no.setChecked(true);
                        }
                    }
                }
                if (answer.getQuestionId().equals("9")) {
                    // Restores the preferred name from answerOther; no answerId is involved for
                    // question 9.
                    preferredName.setText(answer.getAnswerOther());//contains string
                }
                if (answer.getQuestionId().equals("10")) {
                    if(answer.getAnswerId() != null){
                        if(answer.getAnswerId().equals("40")){
                            pr_radioFemaleSex.setChecked(true);
                        }
                        if(answer.getAnswerId().equals("41")){
                            pr_radioMaleSex.setChecked(true);
                        }
                        if(answer.getAnswerId().equals("42")){
                            pr_radioThem.setChecked(true);
                        }
                        if(answer.getAnswerId().equals("43")){
                            // Example: a saved answer with question "10", answer "43" and
                            // answerOther "Xe" checks pr_radioOthers and fills pr_freeformOthers
                            // with "Xe". The text watchers are not attached yet, so this setText
                            // leaves prOthersValid and the send button unchanged whatever the
                            // saved text is.
                            pr_radioOthers.setChecked(true);
                            pr_freeformOthers.setText(answer.getAnswerOther());//contains string
                        }
                        if(answer.getAnswerId().equals("178")){
                            pr_radioNA.setChecked(true);
                        }
                    }
                }
                if (answer.getQuestionId().equals("12")) {
                    if(answer.getAnswerId() != null){
                        if(answer.getAnswerId().equals("44")){ sab_radioFemaleSex.setChecked(true); }
                        if(answer.getAnswerId().equals("45")){ sab_radioMaleSex.setChecked(true); }
                        if(answer.getAnswerId().equals("46")){ sab_radioUnknownSex.setChecked(true); }
                        if(answer.getAnswerId().equals("47")){ sab_radioUndisclosedSex.setChecked(true); }
                        if(answer.getAnswerId().equals("48")){ sab_radioOthersSex.setChecked(true);
                            // As with pronouns, only the 'other' option 48 carries text, which
                            // goes into the sex-at-birth freeform field.
                            sab_freeformOthersSex.setText(answer.getAnswerOther());//contains string
                        }
                        if(answer.getAnswerId().equals("179")){ sab_radioNA.setChecked(true); }
                    }
                }
                if (answer.getQuestionId().equals("15")) {
                    if(answer.getAnswerId() != null){
                        if(answer.getAnswerId().equals("49")){ gi_radioFemaleSex.setChecked(true); }
                        if(answer.getAnswerId().equals("50")){ gi_radioMaleSex.setChecked(true); }
                        if(answer.getAnswerId().equals("51")){ gi_radioFTM.setChecked(true); }
                        if(answer.getAnswerId().equals("52")){ gi_radioMTF.setChecked(true); }
                        if(answer.getAnswerId().equals("53")){ gi_radioGQ.setChecked(true); }
                        if(answer.getAnswerId().equals("54")){ radioUndisclosedSex.setChecked(true); }
                        if(answer.getAnswerId().equals("55")){ gi_radioFF.setChecked(true);
                            // Option 55 restores its freeform text into gi_freeformOthersSex.
                            gi_freeformOthersSex.setText(answer.getAnswerOther());//contains string
                        }
                        if(answer.getAnswerId().equals("180")){ gi_radioNA.setChecked(true); }
                    }
                }
                if (answer.getQuestionId().equals("16")) {
                    if(answer.getAnswerId() != null){
                        if(answer.getAnswerId().equals("56")){ so_radioGay.setChecked(true); }
                        if(answer.getAnswerId().equals("57")){ so_radioStraight.setChecked(true); }
                        if(answer.getAnswerId().equals("58")){ so_radioBi.setChecked(true); }
                        if(answer.getAnswerId().equals("59")){ so_radioPan.setChecked(true); }
                        if(answer.getAnswerId().equals("61")){ so_radioDK.setChecked(true); }
                        if(answer.getAnswerId().equals("62")){ so_radioND.setChecked(true); }
                        if(answer.getAnswerId().equals("63")){
                            so_radioOthers.setChecked(true);
                            // Option 63 restores its freeform text into so_freeformOthers.
                            so_freeformOthers.setText(answer.getAnswerOther());//contains string
                        }
                        if(answer.getAnswerId().equals("181")){ so_radioNA.setChecked(true); }
                    }
                }
            }
        }
        // The returned view becomes the fragment's view and is handed to onViewCreated next, where
        // the listeners are attached.
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the view.
        presenter.stop();
        super.onDestroyView();
    }


    /**
     * Send updated SOGI
     */
    @OnClick(R.id.txtSend)
    public void onSaveClicked() {
        // When any flag is false the click does nothing: no answers are built, nothing is posted
        // and no message is shown.
        if (prOthersValid && sabOthersValid && giOthersValid && soOthersValid && preferredNameValid && sogiConsentValid) {
            Answer answer = new Answer();
            // Member numbers shorter than 14 characters get "00" appended, except for the "cca" line of business
            String username;
            // Example: for a line of business other than "cca" in any case, an 11-character user
            // name "12345678901" becomes "1234567890100", while a 14-character name is used
            // unchanged; for "cca" the name is never extended.
            if(!SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca")) {
                if (memberService.getUser().getUserName().toString().length() < 14) {
                    username = memberService.getUser().getUserName() + "00";
                } else {
                    username = memberService.getUser().getUserName();
                }
            }else{
                username = memberService.getUser().getUserName();
            }
            // One timestamp is taken once and shared by every Answer of this save, written in the
            // format of Date.toString.
            Date currentTime = Calendar.getInstance().getTime();

            answer = new Answer();
            // Question 9 is always sent, even with an empty preferred name, and is the only answer
            // whose label comes from a label view rather than a button and whose answerId is null.
            answer.setQuestionId(9);
            answer.setQuestionLabel(label_preferred_name.getText().toString());
            // Long.parseLong needs the user name to be all digits within long range, else it
            // throws NumberFormatException before anything is posted.
            answer.setMemberNumber(Long.parseLong(username));
            answer.setAnswerId(null);
            answer.setAnswerOther(preferredName.getText().toString());
            answer.setDateCollected(currentTime.toString());
            answer.setAnswerSource("Android");
            answer.setUpdatedBy(username);
            pendingAnswers.add(answer);
            // answer 17 consent
            if(sogi_consent_yes.isChecked()) {
                // Each checked button adds one Answer carrying its question id, its option id and
                // its own button text as questionLabel; unchecked buttons add nothing, so an
                // unanswered question is simply absent from the list.
                answer = new Answer();
                answer.setQuestionId(17);
                answer.setQuestionLabel(sogi_consent_yes.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(93);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sogi_consent_no.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(17);
                answer.setQuestionLabel(sogi_consent_no.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(94);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }

            // Pronoun answers use question 10 with the same option ids that labelled and restored
            // the buttons.
            if(pr_radioFemaleSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(10);
                answer.setQuestionLabel(pr_radioFemaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(40);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(pr_radioMaleSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(10);
                answer.setQuestionLabel(pr_radioMaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(41);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(pr_radioThem.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(10);
                answer.setQuestionLabel(pr_radioThem.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(42);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(pr_radioOthers.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(10);
                answer.setQuestionLabel(pr_radioOthers.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(43);
                // Only the 'other' options send their freeform text as answerOther; every other
                // option sends an empty string.
                answer.setAnswerOther(pr_freeformOthers.getText().toString());
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);}
            if(pr_radioNA.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(10);
                answer.setQuestionLabel(pr_radioNA.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(178);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            // answer Sex At Birth
            if(sab_radioFemaleSex.isChecked()) {
                // Sex-at-birth answers use question 12 with ids 44 to 48 and 179.
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioFemaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(44);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sab_radioMaleSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioMaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(45);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sab_radioUnknownSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioUnknownSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(46);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sab_radioUndisclosedSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioUndisclosedSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(47);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sab_radioOthersSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioOthersSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(48);
                // The sex-at-birth 'other' option sends the text of sab_freeformOthersSex, already
                // emptied by onOptionChecked if it had been deselected.
                answer.setAnswerOther(sab_freeformOthersSex.getText().toString());
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(sab_radioNA.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(12);
                answer.setQuestionLabel(sab_radioNA.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(179);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            //radio buttons for gender identity
            if(gi_radioFemaleSex.isChecked()) {
                // Gender-identity answers use question 15 with ids 49 to 55 and 180.
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioFemaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(49);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioMaleSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioMaleSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(50);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioFTM.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioFTM.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(51);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioMTF.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioMTF.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(52);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioGQ.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioGQ.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(53);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioNA.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioNA.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(180);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            // radioUndisclosedSex is sent as option 54 of question 15; the order of these checks
            // only sets its position in pendingAnswers.
            if(radioUndisclosedSex.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(radioUndisclosedSex.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(54);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(gi_radioFF.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(15);
                answer.setQuestionLabel(gi_radioFF.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(55);
                // gi_radioFF is the gender-identity option that carries freeform text.
                answer.setAnswerOther(gi_freeformOthersSex.getText().toString());
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            //radio buttons for sexual orientation
            if(so_radioGay.isChecked()) {
                // Sexual-orientation answers use question 16 with ids 56 to 59, 61 to 63 and 181.
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioGay.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(56);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioStraight.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioStraight.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(57);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioBi.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioBi.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(58);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioPan.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioPan.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(59);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioDK.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioDK.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(61);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioND.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioND.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(62);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioOthers.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioOthers.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(63);
                // The orientation 'other' option sends the text of so_freeformOthers.
                answer.setAnswerOther(so_freeformOthers.getText().toString());
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            if(so_radioNA.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(16);
                answer.setQuestionLabel(so_radioNA.getText().toString());
                answer.setMemberNumber(Long.parseLong(username));
                answer.setAnswerId(181);
                answer.setAnswerOther("");
                answer.setDateCollected(currentTime.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(username);
                pendingAnswers.add(answer);
            }
            //post all answers
            memberService.submitAnswers(pendingAnswers,new ApiCallback(){
                @Override
                protected void onSuccess(Response response){
                    // The callback can arrive after the dialog has been dismissed and detached;
                    // with no activity it returns without a toast, a parent notification or a
                    // dismiss.
                    if (getActivity() == null) {
                        return;
                    }
                    // The toast, the pause and the parent notification run only once the post has
                    // succeeded, so "SAVED!" is not shown for a post that fails through onError.
                    Toast.makeText(getActivity().getApplication(), "SAVED!", Toast.LENGTH_LONG).show();
                    try {
                        // Pauses the callback's thread for 500 ms after the toast, before the
                        // parent is notified and the dialog dismissed; an interruption is rethrown
                        // as a RuntimeException.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    Fragment parent = getParentFragment();
                    if (parent != null) {
                        // The target request code is the default. Example: a MyInformationFragment
                        // parent receives 92, a SettingsFragment parent 90, and any other parent
                        // the target request code.
                        int requestCode = getTargetRequestCode();
                        if(parent instanceof SettingsFragment) requestCode = 90;
                        if(parent instanceof MyInformationFragment) requestCode = 92;
                        parent.onActivityResult(requestCode, Activity.RESULT_OK, null);
                    }

                    // Closes through the cancel path, which hides the keyboard and dismisses.
                    onCancelClicked();
                }
                @Override
                protected void onError(Throwable t,String msg,int errorCode){
                    // Failures are handed to handleError with the server's error code and message.
                    handleError(errorCode, msg);
                }
            });
        }

    }


    /**
     * Binds the checked-change listener to the given radio group
     */
    public void bindGroupListener(RadioGroup myGroup) {
        // Replaces any earlier listener on the group; the lambda forwards every change, including
        // ones made by setChecked in code such as the focus listeners, to onOptionChecked.
        myGroup.setOnCheckedChangeListener(
                (RadioGroup group, int checkedId) -> {
                    onOptionChecked(group, checkedId);
                });
    }

    /**
     * Registers the radio group listeners and the validation of the freeform text fields
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The groups are read from the view that onCreateView returned; if a group's id is
        // missing, findViewById returns null and bindGroupListener fails on it.
        super.onViewCreated(view, savedInstanceState);

        // register form component by id
        consentGroup = view.findViewById(R.id.sogi_consent);
        // sab
        sexAtBirthGroup = view.findViewById(R.id.sab_radioSex);
        // gender
        genderIdentityGroup = view.findViewById(R.id.gi_radioSex);
        // pronouns
        pronounGroup = view.findViewById(R.id.pr_radioSex);
        // so
        sexualOrientationGroup = view.findViewById(R.id.so_radioSO);


        // assign group listener: 'onOptionChecked' clears unused freeform fields and greys out the send button when a field is invalid
        // consent
        bindGroupListener(consentGroup);
        // sex at birth
        bindGroupListener(sexAtBirthGroup);
        // gender identity
        bindGroupListener(genderIdentityGroup);
        // pronoun
        bindGroupListener(pronounGroup);
        // sexual orientation
        bindGroupListener(sexualOrientationGroup);

        // Text change for Pronoun radio
        pr_freeformOthers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The flag is reset to true first and then cleared by either rule, so it reflects
                // only the current text. Example: "Ze" passes, "Ze2" fails the pattern, and 21
                // letters fail the length rule although they match the pattern.
                String userInput = s.toString();
                prOthersValid = true;


                // The limit is 20 characters: a 20-character entry passes and a 21-character one
                // fails.
                if (userInput.length() > 20){
                    prOthersValid = false;}
                // The pattern allows only ASCII letters, hyphens and spaces, in any number
                // including none, so the empty string passes, which is what lets onOptionChecked's
                // clearing restore validity.
                if (!userInput.matches("^[a-zA-Z- ]*$")){
                    prOthersValid = false;}
                // The button look follows this field's result alone; onSaveClicked still checks
                // all six flags before posting.
                if (prOthersValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    pr_freeformOthers_err.setVisibility(View.GONE);

                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    pr_freeformOthers_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text change for preferred name
        preferredName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userInput = s.toString();
                // Same rules as the pronoun field; for example, an accented name such as "José"
                // fails the pattern and shows preferredName_err.
                preferredNameValid = true;


                if (userInput.length() > 20){
                    preferredNameValid = false;}
                if (!userInput.matches("^[a-zA-Z- ]*$")){
                    preferredNameValid = false;}
                // A valid preferred name switches txtSend to the enabled look even if another
                // field is still flagged invalid.
                if (preferredNameValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    preferredName_err.setVisibility(View.GONE);

                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    preferredName_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text change for sex at birth freeform field
        sab_freeformOthersSex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userInput = s.toString();
                // Same length and character rules; an entry with a digit or a punctuation mark
                // other than a hyphen sets sabOthersValid false.
                sabOthersValid = true;


                if (userInput.length() > 20){
                    sabOthersValid = false;}
                if (!userInput.matches("^[a-zA-Z- ]*$")){
                    sabOthersValid = false;}
                if (sabOthersValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    sab_freeformOthersSex_err.setVisibility(View.GONE);

                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    sab_freeformOthersSex_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text change for gender identity freeform field
        gi_freeformOthersSex.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userInput = s.toString();
                // Same length and character rules, driving giOthersValid and the gender-identity
                // error label.
                giOthersValid = true;


                if (userInput.length() > 20){
                    giOthersValid = false;}
                if (!userInput.matches("^[a-zA-Z- ]*$")){
                    giOthersValid = false;}
                if (giOthersValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    gi_freeformOthersSex_err.setVisibility(View.GONE);

                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    gi_freeformOthersSex_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Text change for sexual orientation freeform field (max 20 characters)
        so_freeformOthers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String userInput = s.toString();
                // Same rules, driving soOthersValid; the flag is recomputed from the whole text on
                // every change, not just the inserted characters.
                soOthersValid = true;


                if (userInput.length() > 20){
                    soOthersValid = false;}
                if (!userInput.matches("^[a-zA-Z- ]*$")){
                    soOthersValid = false;}
                if (soOthersValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    so_freeformOthers_err.setVisibility(View.GONE);

                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    so_freeformOthers_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Declared by one of the implemented interfaces; there is nothing to do here.
     */
    @Override
    public void onHelpClicked(int newStatus) {

    }

    @Override
    public void onTokenRefreshed() {

        // The session is refreshed first and only then is the presenter asked to retry its pending
        // work.
        refreshSession();
        presenter.retry();
    }
}
