/*
 * Contract for the host presenter: attach the view, then forward Ask taps.
 */
package mydoctor;

/**
 * The My Doctor tabs: the pages load their own data, the host only answers the Ask button.
 */
public interface MyDoctorPresenter<V extends MyDoctorView> {

    void attachView(V view);

    void onAskIEHPClicked();
}
