/*
 * One callback per password rule, each given whether the current text meets that rule, so each
 * rule can be shown as met or unmet on its own.
 */
package listeners;

/**
 * Told by AdvancedEditText, on each change of a password field, which password rules the text meets.
 */
public interface PasswordValidationListener {

    void onUppercaseChecked(boolean checked);

    void onLowercaseChecked(boolean checked);

    void onLengthChecked(boolean checked);

    void onSpecialCharChecked(boolean checked);

    void onDigitChecked(boolean checked);
}
