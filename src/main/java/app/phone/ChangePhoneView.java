/*
 * Declares what the phone-edit presenter reads from and drives on its screen. That covers the
 * phone text and cursor, labels and titles per phone type, the send button, a checkbox, messages
 * and closing the screen.
 */
package app.phone;

import com.welrato.ui.base.BaseView;

public interface ChangePhoneView extends BaseView {

    boolean isPhoneValid();

    String getPhoneText();

    void setPhoneText(String text);

    void setPhoneSelection(int index);

    int getPhoneSelectionEnd();

    void showPrimaryPhoneLabel();

    void showMobilePhoneLabel();

    void showSecondaryPhoneLabel();

    void showEditPrimaryPhoneTitle();

    void showEditSecondaryPhoneTitle();

    void showEditMobilePhoneTitle();

    void setSendEnabled(boolean enabled);

    void showUncheckedCheckbox();

    void showCheckedCheckbox();

    void showToastMessage(String message, int length);

    void showEmailUpdatedToast();

    void showInvalidInputError();

    void notifyParentResult();

    void dismiss();
}
