/*
 * Shows a question title that takes no direct answer of its own, so whether it passes depends only
 * on its child questions. validate() either requires every child to pass or accepts one passing
 * child, as set by setValidateAllChildren(), and colours the title to match; getData() lets the
 * base class run and then returns the bound question.
 */
package com.welrato.views.survey;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Question;

public class BlankTextLayout extends SurveyQuestionLayout {

    private TextView questionView;

    private boolean validateFlag = true;

    /**
     * When true, validate() asks every child to pass; when false, one passing child is enough.
     */
    private boolean validateAllChildren = true;

    public BlankTextLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.blank_textview_layout, this, true);

        questionView = inflaterView.findViewById(R.id.lblQuestion);

        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);
    }

    @Override
    public boolean validate() {

        boolean validationRequired = super.isValidationRequired();
        if (!validationRequired) {
            return true;
        }


        // Starts true and stays true when there are no children, so a childless blank question
        // always passes.
        boolean notEmpty = true;

        if (hasChildren) {

            if (this.validateAllChildren) {
                notEmpty = super.validateChildren();
            } else {
                notEmpty = super.validateAnyChild();
            }

        }

        questionView.setTextColor(ContextCompat.getColor(getContext(), notEmpty ? R.color.survey_valid : R.color.survey_invalid));

        return notEmpty;
    }

    @Override
    public Question getData() {

        super.getData();

        return question;
    }

    @Override
    public int getScrollPosition() {
        // The scroll target is this view's bottom edge, measured in its parent's coordinates.
        return getBottom();
    }

    public void setQuestionText(String text) {
        // The text is parsed as HTML, so tags such as bold render instead of showing literally.
        questionView.setText(Html.fromHtml(text));

    }


    public void setValidateAllChildren(boolean validateAllChildren) {
        this.validateAllChildren = validateAllChildren;
    }
}
