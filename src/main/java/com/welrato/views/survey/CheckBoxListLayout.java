/*
 * Shows a multiple-choice question as a vertical list of check boxes, one per answer. setAnswers()
 * must run before bindQuestion() and getData(), because both look up boxes by the same index as
 * question.Answers. bindQuestion() ticks each box whose answer already has a respondent id, and
 * getData() writes each box's state back into its answer. A box whose text is exactly "None of the
 * above" gets this class as its listener, and ticking it unticks and disables the other boxes.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Answer;
import com.welrato.models.newsurvey.Question;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxListLayout extends SurveyQuestionLayout implements CompoundButton.OnCheckedChangeListener {

    private TextView titleView;

    private Typeface typeface;

    /**
     * Holds the boxes in answer order, so position i matches question.Answers position i.
     */
    private List<CheckBox> checkBoxes = new ArrayList<>();

    private boolean noneSelected = false;

    private final Context context;


    public CheckBoxListLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mainView = inflater.inflate(R.layout.checkboxes_layout, this, true);
        titleView = mainView.findViewById(R.id.txtQuestion);
        setPadding(0, (int) getResources().getDimension(R.dimen.padding_15), 0, 0);
    }

    @Override
    public boolean validate() {

        boolean isCheckBoxSelected = false;

        // Scans the layout's direct children, which include the boxes added by setAnswers(), and
        // stops at the first ticked one.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CheckBox) {

                if (((CheckBox)getChildAt(i)).isChecked()) {
                    isCheckBoxSelected = true;
                    break;
                }
            }
        }

        // The title turns brick red when nothing is ticked and greyish brown once at least one box
        // is ticked.
        titleView.setTextColor(ContextCompat.getColor(getContext(), isCheckBoxSelected? R.color.greyish_brown : R.color.brick_red));

        return isCheckBoxSelected;
    }

    @Override
    public void bindQuestion(Question question, int mode) {

        super.bindQuestion(question, mode);

        titleView.setText(Html.fromHtml(question.QuestionText));

        if (question.Answers!= null) {

            for (int i = 0; i < question.Answers.size(); i++) {

                // An answer counts as already chosen when it has a respondent id.
                if(question.Answers.get(i).RespondentTransId!=null) {
                    checkBoxes.get(i).setChecked(true);
                }
            }
        }

    }

    @Override
    public Question getData() {

        for (int i = 0; i < checkBoxes.size(); i++) {

            if (checkBoxes.get(i).isChecked()) {

                // A ticked box stamps its answer with the current respondent id and copies
                // ItemSequenceId into ValueId. An unticked box clears both, so unticking a
                // restored box is also saved.
                question.Answers.get(i).isChecked = true;
                question.Answers.get(i).RespondentTransId = respondentTransId;
                question.Answers.get(i).ValueId = question.Answers.get(i).ItemSequenceId;
            } else {

                question.Answers.get(i).isChecked = false;
                question.Answers.get(i).RespondentTransId = null;
                question.Answers.get(i).ValueId = "";
            }
        }

        // The question is marked answered and its children are collected, however many boxes are
        // ticked.
        question.isChecked= true;
        question.Children = getChildrens();
        return question;
    }

    public int getScrollToPosition() {
        // Returns the vertical middle of the view. For example, with top 100 and bottom 300: 300 -
        // (300 - 100) / 2 = 200.
        return this.getBottom() - (getBottom() - getTop()) / 2;
    }

    // Checking the "None of the above" box clears and disables all other boxes
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            noneSelected = true;
            // The loop stops one short of the end, so it treats the last box as the "None of the
            // above" box and leaves it alone.
            for (int i = 0; i < checkBoxes.size() - 1; i++) {
                checkBoxes.get(i).setChecked(false);
                checkBoxes.get(i).setEnabled(false);
            }
        } else {
            // Unticking re-enables the other boxes but does not re-tick them.
            for (int i = 0; i < checkBoxes.size() - 1; i++) {
                checkBoxes.get(i).setEnabled(true);
            }
        }
    }

    // *
    // * This method is used to set CheckBoxes with answer
    // * @param answerList This is answer list

    public void setAnswers(List<Answer> answerList) {

        if (this.typeface == null) {
            // The font is loaded once and reused on later calls; if it loads as null, the boxes
            // keep the default font.
            this.typeface = ResourcesCompat.getFont(this.getContext(), R.font.roboto_regular);
        }

        // Every box created in this call shares one LayoutParams instance, which gives each a top
        // margin of padding_10.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int padding_10 = (int) getResources().getDimension(R.dimen.padding_10);
        p.setMargins(0, padding_10, 0, 0);

        for (int i = 0; i < answerList.size(); i++) {

            CheckBox cb = new CheckBox(getContext());
            cb.setText(Html.fromHtml(answerList.get(i).toString()));
            cb.setButtonDrawable(R.drawable.blue_checkebox_selector);
            cb.setPadding(padding_10, 0, 0, 0);

            if (this.typeface != null) {
                cb.setTypeface(this.typeface);
            }

            cb.setTextColor(ContextCompat.getColor(getContext(), R.color.greyish_brown));
            cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cb.setLayoutParams(p);

            // The match is on the exact answer text, so only this wording turns on the exclusive
            // behaviour.
            if (answerList.get(i).toString().equals("None of the above")) {
                cb.setOnCheckedChangeListener(this);

            }
            // Boxes are appended, so calling this again adds a second set after the first.
            checkBoxes.add(cb);
            addView(cb);
        }
    }

}
