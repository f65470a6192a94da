/*
 * Shows a question with one labelled text field per answer; setAnswers() builds the fields and
 * keeps them in editTexts in answer order. setAnswers() must run before validate(), bindQuestion()
 * and getData(), because they index the fields by answer position. validate() requires every field
 * to hold non-blank text and gives empty ones a red border. getData() copies each field's trimmed
 * text into both Value and ValueId of the matching answer.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Answer;
import com.welrato.models.newsurvey.Question;

import java.util.ArrayList;
import java.util.List;

public class ComputedFieldLayout extends SurveyQuestionLayout {

    private TextView titleView;

    /**
     * Null until setAnswers() runs; the hint and text setters check for null and do nothing before
     * then.
     */
    private List<EditText> editTexts;

    public ComputedFieldLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.computed_field_input_layout, this, true);
        titleView = inflaterView.findViewById(R.id.title);
        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);
    }

    private void setupView(int titleStrId) {

        if (titleStrId != -1) {
            // -1 means no resource id, so the inflated title text is kept.
            titleView.setText(titleStrId);
        }
    }


    @Override
    public boolean validate() {

        boolean validationRequired = super.isValidationRequired();
        if (!validationRequired) {
            return true;
        }

        boolean validateSuccess = true;

        EditText editText;

        // Every field is checked instead of stopping at the first empty one, so all empty fields
        // get a red border in one pass.
        for (int i = 0; i < editTexts.size(); i++) {
            editText = editTexts.get(i);
            // The text is trimmed first, so a field holding only spaces counts as empty.
            if (editText.getText().toString().trim().length() == 0) {

                validateSuccess = false;

                editText.setBackgroundResource(R.drawable.white_rect_with_red_borders);


            } else {
                editText.setBackgroundResource(R.drawable.white_rect_with_borders);

            }
        }


        titleView.setTextColor(ContextCompat.getColor(getContext(), validateSuccess ? R.color.greyish_brown : R.color.brick_red));

        return validateSuccess;
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);

        titleView.setText(Html.fromHtml(question.QuestionText));

        if (question.Answers != null) {

            for (int i = 0; i < question.Answers.size(); i++) {

                if(question.Answers.get(i).RespondentTransId!=null) {
                    // Only answers that already have a respondent id get their saved Value put
                    // back, parsed as HTML.
                    editTexts.get(i).setText(Html.fromHtml(question.Answers.get(i).Value));
                }
            }
        }

    }

    @Override
    public Question getData() {

        for (int i = 0; i < question.Answers.size(); i++) {

            question.Answers.get(i).Value = editTexts.get(i).getText().toString().trim();
            question.Answers.get(i).ValueId = editTexts.get(i).getText().toString().trim();
            // Each answer is marked checked even when its field is empty; this method does not set
            // RespondentTransId.
            question.Answers.get(i).isChecked = true;
        }

        question.isChecked = true;

        question.Children = this.getChildrens();

        return question;
    }



    public void setAnswers(List<Answer> answerList) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View view;
        EditText editText;
        TextView label;

        editTexts = new ArrayList<EditText>(answerList.size());

        for (int i = 0; i < answerList.size(); i++) {

            // Each row is inflated without a parent and then added to this layout, giving one row
            // per answer.
            view = inflater.inflate(R.layout.computed_field_inp, null);

            String ans = answerList.get(i).toString();

            // Answers marked as blank get an empty label
            if (ans.contains("Blank")) {
                // Any answer text that contains "Blank" anywhere, not only as the whole text, gets
                // an empty label.
                ans = "";
            }

            label = view.findViewById(R.id.answer);
            label.setText(Html.fromHtml(ans));

            editText = view.findViewById(R.id.et);

            editTexts.add(editText);

            addView(view);
        }

    }

    public void setEditableHint(String hint){

        if(editTexts!=null){

            for (EditText et:editTexts){
                et.setHint(hint);
            }

        }
    }



    public void setEditableText(String text){

        if(editTexts!=null){

            for (EditText et:editTexts){
                // Puts the same text into every field.
                et.setText(text);
            }

        }
    }

}
