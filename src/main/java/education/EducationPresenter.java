/*
 * Has no BasePresenter parent, so there is no start step; attachView supplies the view that
 * askIEHP reports to.
 */
package education;

/**
 * Presenter of the health education pager. The pager loads nothing itself, so only attachView and
 * the Ask IEHP action are part of the contract.
 */
public interface EducationPresenter<V extends EducationView> {
    void attachView(V view);

    void askIEHP();
}
