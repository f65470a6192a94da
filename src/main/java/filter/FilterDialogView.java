/*
 * The dialog side of the filter pair; unlike the other views, it does not extend BaseView.
 */
package filter;

public interface FilterDialogView {

    void updateThumb(int progress);

    void showPlanSelection();

    /**
     * Hands the chosen radius, plan and FQHC choice to the screen that opened the dialog.
     */
    void applyFilter();

    void dismiss();
}
