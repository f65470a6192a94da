/*
 * Shows a question as two side-by-side text buttons under a title and maps which buttons are
 * selected onto the question's answers. Each click toggles a button on its own, unless
 * setSingleSelection(true) has been called, in which case a click selects only that button.
 * bindQuestion() restores the selection from answers that have a respondent id, and getData()
 * writes it back through applyAnswer(). With two answers, they map to buttons 1 and 2 in order;
 * with a single answer, it maps to button 2.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.R;
import com.welrato.models.newsurvey.Question;

public class CheckboxRectButtonLayout extends SurveyQuestionLayout implements View.OnClickListener {

    private TextView button1;
    private TextView button2;
    private TextView titleView;
    /**
     * Defaults to false, so both buttons can be selected at once until this is changed.
     */
    boolean singleSelection = false;
    private final Context context;

    public CheckboxRectButtonLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void clearSelection() {

        button1.setSelected(false);
        button2.setSelected(false);
    }

    private void initView() {

        setOrientation(LinearLayout.HORIZONTAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.checkbox_rect_buttons_layout, this, true);
        button1 = inflaterView.findViewById(R.id.btn1);
        button2 = inflaterView.findViewById(R.id.btn2);
        titleView = inflaterView.findViewById(R.id.title);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);
    }

    private void applyAnswer(int index, boolean selected) {

        // A selected answer takes the respondent id and copies ItemSequenceId into ValueId. An
        // unselected one is cleared, so a deselection is saved too.
        if (selected) {
            question.Answers.get(index).isChecked = true;
            question.Answers.get(index).RespondentTransId = respondentTransId;
            question.Answers.get(index).ValueId = question.Answers.get(index).ItemSequenceId;
        } else {
            question.Answers.get(index).isChecked = false;
            question.Answers.get(index).RespondentTransId = null;
            question.Answers.get(index).ValueId = "";
        }
    }


    @Override
    public boolean validate() {

        // Only checks that a button is selected; unlike the other layouts, it does not check
        // isValidationRequired() or recolour the title.
        return hasSelection();
    }

    @Override
    public void bindQuestion(Question question, int mode) {

        super.bindQuestion(question, mode);

        titleView.setText(Html.fromHtml(question.QuestionText));

        // With any other number of answers, both buttons keep their current state.
        if (question.Answers.size() == 2) {


            button1.setSelected(question.Answers.get(0).RespondentTransId != null);
            button2.setSelected(question.Answers.get(1).RespondentTransId != null);

        } else if (question.Answers.size() == 1) {

            // A single answer is bound to the second button
            button2.setSelected(question.Answers.get(0).RespondentTransId != null);

        }


    }

    public void setButtonVisibility(boolean btn1Visible, boolean btn2Visible) {

        if (!btn1Visible) {
            // INVISIBLE keeps the hidden button's space, so the other button stays where it is.
            // Passing true never makes a button visible again.
            button1.setVisibility(INVISIBLE);
        }

        if (!btn2Visible) {
            button2.setVisibility(INVISIBLE);
        }
    }

    @Override
    public Question getData() {

        if (question.Answers.size() == 2) {

            applyAnswer(0, button1.isSelected());
            applyAnswer(1, button2.isSelected());


        } else if (question.Answers.size() == 1) {
            // Matches the single-answer case in bindQuestion(): the one answer follows button 2.
            applyAnswer(0, button2.isSelected());

        }

        return question;
    }

    public int getSelectedIndex() {
        // When both buttons are selected, button 1 wins and 0 is returned; -1 means neither is
        // selected.
        if (button1.isSelected()) {

            return 0;

        } else if (button2.isSelected()) {

            return 1;
        }

        return -1;
    }

    public boolean hasSelection() {
        return button1.isSelected() || button2.isSelected();
    }


    @Override
    public void onClick(View v) {
        if (singleSelection) {
            // Both buttons are cleared first, so clicking the already selected button keeps it
            // selected instead of toggling it off.
            clearSelection();
            v.setSelected(true);
        } else {
            v.setSelected(!v.isSelected());
        }
    }


    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setTextBtn1(String text) {
        button1.setText(Html.fromHtml(text));
    }

    public void setTextBtn2(String text) {
        button2.setText(Html.fromHtml(text));
    }
}
