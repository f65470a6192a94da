/*
 * Shows a dialog where a member edits ethnicity and race answers. onCreateView labels the radio
 * buttons from category, question and option entries fetched through ApiService, then checks the
 * buttons matching previously saved answers. onViewCreated adds listeners that clear unused
 * free-form fields and validate typed text into two boolean flags. onSaveClicked reads those
 * flags, turns each checked button into an Answer and submits the list; on success it notifies the
 * parent fragment with a request code and closes. Views are bound by ButterKnife and dependencies
 * injected before the presenter is attached.
 */
package com.welrato.ui.myinformation.dialogs.changeracedialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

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
import com.welrato.receivers.RefreshTokenBroadcastReceiver.RefreshCallback;
import com.welrato.ui.base.BaseDialogFragment;
import com.welrato.ui.myinformation.MyInformationFragment;
import com.welrato.ui.settings.SettingsFragment;
import com.welrato.views.FontTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.api.facade.ApiService;
import callback.ApiCallback;
import listeners.AdvancedEditTextListener;
import changerace.Presenter;
import changerace.PresenterView;
import retrofit2.Response;
import session.SessionManager;

@FragmentWithArgs
public class ChangeRaceDialogFragment extends BaseDialogFragment implements AdvancedEditTextListener, RefreshCallback, PresenterView {
    /**
     * Filled from the fragment's arguments by FragmentArgs.inject in onCreate, so it is null
     * before that call.
     */
    @Arg
    String sourceScreen;
    /**
     * Attached to this view in onCreateView, stopped in onDestroyView and asked to retry after a
     * token refresh.
     */
    @Inject
    Presenter<PresenterView> presenter;
    /**
     * Supplies the category labels, the saved measures, the current user and the submission call
     * used on save.
     */
    @Inject
    ApiService answerRepository;
    @Bind(R.id.fragment_race) FontTextView fragment_race;
    @Bind(R.id.label_ethnicity) FontTextView label_ethnicity;
    @Bind(R.id.eth_radioHispanic) RadioButton eth_radioHispanic;
    @Bind(R.id.eth_radioNotHispanic) RadioButton eth_radioNotHispanic;
    @Bind(R.id.eth_freeformNotHispanic) TextInputEditText eth_freeformNotHispanic;
    @Bind(R.id.eth_freeformNotHispanic_err) FontTextView eth_freeformNotHispanic_err;
    @Bind(R.id.eth_freeformOtherRace) TextInputEditText eth_freeformOtherRace;
    @Bind(R.id.eth_freeformOtherRace_err) FontTextView eth_freeformOtherRace_err;
    @Bind(R.id.eth_radioDeclined) RadioButton eth_radioDeclined;
    @Bind(R.id.label_race) FontTextView label_race;
    @Bind(R.id.rce_radioAmerican) RadioButton rce_radioAmerican;
    @Bind(R.id.rce_radioAsian) RadioButton rce_radioAsian;
    @Bind(R.id.rce_radioBlack) RadioButton rce_radioBlack;
    @Bind(R.id.rce_radioDeclined) RadioButton rce_radioDeclined;
    @Bind(R.id.rce_radioNative) RadioButton rce_radioNative;
    @Bind(R.id.rce_radioSome) RadioButton rce_radioSome;
    @Bind(R.id.rce_radioWhite) RadioButton rce_radioWhite;
    @Bind(R.id.txtSend) FontTextView txtSend;

    private RadioGroup ethnicityGroup;
    private RadioGroup raceGroup;

    /**
     * Start true and are rewritten by the free-form text watchers; onSaveClicked proceeds only
     * while both are true.
     */
    boolean ethnicityValid = true;
    boolean raceValid = true;

    /**
     * ncqaForms carries saved answers and categories carries labels, both replaced in
     * onCreateView; answers collects the Answer objects built in onSaveClicked and is the list
     * passed to submitAnswers.
     */
    public ArrayList<NCQA> ncqaForms = new ArrayList<>();
    public ArrayList<categoryNCQA> categories = new ArrayList<>();
    public ArrayList<Answer> answers = new ArrayList<>();

    public ChangeRaceDialogFragment() {
    }
    /**
     * Goes through the builder so sourceScreen lands in the fragment's arguments and survives
     * recreation, to be read back by FragmentArgs.inject.
     */
    public static ChangeRaceDialogFragment newInstance(String sourceScreen) {
        return new ChangeRaceDialogFragmentBuilder(sourceScreen).build();
    }

