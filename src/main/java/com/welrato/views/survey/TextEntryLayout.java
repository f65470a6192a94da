/*
 * A free-text survey question built on the shared numeric input layout. bindQuestion shows the
 * question text as HTML and restores a previous answer. validate checks the trimmed text and
 * recolours the field. getData writes the trimmed text back into the first answer before the base
 * class adds the children's answers.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Answer;
import com.welrato.models.newsurvey.Question;

/**
 * Free-text question: a title over one multi-line field whose text is the first answer's value.
 */
public class TextEntryLayout extends SurveyQuestionLayout {

    private TextView titleView;
    private EditText inputField;

    public TextEntryLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // With attachToRoot true, the layout is inflated into this view and the root is returned,
        // so the lookups below search this layout.
        View inflaterView = LayoutInflater.from(getContext()).inflate(R.layout.numeric_input_layout, this, true);
        inputField = inflaterView.findViewById(R.id.et);
        titleView = inflaterView.findViewById(R.id.title);
        // The shared field layout is numeric; this question takes any text.
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);
    }

    public void setEditableHint(String hint) {
        inputField.setHint(hint);
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);
        titleView.setText(Html.fromHtml(question.QuestionText));
        // Only an answer that carries a RespondentTransId counts as given earlier; Answers must be
        // non-null, or this line throws.
        if (!question.Answers.isEmpty() && question.Answers.get(0).RespondentTransId != null) {
            inputField.setText(question.Answers.get(0).Value);
        }
    }

    @Override
    public boolean validate() {
        if (!isValidationRequired()) {
            return true;
        }
        // Trimming makes whitespace-only input count as empty: three spaces give length 0, a red
        // border and a brick-red title. A later valid call resets both colours.
        boolean filled = inputField.getText().toString().trim().length() > 0;
        inputField.setBackgroundResource(filled ? R.drawable.white_rect_with_borders : R.drawable.white_rect_with_red_borders);
        titleView.setTextColor(ContextCompat.getColor(getContext(), filled ? R.color.greyish_brown : R.color.brick_red));
        return filled;
    }

    @Override
    public Question getData() {
        // An empty field leaves the answer without a RespondentTransId, so it is not restored as
        // given.
        if (!question.Answers.isEmpty()) {
            String text = inputField.getText().toString().trim();
            Answer answer = question.Answers.get(0);
            answer.Value = text;
            answer.ValueId = text;
            answer.isChecked = !text.isEmpty();
            answer.RespondentTransId = text.isEmpty() ? null : respondentTransId;
        }
        // The question is marked checked even when the text is empty or there is no answer to
        // fill.
        question.isChecked = true;
        return super.getData();
    }
}
