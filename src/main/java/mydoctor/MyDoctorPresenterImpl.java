/*
 * Keeps the attached view and forwards an Ask tap to it, so attachView must come first.
 */
package mydoctor;

public class MyDoctorPresenterImpl<V extends MyDoctorView> implements MyDoctorPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void onAskIEHPClicked() {
        view.openAskIEHP();
    }
}
