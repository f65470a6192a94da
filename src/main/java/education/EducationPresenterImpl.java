/*
 * Keeps the view from attachView and calls onAskIEHPRequested for each askIEHP. Before attachView
 * the view is null, so a tap is simply dropped.
 */
package education;

/**
 * Forwards the Ask IEHP button to the view, which owns the web view dialog.
 */
public class EducationPresenterImpl<V extends EducationView> implements EducationPresenter<V> {
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void askIEHP() {
        // A tap that arrives after the view has gone does nothing.
        if (view != null && view.isActive()) {
            view.onAskIEHPRequested();
        }
    }
}
