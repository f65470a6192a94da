/*
 * A single-method contract for filling in a target's dependencies after the target has been
 * created.
 */
package app.injection;

/**
 * Injects a created view (a fragment) with what it needs beyond the component's fields.
 */
public interface ViewInjector<T> {

    void inject(T target);
}
