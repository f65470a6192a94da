/*
 * Shows a single-choice survey question as radio buttons and maps the choice back to the
 * question's answers. bindQuestion sets the title and checks the answer saved earlier, and
 * onCheckedChanged keeps at most one button checked. validate colours the title and checks
 * follow-up children, and getData writes the choice into each Answer. setOptions must run before
 * bindQuestion, since only existing buttons can be checked.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Answer;
import com.welrato.models.newsurvey.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice question with one radio button per answer. options index i matches Answers index
 * i. The buttons get no view ids, so a question id used as a view id is never shadowed by them.
 */
public class OptionsLayout extends SurveyQuestionLayout implements CompoundButton.OnCheckedChangeListener {

    private TextView titleView;

    private final List<RadioButton> options = new ArrayList<>();

    public OptionsLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // Attached to this layout, so the title comes first and the answer buttons are added below
        // it.
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.checkboxes_layout, this, true);
        titleView = mainView.findViewById(R.id.txtQuestion);
        setPadding(0, (int) getResources().getDimension(R.dimen.padding_15), 0, 0);
    }

    /**
     * Adds one button per answer, in answer order.
     */
    public void setOptions(List<Answer> answerList) {
        // Adds to the buttons already present rather than replacing them.
        for (Answer answer : answerList) {
            RadioButton option = new RadioButton(getContext());
            option.setText(Html.fromHtml(answer.toString()));
            option.setTextColor(ContextCompat.getColor(getContext(), R.color.greyish_brown));
            option.setOnCheckedChangeListener(this);
            options.add(option);
            addView(option);
        }
    }

    // Checking one option unchecks the others
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        // Unchecking the others calls this listener for them with false, which returns at once, so
        // there is no loop.
        for (RadioButton option : options) {
            if (option != buttonView) {
                option.setChecked(false);
            }
        }
    }

    public int getSelectedIndex() {
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);
        titleView.setText(Html.fromHtml(question.QuestionText));

        // The answer that carries a RespondentTransId is the one saved earlier.
        for (int i = 0; i < question.Answers.size() && i < options.size(); i++) {
            // Only the first answer with a RespondentTransId is checked; the loop stops at the
            // shorter of the answers and the buttons.
            if (question.Answers.get(i).RespondentTransId != null) {
                options.get(i).setChecked(true);
                break;
            }
        }
    }

    @Override
    public boolean validate() {
        if (!isValidationRequired()) {
            // Optional question: nothing chosen is valid, and a choice is valid only if its
            // children are.
            return getSelectedIndex() == -1 || validateChildren();
        }
        boolean hasSelection = getSelectedIndex() != -1;
        // Required question: with no choice the title turns to survey_invalid and the result is
        // false.
        titleView.setTextColor(ContextCompat.getColor(getContext(), hasSelection ? R.color.survey_valid : R.color.survey_invalid));
        if (hasChildren) {
            return hasSelection && validateChildren();
        }
        return hasSelection;
    }

    @Override
    public Question getData() {
        // Only the chosen answer keeps a RespondentTransId; Value and ValueId take its
        // ItemSelectionId.
        int selected = getSelectedIndex();
        // With three answers and the second chosen, answer 1 gets the RespondentTransId, with its
        // ItemSelectionId as Value and ValueId; answers 0 and 2 get null and empty strings.
        for (int i = 0; i < question.Answers.size(); i++) {
            Answer answer = question.Answers.get(i);
            boolean chosen = i == selected;
            answer.isChecked = chosen;
            answer.RespondentTransId = chosen ? respondentTransId : null;
            answer.Value = chosen ? answer.ItemSelectionId : "";
            answer.ValueId = chosen ? answer.ItemSelectionId : "";
        }
        // With nothing chosen every answer is cleared, while question.isChecked and AnswerIndex
        // keep what they held.
        if (selected != -1) {
            question.isChecked = true;
            question.AnswerIndex = selected;
        }
        return super.getData();
    }
}
