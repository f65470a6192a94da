/*
 * Wraps an EditText with icons, a show-password button, a help icon and an error message, and
 * validates the text on every change according to an integer input type. Each change reaches
 * onTextChanged, which, when checkValidations is on, passes the text to validateInput; that
 * combines validateByType with the blank and length checks, stores the result in valid and
 * requiredEmpty, sets the tick icon, redraws through updateFocusState and notifies the
 * AdvancedEditTextListener. Focus changes redraw through the same updateFocusState. Types 5 and 11
 * compare against a value given by setPasswordToBeConfirmed or setEmailToBeConfirmed, and the text
 * is kept across recreation through TextSavedState.
 */
package com.welrato.views;

import listeners.AdvancedEditTextListener;
import listeners.PasswordValidationListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welrato.R;
import com.welrato.utils.DateChecker;
import com.welrato.utils.Utils;

public class AdvancedEditText extends LinearLayout implements TextWatcher,
        View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Each pattern is applied with String.matches, so it must match the whole text; the letters
     * and alphanumeric patterns also accept whitespace, the zip pattern takes five digits with an
     * optional dash and four more, and the date pattern needs a space on each side of both slashes
     * and a year from 1900 to 2099, as in 1 / 5 / 2020.
     */
    private final String lettersPattern = "^[a-z\\sA-Z]*$";
    private final String alphanumericPattern = "^[a-z\\sA-Z0-9]*$";
    private final String emailPattern = "^(\\w[-.+_\\w]*\\w@\\w[-._\\w]*\\.[A-Za-z]+)$";
    private final String digitsPattern = "^([0-9]*)$";
    private final String zipPattern = "^[0-9]{5}(?:-[0-9]{4})?$";
    private final String digitsDashPattern = "^([0-9\\-]*)$";
    private final String datePattern = "^(0?[1-9]|1[012])\\s\\/\\s(0?[1-9]|[12][0-9]|3[01])\\s\\/\\s((19|20)\\d\\d)$";
    private final String uppercasePattern = "^[A-Z]*$";

    private ImageView leftIcon;
    private EditText editText;
    private TextView showPasswordButton;
    private ImageView validIcon;
    private ImageView invalidIcon;
    private ImageView helpIcon;
    private FontTextView errorMessage;
    private LinearLayout container;

    private int inputType;
    /**
     * -1 means no bound for both minLength and maxLength; configure overwrites minLength with any
     * value, while maxLength keeps -1 unless a nonzero limit is configured.
     */
    private int minLength = -1;
    private boolean valid = false;
    private boolean checkValidations = true;
    private boolean required = false;
    /**
     * Set from required in the constructor, so an untouched required field reports empty before
     * any typing; afterwards validateInput recomputes it.
     */
    private boolean requiredEmpty = false;
    private String passwordToConfirm = null;
    private String emailToConfirm = null;
    private int maxLength = -1;
    private int imeOptions = -1;
    private boolean passwordVisible = false;
    /**
     * Text before the current edit, captured in beforeTextChanged and compared in
     * afterTextChanged.
     */
    private String previousText = null;
    private boolean showErrors = false;

    private String emptyText = "";

    private TextEditedListener textChangedListener;

    private PasswordValidationListener passwordValidationListener;
    private AdvancedEditTextListener listener;

    private final Context context;

    public AdvancedEditText(final Context context, final AttributeSet attrs) {

        super(context, attrs);

        this.context = context;

        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.advanced_edit_text,
                0, 0);

        final TypedArray b = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.error_dialog,
                0, 0);

        checkValidations = a.getBoolean(1, true);
        required = a.getBoolean(6, false);
        showErrors = b.getBoolean(0, false);
        requiredEmpty = required;
        // initViews must run before configure and the setters below, because it assigns every
        // child view they touch.
        initViews();

        try {
            // Defaults when an attribute is absent: the sample hint, input type 1 (alphanumeric),
            // minLength 8, maxLength 0 which configure reads as no limit, and -1 for text size and
            // IME options, which configure skips. With these defaults an alphanumeric field needs
            // at least eight characters, so abc stays invalid.
            int hintResourceId = a.getResourceId(4, R.string.sample_hint);
            int inputType = a.getInteger(12, 1);
            int minLength = a.getInteger(8, 8);
            int maxLength = a.getInteger(7, 0);
            boolean shouldConfigureHelpIcon = a.getBoolean(9, false);
            float textSize = a.getDimensionPixelSize(11, -1);
            int imeOptions = a.getInt(0, -1);
            String contentDescription = a.getString(2);

            configure(hintResourceId, inputType, minLength, maxLength, shouldConfigureHelpIcon, textSize, imeOptions, contentDescription);

            int textColor = a.getColor(10, getResources().getColor(R.color.black));
            int hintColor = a.getColor(5, getResources().getColor(R.color.darker_gray));
            setTextColors(textColor, hintColor);

            int leftIconRes = a.getResourceId(3, 0);
            setLeftIcon(leftIconRes);
        } finally {
            a.recycle();
        }
    }

    /**
     * Contains Lowercase
     */
    private boolean containsLowercase(String inputString) {
        return inputString.matches(".*[a-z]+.*");
    }

    /**
     * Is password long enough
     */
    private boolean isLongEnough(String inputString) {
        return inputString.length() >= 6;
    }

    /**
     * Contains digit
     */
    private boolean containsDigit(String inputString) {
        return inputString.matches(".*[0-9]+.*");
    }

    /**
     * Contains special char
     */
    private boolean containsSpecialChar(String inputString) {
        // The special characters counted are # ? ! @ $ % ^ & * and -; any other symbol does not
        // satisfy this rule.
        return inputString.matches(".*[#?!@$%^&*\\-]+.*");
    }

    /**
     * Contains uppercase
     */
    private boolean containsUppercase(String inputString) {
        return inputString.matches(".*[A-Z]+.*");
    }

    /**
     * s arrives trimmed except for types 3 and 5. A text is valid only if it is non-blank, passes
     * its type check and fits both length bounds, so an empty field is never valid even when not
     * required. Clearing the tick uses resource id 0, which removes the image.
     */
    private void validateInput(String s) {

        boolean isNotEmpty = isNotBlank(s);
        boolean isValid = validateByType(s, inputType);
        boolean isWithinMaxLengthRange = withinMaxLength(s, maxLength);
        boolean isWithinMinLengthRange = withinMinLength(s, minLength);

        valid = isNotEmpty && isValid && isWithinMaxLengthRange && isWithinMinLengthRange;

        requiredEmpty = required && s.isEmpty();

        int resource = valid ? R.drawable.ic_tick_et : 0;
        validIcon.setImageResource(resource);

        // The redraw uses the current focus, so while a valid text is being typed the focused
        // field gets the corrected background.
        updateFocusState(editText.hasFocus());

        if (listener != null)
            listener.onValidationChanged();
    }

    private void initViews() {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.adv_edittext_component, this, true);
        leftIcon = v.findViewById(R.id.icon);
        editText = v.findViewById(R.id.edit_text);
        validIcon = v.findViewById(R.id.is_valid);
        invalidIcon = v.findViewById(R.id.is_invalid);
        helpIcon = v.findViewById(R.id.iv_help);
        helpIcon.setOnClickListener(this);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(this);

        showPasswordButton = v.findViewById(R.id.show_password);
        showPasswordButton.setOnClickListener(this);

        errorMessage = v.findViewById(R.id.iv_error_msg);

        container = v.findViewById(R.id.aet_container);
        // Padding is set after the background because a background drawable with its own padding
        // replaces the view's padding; updateFocusState keeps the same order.
        int padding = getResources().getDimensionPixelSize(R.dimen.adv_et_padding);
        container.setBackgroundResource(R.drawable.adv_et_normal_background);
        container.setPadding(padding, padding, padding, padding);
    }

    /**
     * Should return true if password is strong and meets all the rules
     */
    private boolean isStrongPassword(String inputString) {
        // Strong means at least six characters with at least one uppercase letter, lowercase
        // letter, digit and listed special character; for example Abcde1! passes, while Abcdef1
        // fails for lack of a special character.
        return isLongEnough(inputString)
                && containsUppercase(inputString)
                && containsLowercase(inputString)
                && containsSpecialChar(inputString)
                && containsDigit(inputString);
    }

    /**
     * Is not empty
     */
    private boolean isNotBlank(String inputString) {
        return inputString.trim().length() != 0;
    }

    /**
     * Editor action
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if ((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                || actionId == EditorInfo.IME_ACTION_DONE) {
            dismissKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Accepts a date with optional spaces around each slash and rewrites it to the spaced form the
     * date pattern needs. The first three replaces collapse every spacing variant to a bare slash
     * so the last replace never doubles spaces: 1 /5/ 2020 becomes 1/5/ 2020, then 1/5/2020, then
     * 1 / 5 / 2020.
     */
    private boolean formatDate(String inputString) {
        if (inputString.matches("^(0?[1-9]|1[012])\\s?\\/\\s?(0?[1-9]|[12][0-9]|3[01])\\s?\\/\\s?((19|20)\\d\\d)$")) {
            String inputText = inputString;
            inputText = inputText.replace(" / ", "/");
            inputText = inputText.replace(" /", "/");
            inputText = inputText.replace("/ ", "/");
            inputText = inputText.replace("/", " / ");
            editText.setText(inputText);
            return true;
        }
        return false;
    }

    /**
     * Reports each password rule separately to the listener, in the order uppercase, lowercase,
     * length, special character, digit; nothing runs when no listener is set.
     */
    private void updatePasswordRules(String s) {
        if (passwordValidationListener != null) {
            boolean containsUppercase = containsUppercase(s);
            passwordValidationListener.onUppercaseChecked(containsUppercase);

            boolean containsLowercase = containsLowercase(s);
            passwordValidationListener.onLowercaseChecked(containsLowercase);

            boolean isLongEnough = isLongEnough(s);
            passwordValidationListener.onLengthChecked(isLongEnough);

            boolean containsSpecialChar = containsSpecialChar(s);
            passwordValidationListener.onSpecialCharChecked(containsSpecialChar);

            boolean containsDigits = containsDigit(s);
            passwordValidationListener.onDigitChecked(containsDigits);
        }
    }

    private boolean withinMaxLength(String inputString, int length) {
        return length == -1 ? true : inputString.length() <= length;
    }

    private boolean withinMinLength(String inputString, int length) {
        return length == -1 ? true : inputString.length() >= length;
    }

    /**
     * Types without a case here, such as 13, leave matched true, so only the blank and length
     * checks in validateInput apply to them.
     */
    private boolean validateByType(String inputString, int inputType) {

        boolean matched = true;

        switch (inputType) {
            case 0: // letters
                matched = inputString.matches(lettersPattern);
                break;
            case 1: // alphanumeric
                matched = inputString.matches(alphanumericPattern);
                break;
            case 2: // email
                matched = inputString.matches(emailPattern);
                break;
            case 4: // digits
                matched = inputString.matches(digitsPattern);
                break;
            case 10: // zip code
                matched = inputString.matches(zipPattern);
                break;
            case 9: // digits and dashes
                matched = inputString.matches(digitsDashPattern);
                break;
            case 7: // date
                matched = inputString.matches(datePattern);
                // A date in a looser form such as "1/5/2020" is rewritten to "1 / 5 / 2020".
                // setText fires onTextChanged again, and that nested pass validates the new text,
                // so this outer pass returns that pass's result rather than overwrite it. The
                // minLength guard keeps partly typed dates from being rewritten.
                if (!matched && inputString.length() >= minLength) {
                    if (formatDate(inputString))
                        return valid;
                }
                if (matched)
                    matched = new DateChecker(datePattern).check(inputString);
                break;
            case 3: // new password
                matched = isStrongPassword(inputString);
                updatePasswordRules(inputString);
                break;
            // Types 6 and 8 only check minLength, the same bound validateInput applies again.
            case 6:
            case 8:
                matched = inputString.length() >= minLength;
                break;
            case 11: // email to be confirmed
                matched = emailToConfirm != null && inputString.equals(emailToConfirm);
                break;
            // A confirmation matches only when the password being confirmed has at least six
            // characters, so two equal five-character texts stay invalid.
            case 5: // password to be confirmed
                matched = passwordToConfirm != null
                        && passwordToConfirm.length() >= 6
                        && inputString.equals(passwordToConfirm);
                break;
            case 12: // uppercase
                matched = inputString.matches(uppercasePattern);
                break;
        }
        return matched;
    }

    /**
     * The edit listener fires only when the text differs from what it was before this edit, so
     * setting the same text again stays silent.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (textChangedListener != null && previousText != null)
            if (!previousText.equals(s.toString()))
                textChangedListener.onTextEdited();
    }

    /**
     * Chooses the background, invalid icon and error message from focus, valid and
     * checkValidations. With validation on, a focused field is corrected if valid and focused
     * otherwise; an unfocused valid field is corrected, an unfocused invalid field with non-blank
     * text gets the error background and invalid icon, plus the message when its text is
     * non-empty, and an unfocused blank field is normal. With validation off only focused and
     * normal are used.
     */
    void updateFocusState(boolean hasFocus) {
        int dimen = getResources().getDimensionPixelSize(R.dimen.adv_et_padding);
        int visibility = View.GONE;
        int invalidIconVisibility = View.GONE;
        int background = R.drawable.adv_et_focused_background;
        if (checkValidations)
            if (hasFocus) {
                if (valid)
                    background = R.drawable.adv_et_corrected_background;
            } else {
                if (!valid) {
                    if (getText().trim().length() > 0) {
                        boolean noErrorMessage = errorMessage.getText().toString().isEmpty();
                        invalidIconVisibility = View.VISIBLE;
                        background = R.drawable.adv_et_error_background;
                        if (!noErrorMessage)
                            visibility = View.VISIBLE;
                    } else
                        background = R.drawable.adv_et_normal_background;
                } else
                    background = R.drawable.adv_et_corrected_background;
            }
        else {
            if (hasFocus)
                background = R.drawable.adv_et_focused_background;
            else
                background = R.drawable.adv_et_normal_background;
        }
        container.setBackgroundResource(background);
        errorMessage.setVisibility(visibility);
        // Padding is reapplied after setBackgroundResource for the same reason as in initViews.
        container.setPadding(dimen, dimen, dimen, dimen);
        invalidIcon.setVisibility(invalidIconVisibility);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        previousText = s.toString();
    }

    public boolean getCheckValidations() {
        return checkValidations;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        // password input types are returned untrimmed
        if (inputType != 5
                && inputType != 3
                && inputType != 6)
            return editText.getText().toString().trim();
        else
            return editText.getText().toString();
    }

    public void setLeftIcon(int resId) {
        if (resId != 0)
            leftIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), resId, null));
    }

    public boolean isEmptyRequired() {
        return requiredEmpty;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * The help click reports this whole view's id, not the icon's. For the show-password button
     * the cursor position is read before and set back after the transformation change;
     * passwordVisible starts false, so the first click reveals the text and labels the button with
     * the hide string.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_help) {
            if (listener != null)
                listener.onHelpClicked(getId());

        } else if (view.getId() == R.id.show_password) {
            int selectionStart = editText.getSelectionEnd();
            if (passwordVisible) {
                editText.setTransformationMethod(new PasswordTransformationMethod());
                showPasswordButton.setText(context.getString(R.string.show));
            } else {
                editText.setTransformationMethod(null);
                showPasswordButton.setText(context.getString(R.string.hide));
            }
            editText.setSelection(selectionStart);
            passwordVisible = !passwordVisible;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        updateFocusState(hasFocus);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof TextSavedState) {
            TextSavedState textSavedState = (TextSavedState) state;
            super.onRestoreInstanceState(textSavedState.getSuperState());
            getEditText().setText(textSavedState.getText());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final TextSavedState textSavedState = new TextSavedState(superState);
        textSavedState.setText(getText());
        return textSavedState;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

        String text = s.toString();

        // Types 3 and 5 are validated untrimmed, so spaces count as password characters.
        if (checkValidations) {

            validateInput(inputType != 3
                    && inputType != 5
                    ? text.trim() : text);
        }
    }

    public void dismissKeyboard() {
        clearFocus();
        Utils.hideKeyboard(this);
    }

    /**
     * Only the background and tick are reset; valid, requiredEmpty, the invalid icon and the error
     * message keep their state until the next validation or focus change.
     */
    public void resetState() {
        container.setBackgroundResource(R.drawable.adv_et_normal_background);
        validIcon.setImageResource(0);
    }

    /**
     * Stores the type, bounds and error text used by later validation but does not validate the
     * current text. A maxLength of 0 means no limit; any other value is stored and also enforced
     * by a LengthFilter that stops input past it. The help icon shows only when
     * shouldAlertForMaxLength is set, and the editor-action listener is installed anew on every
     * call.
     */
    public void configure(int hint, int inputType, int minLength, int maxLength, boolean shouldAlertForMaxLength, float textSize, int imeOptions, String contentDescription) {
        editText.setHint(hint);
        this.inputType = inputType;
        errorMessage.setText(contentDescription);

        this.minLength = minLength;
        if (textSize > 0)
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (maxLength != 0) {
            this.maxLength = maxLength;
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        if (shouldAlertForMaxLength)
            helpIcon.setVisibility(VISIBLE);
        else
            helpIcon.setVisibility(GONE);

        if (imeOptions != -1) {
            this.imeOptions = imeOptions;
            editText.setImeOptions(imeOptions);
        }

        editText
                .setOnEditorActionListener((textView, actionId, event) -> onEditorAction(textView, actionId, event));

        // Only the listed types change the keyboard; others keep the input type set by the layout.
        // Type 9 also gets a key listener that accepts only digits and dashes.
        switch (inputType) {
            case 3:
            case 5:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                showPasswordButton.setVisibility(VISIBLE);
                break;
            case 4:
            case 8:
            case 10:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 7:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                editText.setRawInputType(InputType.TYPE_CLASS_DATETIME);
                break;
            case 9:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
                DigitsKeyListener dkl = DigitsKeyListener.getInstance("0123456789-");
                editText.setKeyListener(dkl);
                break;
            case 12:
                editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                editText.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                break;
            default:
                break;
        }
    }

    public void setAdvancedETListner(AdvancedEditTextListener listner) {
        this.listener = listner;
    }

    public void setCustomOnTextChangedListener(CustomTextListener listener) {

    }

    /**
     * Acts only for type 11 and a non-null email. Validity is recomputed against the current
     * trimmed text, but the tick, redraw and listener call happen only on a match; a mismatch just
     * sets valid false.
     */
    public void setEmailToBeConfirmed(String emailToConfirm) {
        if (inputType == 11) {
            this.emailToConfirm = emailToConfirm;
            if (emailToConfirm != null) {
                valid = getText().equals(this.emailToConfirm);
                if (valid) {
                    validIcon.setImageResource(R.drawable.ic_tick_et);
                    updateFocusState(editText.hasFocus());
                    if (this.listener != null)
                        listener.onValidationChanged();
                }
            }
        }
    }

    public void setOnTextChangedListener(TextEditedListener listener) {
        this.textChangedListener = listener;
    }

    /**
     * Works like setEmailToBeConfirmed for type 5, with the same six-character minimum on the
     * password being confirmed that validateByType uses.
     */
    public void setPasswordToBeConfirmed(String passwordToConfirm) {
        if (inputType == 5) {
            this.passwordToConfirm = passwordToConfirm;
            if (passwordToConfirm != null) {
                valid = passwordToConfirm != null
                        && passwordToConfirm.length() >= 6
                        && getText().equals(this.passwordToConfirm);
                if (valid) {
                    validIcon.setImageResource(R.drawable.ic_tick_et);
                    updateFocusState(editText.hasFocus());
                    if (this.listener != null)
                        listener.onValidationChanged();
                }
            }
        }
    }

    public void setPasswordValidationListener(PasswordValidationListener passwordValidationListener) {
        this.passwordValidationListener = passwordValidationListener;
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextColors(int textColor, int hintColor) {
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
    }

    public interface TextEditedListener {
        void onTextEdited();
    }

    private interface CustomTextListener {

    }

    static class TextSavedState extends View.BaseSavedState {
        /**
         * Android needs this static CREATOR to rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<TextSavedState> CREATOR = new Parcelable.Creator<TextSavedState>() {
            @Override
            public TextSavedState createFromParcel(Parcel parcel) {
                return new TextSavedState(parcel);
            }

            @Override
            public TextSavedState[] newArray(int i) {
                return new TextSavedState[i];
            }
        };

        private String text;

        private TextSavedState(Parcel parcel) {
            super(parcel);
            text = parcel.readString();
        }

        TextSavedState(Parcelable superState) {
            super(superState);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Writes the parent state first and then the text; the parcel constructor reads them back
         * in that same order, so the two must change together.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
        }
    }
}
