/*
 * Base class for a survey question view that can hold nested question views. bindQuestion stores
 * the question and the respondent id. setChildren builds each child through QuestionViewFactory
 * into a vertical container that is created on first use. getData then rebuilds question.Children
 * from those child views, and each child calls its own getData, so answers are gathered
 * recursively. The two child validators walk the same container and skip it while it is missing or
 * not visible.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welrato.models.newsurvey.Question;

import java.util.ArrayList;
import java.util.List;

import app.survey.helpers.QuestionViewFactory;

/**
 * Base of the survey question views. It keeps the bound question and the respondent it is
 * answered for, and holds the views of the question's child questions in one container below it.
 */
public abstract class SurveyQuestionLayout extends LinearLayout {

    protected Question question;
    /**
     * Written into every answer the user picks, so the server files it under this respondent.
     */
    protected Integer respondentTransId;
    protected boolean hasChildren;
    /**
     * Holds the child question views; null until the first child is added.
     */
    protected LinearLayout childrenView;
    /**
     * Set through setRequired; when null the question's own IsRequired flag decides.
     */
    private Boolean required;

    public SurveyQuestionLayout(Context context) {
        super(context);
    }

    public SurveyQuestionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns true when every required answer is given; a view also marks what is missing.
     */
    public abstract boolean validate();

    /**
     * The int id is boxed into respondentTransId, which setChildren later hands to each child, so
     * binding should come before adding children.
     */
    public void bindQuestion(Question question, int respondentTransId) {
        this.question = question;
        this.respondentTransId = respondentTransId;
    }

    /**
     * Returns the bound question with the answers of its children.
     */
    public Question getData() {
        // This overwrites any Children the question arrived with, so only children that exist as
        // views are returned. Hidden children are included, because getChildrens does not check
        // visibility.
        question.Children = getChildrens();
        return question;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public boolean isValidationRequired() {
        // An explicit setRequired value, true or false, overrides the question; setRequired(null)
        // restores the question's own flag.
        if (required != null) {
            return required;
        }
        // Boolean.TRUE.equals yields false for a null flag, so an unset IsRequired means not
        // required.
        return question != null && Boolean.TRUE.equals(question.IsRequired);
    }

    /**
     * Adds a child question below this one, built like any other question of the section.
     */
    public void setChildren(Question child) {
        // The container is created with the first child only, and it is appended after the
        // existing views, which puts it below the question's own layout.
        if (childrenView == null) {
            childrenView = new LinearLayout(getContext());
            childrenView.setOrientation(VERTICAL);
            addView(childrenView);
        }
        QuestionViewFactory.addQuestionView(getContext(), childrenView, child, respondentTransId);
        hasChildren = true;
    }

    public List<Question> getChildrens() {
        List<Question> children = new ArrayList<>();
        for (SurveyQuestionLayout child : childViews()) {
            children.add(child.getData());
        }
        return children;
    }

    /**
     * True when every child question is valid. Children that are hidden are not asked, because the
     * user cannot answer them. Every child is checked so that each one shows its own error.
     */
    public boolean validateChildren() {
        if (!childrenShown()) {
            return true;
        }
        boolean valid = true;
        for (SurveyQuestionLayout child : childViews()) {
            // For example, children that are valid, invalid and valid give false, and because &=
            // does not short-circuit, all three run validate and mark themselves.
            valid &= child.validate();
        }
        return valid;
    }

    /**
     * True when at least one shown child question is valid.
     */
    public boolean validateAnyChild() {
        if (!childrenShown()) {
            return true;
        }
        boolean valid = false;
        for (SurveyQuestionLayout child : childViews()) {
            // |= also calls every child, so each one marks its errors even after another has
            // passed. A shown container with no question views returns false, because valid starts
            // false.
            valid |= child.validate();
        }
        return valid;
    }

    /**
     * The position to scroll to, in the parent's coordinates, when this question shows an error.
     */
    public int getScrollPosition() {
        return getTop();
    }

    private boolean childrenShown() {
        return childrenView != null && childrenView.getVisibility() == View.VISIBLE;
    }

    private List<SurveyQuestionLayout> childViews() {
        List<SurveyQuestionLayout> views = new ArrayList<>();
        if (childrenView != null) {
            for (int i = 0; i < childrenView.getChildCount(); i++) {
                // Only direct children that are question views count, and any other view in the
                // container is skipped; a new list is built on every call.
                if (childrenView.getChildAt(i) instanceof SurveyQuestionLayout) {
                    views.add((SurveyQuestionLayout) childrenView.getChildAt(i));
                }
            }
        }
        return views;
    }
}
