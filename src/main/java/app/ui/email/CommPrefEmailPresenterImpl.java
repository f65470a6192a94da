/*
 * Holds the one attached view.
 */
package app.ui.email;

import java.util.Objects;

public class CommPrefEmailPresenterImpl<V> implements CommPrefEmailPresenter<V> {

    private V view;

    @Override
    public void onAttach(V view) {
        // requireNonNull rejects null, so after onAttach, getView never returns null.
        this.view = Objects.requireNonNull(view);
    }

    @Override
    public V getView() {
        return view;
    }
}
