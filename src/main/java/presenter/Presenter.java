/*
 * Generic over any V; the whole contract is these two calls and their order.
 */
package presenter;

/**
 * A screen's presenter: gets its view, then starts. The view type is left open, so screens with no
 * view contract of their own can use it too.
 */
public interface Presenter<V> {
    void attachView(V view);

    void start();
}
