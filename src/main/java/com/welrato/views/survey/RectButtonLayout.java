/*
 * Shows a question as two stacked text buttons, by default "agree" and "disagree" with single
 * selection, with optional child questions. It can be built in code or from XML, where styled
 * attributes set the title, button texts, button visibility and selection mode. After each click
 * it updates the selection and shows the child questions only while the second button is selected;
 * setChildren() applies the same rule when children arrive. bindQuestion() restores a saved
 * choice, validate() combines the selection with the children's validity, and getData() resets
 * every answer before recording the chosen one.
 */
package com.welrato.views.survey;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Question;

public class RectButtonLayout extends SurveyQuestionLayout implements View.OnClickListener {

    private TextView button1;
    private TextView button2;
    private TextView titleView;
    /**
     * True by default, so a click replaces any earlier choice.
     */
    boolean singleSelection = true;

    public RectButtonLayout(Context context) {
        super(context);
        initView();
    }

    public RectButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices 0 to 5 follow the order of R.styleable.RectButtonLayout: title, button 1
        // visible, button 2 visible, single selection, button 1 text, button 2 text.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RectButtonLayout, 0, 0);

        // The views must be inflated before applyAttributes() sets their text. recycle() runs in
        // finally, so the TypedArray is released even if applying fails.
        initView();
        try {
            applyAttributes(a.getResourceId(0, -1) /*titleStrId*/, a.getResourceId(4, R.string.agree) /*btn1StrId*/,
                    a.getResourceId(5, R.string.disagree)/*btn2StrId*/, a.getBoolean(3, true)/*singleSelection*/, a.getBoolean(1, true)/*btn1Visible*/,
                    a.getBoolean(2, true)/*btn2Visible*/);
        } finally {
            a.recycle();
        }
    }

    private void clearSelection() {

        button1.setSelected(false);
        button2.setSelected(false);
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.rect_buttons_layout, this, true);
        button1 = inflaterView.findViewById(R.id.btn1);
        button2 = inflaterView.findViewById(R.id.btn2);
        titleView = inflaterView.findViewById(R.id.title);

        button1.setOnClickListener(this);
        button2.setOnClickListener(this);

        //Disable the change-disappearing transition
        LayoutTransition lt = new LayoutTransition();
        // With this disabled, the remaining views jump straight to their new places when the
        // children view is set to GONE, instead of animating there. Other transition types still
        // run.
        lt.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        setLayoutTransition(lt);
    }

    // Child questions are only shown when the second button is selected
    private void updateChildVisibility() {
        // Does nothing until a children container exists, which is why setChildren() calls it
        // again.
        if (childrenView != null) {
            childrenView.setVisibility(getSelectedIndex() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void restoreSelection() {
        if (question.Answers != null) {
            // The first answer with a respondent id wins. If answer 0 has none, answer 1 is read,
            // so this case needs at least two answers. Any existing selection is not cleared
            // first.
            if (question.Answers.get(0).RespondentTransId != null) {

                button1.setSelected(true);

            } else if (question.Answers.get(1).RespondentTransId != null) {

                button2.setSelected(true);
            }
        }
    }

    private void applyAttributes(int titleStrId, int btn1StrId, int btn2StrId, boolean singleSelection,
                                 boolean btn1Visible, boolean btn2Visible) {

        // Both texts are resource ids; the constructor's defaults are R.string.agree and
        // R.string.disagree.
        button1.setText(btn1StrId);

        button2.setText(btn2StrId);


        if (titleStrId != -1) {
            titleView.setText(titleStrId);
        }
        this.singleSelection = singleSelection;
        if (!btn1Visible) {
            // INVISIBLE keeps the button's space, so the layout does not shift.
            button1.setVisibility(INVISIBLE);
        }
        if (!btn2Visible) {
            button2.setVisibility(INVISIBLE);
        }
    }


    @Override
    public boolean validate() {

        boolean validationRequired = super.isValidationRequired();
        if (!validationRequired) {
            // Even when this question needs no answer, its children must still pass if there are
            // any.
            return !hasChildren || super.validateChildren();
        }

        boolean hasSelection = hasSelection();

        titleView.setTextColor(ContextCompat.getColor(getContext(), hasSelection ? R.color.survey_valid : R.color.survey_invalid));


        // A selection is required first; because && short-circuits, the children are only
        // validated when a selection exists.
        if (hasChildren) {
            return hasSelection && super.validateChildren();
        }

        return hasSelection;
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);
        setQuestionText(question.QuestionText);
        restoreSelection();
    }

    @Override
    public Question getData() {

        // Every answer is cleared first, so only the current selection is saved. If nothing is
        // selected, all answers stay cleared and question.isChecked is left as it was.
        for (int i = 0; i < question.Answers.size(); i++) {
            question.Answers.get(i).isChecked = false;
            question.Answers.get(i).RespondentTransId = null;
            question.Answers.get(i).Value = "";
            question.Answers.get(i).ValueId = "";
        }

        if (this.getSelectedIndex() != -1) {
            question.Answers.get(this.getSelectedIndex()).isChecked = true;
            question.Answers.get(this.getSelectedIndex()).RespondentTransId = respondentTransId;
            // The chosen answer's ItemSelectionId goes into both Value and ValueId, and
            // AnswerIndex records 0 or 1.
            question.Answers.get(this.getSelectedIndex()).Value = question.Answers.get(this.getSelectedIndex()).ItemSelectionId;
            question.Answers.get(this.getSelectedIndex()).ValueId = question.Answers.get(this.getSelectedIndex()).ItemSelectionId;
            question.isChecked = true;
            question.AnswerIndex = this.getSelectedIndex();
        }

        question.Children = this.getChildrens();

        return question;
    }

    public int getSelectedIndex() {
        // Button 1 takes priority when both are selected in multi-select mode.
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
        // Clearing and then selecting means a click on the selected button keeps it selected
        // instead of toggling it off.
        if (singleSelection) {
            clearSelection();
            v.setSelected(true);
        } else {
            v.setSelected(!v.isSelected());
        }
        // Runs after every click, so the children appear or hide as soon as the second button
        // changes state.
        updateChildVisibility();
    }

    @Override
    public void setChildren(Question children) {
        super.setChildren(children);
        updateChildVisibility();
    }

    public void setQuestionText(String text) {
        titleView.setText(Html.fromHtml(text));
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