    /**
     * Runs for a change in either radio group. Once a button is checked, it empties whichever
     * free-form field belongs to an unchecked button, not only the field in the group that
     * changed.
     */
    private void clearFreeformOnCheck(RadioGroup radioGroup, int checkedId) {
        RadioButton radioButton = radioGroup.findViewById(checkedId);
        boolean isChecked = radioButton.isChecked();
        if(isChecked){
            // For example, checking eth_radioHispanic leaves eth_radioNotHispanic unchecked, so
            // the not-Hispanic text is wiped; the other-race text is also wiped unless
            // rce_radioSome is checked.
            if(!eth_radioNotHispanic.isChecked()) {
                eth_freeformNotHispanic.clearFocus();
                // Setting empty text fires that field's watcher, and an empty string passes
                // validation, so the matching flag returns to true and its error label is hidden.
                eth_freeformNotHispanic.setText("");
            }
            if(!rce_radioSome.isChecked()) {
                eth_freeformOtherRace.clearFocus();
                eth_freeformOtherRace.setText("");
            }
        }
    }
    /**
     * The lambda forwards both the group and the newly checked id so clearFreeformOnCheck can
     * resolve the button within that group.
     */
    public void bindRadioGroup(RadioGroup radioGroup) {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> clearFreeformOnCheck(group,checkedId));
    }
    @Override
    public void onValidationChanged() {
    }

    /**
     * Reports success to the parent with request code 90 only when this dialog is nested in a
     * parent fragment; otherwise it does nothing.
     */
    @Override
    public void notifyParentResult() {
        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            SharedPreferences pref = parentFragment.getContext().getSharedPreferences("iehp_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();

            parentFragment.onActivityResult(90, Activity.RESULT_OK, null);
        }
    }

    @Override protected String getTrackerScreenName() { return "Edit Email"; }
    /**
     * Also reached from the submit success callback, so a save ends by hiding the keyboard and
     * dismissing exactly as cancel does.
     */
    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        hideKeyboard();
        dismiss();
    }
    /**
     * Arguments are injected before anything reads sourceScreen. The style is set here because a
     * DialogFragment applies it only when it builds its dialog, which happens after onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light);
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // With a null parent the attach flag has no effect, so the inflated root is returned
        // unattached and becomes the dialog's content.
        View dialog = inflater.inflate(R.layout.fragment_change_race, null, true);
        ButterKnife.bind(this, dialog);
        // Injection must come before attachView, since presenter and answerRepository stay null
        // until the activity component fills them.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // Both calls replace the empty lists the fields were initialised with.
        categories = answerRepository.getNcqaCategories();
        ncqaForms = answerRepository.getNcqaMeasures();
        for(categoryNCQA category : categories){
            // Only category "1" is used: its label titles the dialog and its questions "1" and "2"
            // feed the ethnicity and race sections. Questions in any other category are walked but
            // change nothing.
            if(category.getCategoryId().equals("1")) {
                fragment_race.setText(category.getCategoryLabel());
            }
            List<questionNCQA> questions = category.getQuestions();
            for(questionNCQA question : questions){
                if(category.getCategoryId().equals("1")){
                    // Option ids map to fixed buttons, for example option "2" labels
                    // eth_radioNotHispanic. A button whose id is not among the options keeps the
                    // text from the layout.
                    if(question.getQuestionId().equals("1")){
                        label_ethnicity.setText(question.getQuestionLabel());
                        //get responses to each option
                        List<optionNCQA> options = question.getOptions();
                        for (optionNCQA option: options) {
                            if(option.getOptionId().equals("1")){
                                eth_radioHispanic.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("2")){
                                eth_radioNotHispanic.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("3")){
                                eth_radioDeclined.setText(option.getOptionLabel());
                            }
                        }
                    }
                    if(question.getQuestionId().equals("2")){
                        label_race.setText(question.getQuestionLabel());
                        //get responses to each option
                        List<optionNCQA> options = question.getOptions();
                        // Race ids map one to one, for example option "64" labels rce_radioAsian
                        // and option "10" labels rce_radioSome. Ids not listed here are ignored.
                        for (optionNCQA option: options) {
                            if(option.getOptionId().equals("5")){
                                rce_radioAmerican.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("64")){
                                rce_radioAsian.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("6")){
                                rce_radioBlack.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("7")){
                                rce_radioDeclined.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("8")){
                                rce_radioNative.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("10")){
                                rce_radioSome.setText(option.getOptionLabel());
                            }
                            if(option.getOptionId().equals("9")){
                                rce_radioWhite.setText(option.getOptionLabel());
                            }
                        }
                    }
                }
            }
        }
        // Prefilling runs before onViewCreated registers the group and text listeners, so checking
        // buttons and setting text here neither clears fields nor changes the validity flags.
        for (NCQA ncqaForm : ncqaForms) {
            //loop through completed answers
            List<answerNCQA> answers = ncqaForm.getAnswers();
            for (final answerNCQA answer : answers) {
                //get responses to each question
                if (answer.getQuestionId().equals("1")&&answer.getAnswerId()!=null) {
                    if(answer.getAnswerId().equals("1")){
                        eth_radioHispanic.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("2")){
                        eth_radioNotHispanic.setChecked(true);
                        // The saved free-form text is restored only together with the not-Hispanic
                        // choice it belongs to.
                        eth_freeformNotHispanic.setText(answer.getAnswerOther());
                    }
                    if(answer.getAnswerId().equals("3")){
                        eth_radioDeclined.setChecked(true);
                    }
                }
                //get responses to each question
                if (answer.getQuestionId().equals("2")&&answer.getAnswerId()!=null) {
                    if(answer.getAnswerId().equals("5")){
                        rce_radioAmerican.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("64")){
                        rce_radioAsian.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("6")){
                        rce_radioBlack.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("7")){
                        rce_radioDeclined.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("8")){
                        rce_radioNative.setChecked(true);
                    }
                    if(answer.getAnswerId().equals("10")){
                        rce_radioSome.setChecked(true);
                        // Likewise, the other-race text is restored only when the saved race
                        // answer is id "10".
                        eth_freeformOtherRace.setText(answer.getAnswerOther());
                    }
                    if(answer.getAnswerId().equals("9")){
                        rce_radioWhite.setChecked(true);
                    }
                }
            }
        }
        return dialog;
    }
    /**
     * The presenter is stopped before the superclass tears the view down, while the view it was
     * attached to still exists.
     */
    @Override public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }
    /**
     * Builds one Answer per checked button, with question 1 for ethnicity and 2 for race, and
     * submits them together in one call.
     */
    @OnClick(R.id.txtSend)
    public void onSaveClicked() {
        // When either flag is false the click does nothing and shows no message; the matching
        // error label is already visible from the watcher.
        if(ethnicityValid&&raceValid) {
            Answer answer = new Answer();
            String memberId = answerRepository.getUser().getUserName();
            // Compares the login's line of business, lowercased, with "cca".
            boolean isMedical = SessionManager.getInstance().getLoginResponse().getLob().toLowerCase().equals("cca");

            // For a non-"cca" login a short id gets "00" appended: "1234567" becomes "123456700",
            // parsed below as 123456700. A "cca" login, or an id of 14 or more characters, is used
            // unchanged. Long.parseLong throws if the result has non-digits.
            String userName = !isMedical && memberId.length() < 14 ? memberId + "00" : memberId;
            // One timestamp is taken so every answer in this submission carries the same
            // Date.toString value.
            Date cal = Calendar.getInstance().getTime();

            // Each block reads the button's current text as the question label, so the saved label
            // is whatever onCreateView set or the layout default.
            if (eth_radioHispanic.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(1);
                answer.setQuestionLabel(eth_radioHispanic.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(1);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            // This is one of two answers that carry free-form text: the not-Hispanic field. The
            // other blocks send an empty string.
            if (eth_radioNotHispanic.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(1);
                answer.setQuestionLabel(eth_radioNotHispanic.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(2);
                answer.setAnswerOther(eth_freeformNotHispanic.getText().toString());
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (eth_radioDeclined.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(1);
                answer.setQuestionLabel(eth_radioDeclined.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(3);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioAmerican.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioAmerican.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(5);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioAsian.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioAsian.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(64);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioBlack.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioBlack.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(6);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioDeclined.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioDeclined.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(7);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioNative.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioNative.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(8);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            // The other one: the race "10" answer carries the other-race field text.
            if (rce_radioSome.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioSome.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(10);
                answer.setAnswerOther(eth_freeformOtherRace.getText().toString());
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            if (rce_radioWhite.isChecked()) {
                answer = new Answer();
                answer.setQuestionId(2);
                answer.setQuestionLabel(rce_radioWhite.getText().toString());
                answer.setMemberNumber(Long.parseLong(userName));
                answer.setAnswerId(9);
                answer.setAnswerOther("");
                answer.setDateCollected(cal.toString());
                answer.setAnswerSource("Android");
                answer.setUpdatedBy(userName);
                answers.add(answer);
            }
            // The toast, the pause and the dismissal run only in onSuccess. Errors go to
            // handleError.
            answerRepository.submitAnswers(answers, new ApiCallback() {
                // Hands the status code and message to handleError. The dialog stays open and
                // answers keeps what was just added.
                @Override
                protected void onError(Throwable e, String errorMessage, int code) {
                    handleError(code,errorMessage);
                }
                @Override
                protected void onSuccess(Response results) {
                    // The callback can arrive after the fragment is detached, in which case there
                    // is no activity for the toast or dismissal and it stops here.
                    if (getActivity() == null) {
                        return;
                    }
                    Toast.makeText(getActivity().getApplication(), "SAVED!", Toast.LENGTH_LONG).show();
                    try {
                        // Pauses half a second on the callback's thread before the parent is
                        // notified and the dialog closes.
                        Thread.sleep(500);                 //1000 milliseconds is one second.
                    } catch(InterruptedException ex) {
                        // Interruption is rethrown unchecked because onSuccess declares no checked
                        // exceptions.
                        throw new RuntimeException(ex);
                    }
                    Fragment parentFragment = getParentFragment();
                    if (parentFragment != null) {
                        // Falls back to the code set with setTargetFragment. SettingsFragment
                        // parents get 90 and MyInformationFragment parents get 92, whatever target
                        // code was set.
                        int requestCode = getTargetRequestCode();
                        if (parentFragment instanceof SettingsFragment) requestCode = 90;
                        else if (parentFragment instanceof MyInformationFragment) requestCode = 92;
                        parentFragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
                    }
                    onCancelClicked();
                }
            });
        }
    }

    /**
     * Groups and listeners are set up here, after onCreateView has prefilled the form, so the
     * prefilled state triggers none of them.
     */
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ethnicityGroup=view.findViewById(R.id.eth_radioEthnicity);
        raceGroup=view.findViewById(R.id.rce_radioRace);
        bindRadioGroup(ethnicityGroup);
        bindRadioGroup(raceGroup);
        //set listeners
        eth_freeformNotHispanic.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation runs on every keystroke and sets ethnicityValid from scratch, so
                // deleting a bad character restores the flag immediately.
                String address = s.toString();
                ethnicityValid = true;
                // Over 20 characters fails without the pattern being checked: a 21-letter name is
                // invalid.
                if (address.length() > 20) {
                    ethnicityValid = false;
                } else {
                    boolean hasLetter = address.matches("^[a-zA-Z- ]*$");
                    if (!hasLetter) {
                        ethnicityValid = false;
                    }
                }
                // Both watchers restyle the same send button, so its look reflects whichever field
                // changed last, while onSaveClicked checks both flags.
                if (ethnicityValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    eth_freeformNotHispanic_err.setVisibility(View.GONE);
                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    eth_freeformNotHispanic_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        eth_freeformOtherRace.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String address = s.toString();
                // Same rules as the ethnicity field, written to raceValid and shown through the
                // other-race error label.
                raceValid = true;
                if (address.length() > 20) {
                    raceValid = false;
                } else {
                    boolean hasLetter = address.matches("^[a-zA-Z- ]*$");
                    if (!hasLetter) {
                        raceValid = false;
                    }
                }
                if (raceValid) {
                    txtSend.setBackgroundResource(R.drawable.orange_btn_selector);
                    txtSend.setTextColor(Color.parseColor("#FFFFFF"));
                    eth_freeformOtherRace_err.setVisibility(View.GONE);
                } else {
                    txtSend.setBackgroundResource(R.drawable.orange_rounded_rect_disabled);
                    txtSend.setTextColor(Color.parseColor("#919090"));
                    eth_freeformOtherRace_err.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Focusing the not-Hispanic text field checks its radio button, so the group listener sees
        // it checked and leaves the text in place instead of clearing it.
        eth_freeformNotHispanic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    eth_radioNotHispanic.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onHelpClicked(int notAvailable) {
    }
    /**
     * After a token refresh the loading indicator is hidden and the presenter repeats its last
     * request.
     */
    @Override public void onTokenRefreshed() {
        hideLoading();
        presenter.retry();
    }
}
