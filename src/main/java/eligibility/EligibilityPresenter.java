/*
 * Declares the eligibility presenter on top of BasePresenter. The history and Ask methods take no
 * data, and the two term-date methods split one chevron click by its current state.
 */
package eligibility;

import com.welrato.ui.base.BasePresenter;

/**
 * Loads the member's current eligibility and answers the history, Ask and term-dates clicks.
 */
public interface EligibilityPresenter<V extends EligibilityView> extends BasePresenter<V> {

    void loadMedicareHistory();

    void loadMedicalHistory();

    void loadCcaHistory();

    void onAskIehpClicked();

    void onCollapsedTermDatesClicked();

    void onExpandedTermDatesClicked();
}
