/*
 * Asks for a single date. Tapping the date field opens a date picker dialog, and the chosen date
 * appears in the field as MM/dd/yyyy text. The dateSelected flag links the parts: bindQuestion()
 * sets it from the first answer's saved value, onDateSet() sets it when the user picks a date, and
 * validate() reads it to colour the title and border. getData() stores the field's text in the
 * first answer.
 */
package com.welrato.views.survey;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrato.R;
import com.welrato.models.newsurvey.Question;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerLayout extends SurveyQuestionLayout implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    private TextView dateView;
    private TextView titleView;
    boolean enabled = true;

    /**
     * Built on the first tap and reused, so reopening the dialog shows the last chosen date.
     */
    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormat;

    private boolean dateSelected = false;

    public DatePickerLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View inflaterView = inflater.inflate(R.layout.calender_input_layout, this, true);
        dateView = inflaterView.findViewById(R.id.date);
        titleView = inflaterView.findViewById(R.id.title);
        setPadding(0, (int) getResources().getDimension(R.dimen.padding_10), 0, 0);

        dateView.setOnClickListener(this);

    }

    private void showDatePicker() {

        // dateFormat is created in the same block, and the dialog only exists after this block has
        // run, so onDateSet() can always use it.
        if (datePickerDialog == null) {

            dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            Calendar mcurrentDate = Calendar.getInstance();
            // The dialog opens on today's date.
            datePickerDialog = new DatePickerDialog(getContext(), R.style.HoloDialog, this, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),
                    mcurrentDate.get(Calendar.DAY_OF_MONTH));
            // Dates in the future cannot be picked
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }

        datePickerDialog.show();
    }


    @Override
    public boolean validate() {
        boolean validationRequired = super.isValidationRequired();
        if (!validationRequired) {
            return true;
        }

        // A required question fails until a date is picked or restored from a non-blank saved
        // value.
        if (!dateSelected) {

            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.brick_red));
            dateView.setBackgroundResource(R.drawable.white_rect_with_red_borders);
        } else {

            titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.greyish_brown));
            dateView.setBackgroundResource(R.drawable.white_rect_with_borders);
        }

        return dateSelected;
    }

    @Override
    public void bindQuestion(Question question, int mode) {
        super.bindQuestion(question, mode);
        titleView.setText(Html.fromHtml(question.QuestionText));
        // Reads the first answer without checking the size, so a bound question needs at least one
        // answer.
        dateView.setText(question.Answers.get(0).Value);
        // A null or blank saved value leaves the question counted as unanswered.
        dateSelected = question.Answers.get(0).Value != null && !question.Answers.get(0).Value.trim().isEmpty();

    }

    @Override
    public Question getData() {

        if (question.Answers.size() > 0) {
            question.Answers.get(0).RespondentTransId = respondentTransId;
            // The displayed text, already in MM/dd/yyyy form, goes into both Value and ValueId.
            question.Answers.get(0).Value = dateView.getText().toString().trim();
            question.Answers.get(0).ValueId = dateView.getText().toString().trim();
            question.Answers.get(0).isChecked = true;
        }

        question.isChecked = true;

        question.Children = this.getChildrens();

        return question;
    }

    @Override
    public void onClick(View v) {
        showDatePicker();
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar newDate = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so they pass straight through; month 0
        // is formatted as "01". The time-of-day fields keep the current time, which the date-only
        // format drops.
        newDate.set(year, monthOfYear, dayOfMonth);
        dateView.setText(dateFormat.format(newDate.getTime()));
        dateSelected = true;
    }
}
