/*
 * Turns a survey Question into its input view and appends it to a container. addQuestionView picks
 * a builder from InputTypeId and, for some types, from the number of answers. Each create method
 * sets the view's id to the question id and calls bindQuestion with the question and its position.
 * Unknown types, null arguments and some answer counts add nothing. The create methods are public
 * and can be called on their own; they return null for a null context or question.
 */
package app.survey.helpers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.welrato.models.newsurvey.Question;
import com.welrato.views.survey.BlankTextLayout;
import com.welrato.views.survey.CheckBoxListLayout;
import com.welrato.views.survey.CheckboxRectButtonLayout;
import com.welrato.views.survey.ComputedFieldLayout;
import com.welrato.views.survey.DatePickerLayout;
import com.welrato.views.survey.NumericInputLayout;
import com.welrato.views.survey.OptionsLayout;
import com.welrato.views.survey.RectButtonLayout;
import com.welrato.views.survey.TextEntryLayout;

public class QuestionViewFactory
{
    /**
     * Returns without touching the container when context, container or question is null, or when
     * InputTypeId is not one of 1, 2, 3, 4, 7, 8, 9, 10 or 11.
     */
    public static void addQuestionView(Context context, LinearLayout container, Question question, int position)
    {
        if(context == null || container == null || question == null)
            return;
        View questionView = null;
        switch (question.InputTypeId)
        {
            case 1: {
                // Type 1 splits on answer count: two or fewer answers give a two-button view, so 2
                // answers become two labelled buttons, and three or more give a checkbox list.
                if (question.getAnswers().size() <= 2 ) {
                    questionView = createTwoButtonView(context, question, position);
                } else if (question.getAnswers().size() > 2) {
                    questionView = createCheckListView(context, question, position);
                } else
                    return;
                break;
            }
            case 2: {
                // Type 2 uses the button pair only for exactly two answers; any other count, such
                // as 0 or 5, falls to the options view.
                if (question.getAnswers().size() == 2) {
                    questionView = createRectButtonPair(context, question, position);
                } else
                    questionView = createOptionsView(context, question, position);
                break;
            }
            case 3:
                questionView = createShortTextView(context, question, position);
                break;
            case 4:
                questionView = createTextEntryView(context, question, position);
                break;
            case 7:
                // Type 7 uses the same group view as type 9, but with validateAll false.
                questionView = createGroupQuestionView(context, question, false, position);
                break;
            case 8:
                questionView = createPickerView(context, question, position);
                break;
            case 9: {
                // Type 9 with one answer becomes a group view that validates all children, more
                // answers become an options view, and zero answers add nothing.
                if (question.getAnswers().size() == 1) {
                    questionView = createGroupQuestionView(context, question, true, position);
                } else if (question.getAnswers().size() > 1) {
                    questionView = createOptionsView(context, question, position);
                } else
                    return;
                break;
            }
            case 10:
                questionView = createAnswerListView(context, question, position);
                break;
            case 11:
                questionView = createRectButtonPair(context, question, position);
                break;
            default:
                return;
        }
        // questionView is not null here, because context and question were checked above and every
        // branch that reaches this line assigned a builder result.
        container.addView(questionView);
    }

    /**
     * validateAll is passed straight to setValidateAllChildren, and the question text is set on
     * the layout before the question is bound.
     */
    public static View createGroupQuestionView(Context context, Question question, boolean validateAll, int position)
    {
        if(context == null || question == null)
            return null;
        BlankTextLayout layout = new BlankTextLayout(context);
        layout.setValidateAllChildren(validateAll);
        layout.setQuestionText(question.QuestionText);
        layout.setId(question.getQuestionId());
        layout.bindQuestion(question, position);
        return layout;
    }

    public static View createPickerView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        DatePickerLayout dpl = new DatePickerLayout(context);
        dpl.setId(question.getQuestionId());
        dpl.bindQuestion(question, position);
        return dpl;
    }

    public static View createTwoButtonView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        CheckboxRectButtonLayout layout = new CheckboxRectButtonLayout(context);
        // With two answers both buttons are labelled in order. With one answer, visibility is set
        // to (false, true) and that answer labels the second button. With zero or three or more
        // answers, which only direct calls can pass, no labels are set here.
        if(question.getAnswers().size() == 2)
        {
            layout.setTextBtn1(question.getAnswers().get(0).toString());
            layout.setTextBtn2(question.getAnswers().get(1).toString());
        }
        else if(question.getAnswers().size() == 1)
        {
            layout.setButtonVisibility(false, true);
            layout.setTextBtn2(question.getAnswers().get(0).toString());
        }
        layout.setId(question.getQuestionId());
        layout.bindQuestion(question, position);
        return layout;
    }

    public static View createAnswerListView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        ComputedFieldLayout answerListView = new ComputedFieldLayout(context);
        answerListView.setAnswers(question.getAnswers());
        answerListView.setId(question.getQuestionId());
        answerListView.bindQuestion(question, position);
        return answerListView;
    }

    public static View createTextEntryView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        TextEntryLayout textEntryLayout = new TextEntryLayout(context);
        textEntryLayout.setEditableHint("Tap to input...");
        textEntryLayout.setId(question.getQuestionId());
        // Text entry also copies the question's required flag onto the layout; the numeric view
        // built by createShortTextView does not.
        textEntryLayout.setRequired(question.isRequired());
        textEntryLayout.bindQuestion(question, position);
        return textEntryLayout;
    }

    public static View createCheckListView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        CheckBoxListLayout checkboxList = new CheckBoxListLayout(context);
        checkboxList.setAnswers(question.getAnswers());
        checkboxList.setId(question.getQuestionId());
        checkboxList.bindQuestion(question, position);
        return checkboxList;
    }

    public static View createShortTextView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        // Type 3 questions are built as a NumericInputLayout with the same hint text as free-text
        // entry.
        NumericInputLayout numericInputLayout = new NumericInputLayout(context);
        numericInputLayout.setEditableHint("Tap to input...");
        numericInputLayout.setId(question.getQuestionId());
        numericInputLayout.bindQuestion(question, position);
        return numericInputLayout;
    }

    public static View createOptionsView(Context context, Question question, int position)
    {
        if(context == null || question == null)
            return null;
        OptionsLayout optionsLayout = new OptionsLayout(context);
        optionsLayout.setOptions(question.getAnswers());
        optionsLayout.setId(question.getQuestionId());
        optionsLayout.bindQuestion(question, position);
        return optionsLayout;
    }

    public static View createRectButtonPair(Context context, Question survey, int position)
    {
        if(context == null || survey == null)
            return null;
        RectButtonLayout rectButtonLayout = new RectButtonLayout(context);
        rectButtonLayout.setQuestionText(survey.QuestionText);
        // Reads answers 0 and 1 without a size check, so the question must have at least two
        // answers; selection is then limited to one button.
        rectButtonLayout.setTextBtn1(survey.getAnswers().get(0).toString());
        rectButtonLayout.setTextBtn2(survey.getAnswers().get(1).toString());
        rectButtonLayout.setSingleSelection(true);
        rectButtonLayout.setId(survey.getQuestionId());
        rectButtonLayout.bindQuestion(survey, position);
        return rectButtonLayout;
    }
}
