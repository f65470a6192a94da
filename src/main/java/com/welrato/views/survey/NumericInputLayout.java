/*
 * Shows a question title above a single text input whose hint and text can be set from outside.
 * validate() returns false whatever the input holds, and getData() returns the bound question
 * without reading the input.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrato.R;
import com.welrato.models.newsurvey.Question;

public class NumericInputLayout extends SurveyQuestionLayout {

    private final Context context;
    private TextView titleView;
    private EditText inputField;

    public NumericInputLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.numeric_input_layout, this, true);
        inputField = inflaterView.findViewById(R.id.et);
        titleView = inflaterView.findViewById(R.id.title);

        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);
    }

    @Override
    public boolean validate() {
        // Unlike the other layouts, this does not check isValidationRequired().
        return false;
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);

        // Only the title is bound; the input is not filled from the question's answers.
        titleView.setText(Html.fromHtml(question.QuestionText));
    }

    @Override
    public Question getData() {
        return question;
    }

    public void setEditableHint(String hint) {
        inputField.setHint(hint);
    }


    public void setEditableText(String text) {
        inputField.setText(text);
    }
}
