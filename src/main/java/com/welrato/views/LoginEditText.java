/*
 * Login form field that wraps an EditText in a rounded container with a validity tick, an error
 * message and, for passwords, a show/hide toggle. setupInput records an input mode that sets the
 * keyboard type and the rule isValid applies. Mode 3 is a password and mode 9 is a digits-only id;
 * in every other mode isValid returns false. Edits (while a listener is set), focus changes and
 * editor actions all go through updateDisplay, which picks the border, colors and icon visibility
 * from whether the text is empty, valid and focused. The constructor reads XML attributes only
 * after initView, because every setter writes to the inflated children.
 */
package com.welrato.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.welrato.R;

import java.util.Arrays;

/**
 * This is the reusable form component for Edittext in Login Screen
 */

public class LoginEditText extends LinearLayout implements TextWatcher, View.OnFocusChangeListener,
        View.OnClickListener {

    private LinearLayout container;
    private ImageView validIcon;
    private FontTextView errorView;
    private EditText editText;
    private TextView showPasswordView;

    /**
     * Refreshed by beforeTextChanged with the text as it was just before each edit.
     */
    private String previousText = "";
    /**
     * Starts false to match the masked text set up for mode 3; onClick flips it after each toggle.
     */
    private boolean passwordVisible;
    private LoginTextListener listener;
    /**
     * Chooses the branch in isValid and in setupInput.
     */
    private int inputMode;

    private final String lettersPattern = "^[a-z\\sA-Z]*$";
    private final String alphanumericPattern = "^[a-z\\sA-Z0-9]*$";
    private final String emailPattern = "^(.+)@([^@]+[^.])$";
    private final String numericPattern = "^(0|[1-9][0-9]*)$";
    private final String passwordPattern = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*(_|[^\\w])).+$";
    private final String digitsChars = "0123456789-";

    private interface CustomTextChangedListener {
    }

    private final Context context;
    private Drawable leftDrawable;
    private int maxLength = -1;
    /**
     * Stays -1 unless setupInput receives a nonzero limit.
     */
    private int maxInputLength = -1;

    private String pendingText = null;

    /**
     * Mode 9 text is valid only when its trimmed length is exactly one of these values. The array
     * is boxed Integer so that Arrays.asList gives a List<Integer>; an int[] would become a
     * one-element list of arrays and contains would never match.
     */
    private final Integer[] allowedLengths = {10, 12, 14};
    /**
     * Used by the mixed-character password rule, while expectedLength is used by the all-digits
     * rule.
     */
    private final int minLength = 6;
    private final int expectedLength = 8;

    /**
     * These are final, so they are resolved once in the constructor before any style method can
     * use them.
     */
    private final int authInfoTextColor;
    private final int whiteColor;
    private final int darkGreyColor;

    public LoginEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        authInfoTextColor = getResources().getColor(R.color.authInfoText);
        whiteColor = getResources().getColor(R.color.white);
        darkGreyColor = getResources().getColor(R.color.dark_grey);

        this.context = context;
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.loginEditTextAttrs, 0, 0);

        initView();

        try {
            // Defaults: sample hint, mode 1, user-name length 8, and input limit 0, which adds no
            // length filter.
            int hintText = a.getResourceId(1, R.string.sample_hint);
            int inputType = a.getInteger(6, 1);
            int userNameLength = a.getInteger(4, 8);
            int maxInputLength = a.getInteger(3, 0);
            setupInput(hintText, inputType, userNameLength, maxInputLength);

            // Text falls back to black, the hint to dark gray, and the left drawable to 0, which
            // sets none.
            int textColor = a.getColor(5, getResources().getColor(R.color.black));
            int hintTextColor = a.getColor(2, getResources().getColor(R.color.darker_gray));
            setTextColors(textColor, hintTextColor);

            int drawableLeft = a.getResourceId(0, 0);
            setLeftDrawable(drawableLeft);

        } finally {
            a.recycle();
        }
    }

    /**
     * Provide hint, edittext inputType and username input length
     */
    public void setupInput(final int hintText, final int inputType, final int userNameLength, final int maxInputLength) {
        editText.setHint(hintText);
        inputMode = inputType;
        maxLength = userNameLength;

        // A limit of 0 leaves the existing filters in place. A positive limit replaces every
        // filter with one LengthFilter, so characters past it are dropped as they are typed.
        if (maxInputLength != 0) {
            this.maxInputLength = maxInputLength;
            editText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxInputLength)
            });
        }

        // Each call to setupInput replaces this listener; onEditorAction re-checks the text as if
        // focus had left.
        editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // Modes other than 1, 3, 4 and 9 keep the input type from the XML.
        switch (inputType) {
            case 1:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Only the password mode shows the toggle and sets the password error text; the
                // text starts masked.
                showPasswordView.setVisibility(View.VISIBLE);
                errorView.setText(R.string.password_error_message);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 9:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
                // Mode 9 keeps a text keyboard but accepts only the ten digits through the key
                // listener, and its error text describes the length rule in isValid.
                DigitsKeyListener digitsKeyListener = DigitsKeyListener.getInstance("0123456789");
                editText.setKeyListener(digitsKeyListener);
                editText.addTextChangedListener(this);
                errorView.setText(R.string.member_id_error_message);
                break;
        }
    }

    /**
     * An id of 0 leaves both the current drawable and leftDrawable unchanged.
     */
    public void setLeftDrawable(int drawableResId) {
        if (drawableResId != 0) {
            editText.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
            // Kept for tinting. tintLeftDrawable skips tinting while it is null.
            this.leftDrawable = editText.getCompoundDrawables()[0];
        }
    }

    public void setTextColors(int textColor, int hintColor) {
        editText.setTextColor(textColor);
        // The show/hide toggle always shares the field's text color.
        showPasswordView.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.login_edittext_component, this, true);

        container = view.findViewById(R.id.login_et_container);
        editText = view.findViewById(R.id.edittext);
        // This object is both the focus listener and the text watcher, so focus changes and edits
        // reach updateDisplay.
        editText.setOnFocusChangeListener(this);
        showPasswordView = view.findViewById(R.id.show_password);
        showPasswordView.setOnClickListener(this);
        validIcon = view.findViewById(R.id.is_valid);
        errorView = view.findViewById(R.id.error_msg);
        validIcon.setImageResource(R.drawable.ic_tick_et);

        // Registered for every mode, so onTextChanged sees all edits.
        editText.addTextChangedListener(this);
        int padding = getResources().getDimensionPixelSize(R.dimen.adv_et_padding);
        container.setBackgroundResource(R.drawable.et_rounded_rect);
        // The padding goes on the outer layout, around the bordered container.
        setPadding(padding, padding, padding, padding); //in pixels
    }

    public void setLoginETListener(LoginTextListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The display is refreshed on edits only while a listener is set. Without one, it changes
        // only on focus changes or editor actions.
        if (listener != null) {
            listener.onInputChanged();
            updateDisplay(hasFocus());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        updateDisplay(hasFocus);
    }

    /**
     * Empty text picks one of two neutral styles by focus. Non-empty text is checked with isValid,
     * and an invalid value gets the error border and message only when the field is not focused,
     * so while typing it shows a plain border.
     */
    public void updateDisplay(boolean inFocus) {
        if (getText().isEmpty()) {
            setEmptyDisplay(inFocus);
        } else {
            updateValidation(isValid(), inFocus);
        }
    }

    /**
     * With focus, the empty field uses auth-info text and hint colors with a dark gray icon tint
     * on the normal border. Without focus, text, hint and icon are white on the rounded border.
     * Both hide the tick and the error.
     */
    private void setEmptyDisplay(boolean onFocus) {
        if (onFocus) {
            showNormalStyle();
        } else {
            showFocusedStyle();
        }
    }

    private void setInvalidTypedDisplay(boolean onFocus) {
        if (onFocus) {
            showDefaultBorder();
        } else {
            showErrorBorder();
        }
    }

    private void showNormalStyle() {
        applyColors(authInfoTextColor, authInfoTextColor, darkGreyColor);
        applyStyle(R.drawable.login_normal_rect, View.GONE, View.GONE);
    }

    private void applyColors(int textColor, int hintTextColor, int drawableColor) {
        setTextColors(textColor, hintTextColor);
        tintLeftDrawable(drawableColor);
    }

    private void tintLeftDrawable(int tintColor) {
        // Nothing to tint when no left drawable was set.
        if (leftDrawable == null) {
            return;
        }
        DrawableCompat.setTint(leftDrawable, tintColor);
        // setCompoundDrawables keeps the drawable's current bounds, which
        // setCompoundDrawablesWithIntrinsicBounds set in setLeftDrawable.
        editText.setCompoundDrawables(leftDrawable, null, null, null);
    }

    /**
     * Every display state goes through here, so border, tick and error visibility always change
     * together.
     */
    private void applyStyle(int backgroundDrawable, int validIconVisibility, int errorViewVisibility) {
        container.setBackgroundResource(backgroundDrawable);
        validIcon.setVisibility(validIconVisibility);
        errorView.setVisibility(errorViewVisibility);
    }

    private void showFocusedStyle() {
        applyColors(whiteColor, whiteColor, whiteColor);
        applyStyle(R.drawable.et_rounded_rect, View.GONE, View.GONE);
    }

    private void updateValidation(boolean isValid, boolean onFocus) {
        if (isValid()) {
            showValidStyle();
        } else {
            setInvalidTypedDisplay(onFocus);
        }
    }

    private void showValidStyle() {
        // The valid style keeps the current colors; it only swaps the border and shows the tick.
        applyStyle(R.drawable.login_correct_rect, View.VISIBLE, View.GONE);
    }

    private void showDefaultBorder() {
        applyStyle(R.drawable.login_normal_rect, View.GONE, View.GONE);
    }

    private void showErrorBorder() {
        applyStyle(R.drawable.login_error_rect, View.GONE, View.VISIBLE);
    }

    public boolean isValid() {
        boolean isValid;
        switch (inputMode) {
            case 3:
                // The text is trimmed, so surrounding spaces count neither toward length nor
                // toward the character checks.
                String password = getText().trim();
                boolean capitalLetter = hasUppercase(password);
                boolean hasSpecialChar = hasSpecialChar(password);
                boolean hasMinlength = hasMinLength(password);

                boolean onlyNumeric = isNumeric(password);
                boolean hasExpectedLength = hasExpectedLength(password);

                // Examples: "Abcde!" has an uppercase letter, a listed special character and
                // length 6, so it is valid. "12345678" is all digits with length 8, so it is
                // valid. "abc123!" has no uppercase letter and is not all digits, so it is
                // invalid.
                isValid = (capitalLetter && hasSpecialChar && hasMinlength) || (onlyNumeric && hasExpectedLength);
                break;
            case 9:
                // For example, "1234567890" (10 characters) is valid, and an 11-digit value is
                // invalid.
                isValid = hasAllowedLength(getText().trim());
                break;
            default:
                isValid = false;
                break;
        }
        return isValid;
    }

    private boolean hasExpectedLength(String text) {
        return text.length() == expectedLength;
    }

    private boolean hasMinLength(String text) {
        return text.length() >= minLength;
    }

    private boolean isNumeric(String text) {
        // String.matches must match the whole string, so this needs at least one character and
        // only ASCII digits.
        return text.matches("^[0-9]+$");
    }

    private boolean hasSpecialChar(String text) {
        // Only the listed characters count as special; an underscore or a hyphen, for example,
        // does not. The leading and trailing .* are needed because matches tests the whole string.
        return text.matches(".*[*!&^%$#@()/]+.*");
    }

    private boolean hasUppercase(String text) {
        return text.matches(".*[A-Z]+.*");
    }

    private boolean hasAllowedLength(String text) {
        if (text == null) {
            return false;
        }
        // The length is autoboxed to Integer, and contains compares it by equals against each
        // allowed value.
        return Arrays.asList(allowedLengths).contains(text.length());
    }

    public void setCustomOnTextChangedListener(CustomTextChangedListener customListener) {

    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        // This adds another watcher alongside the internal one; it does not replace it.
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.show_password) {
            // The cursor end is saved before the transformation changes and restored after it.
            final int selection = editText.getSelectionEnd();
            // hide password
            if (passwordVisible) {
                // When passwordVisible is true the text is currently shown, so this masks it again
                // and the toggle offers "show".
                editText.setTransformationMethod(new PasswordTransformationMethod());
                showPasswordView.setText(context.getString(R.string.show));
            } else {
                editText.setTransformationMethod(null);
                showPasswordView.setText(context.getString(R.string.hide));
            }
            editText.setSelection(selection);
            // The flag is flipped last, so it describes the state just applied.
            passwordVisible = !passwordVisible;
        }
    }

    public interface LoginTextListener {
        void onInputChanged();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Enter, Done or Next re-checks the field as if unfocused, so an invalid value shows its
        // error at once. Returning false leaves the action unconsumed, so the editor still runs
        // its default handling.
        if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            updateDisplay(false);
        }
        return false;
    }
}
