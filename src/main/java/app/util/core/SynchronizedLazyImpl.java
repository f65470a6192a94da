package app.util.core;

import java.io.Serializable;

/**
 *
 * / Initialized when value is first needed
 */
final class SynchronizedLazyImpl<T> implements x9.f_2<T>, Serializable {

    private ha.a_2<? extends T> initializer;
    /**
     * Volatile so that the unlocked read in getValue sees a fully published value.
     */
    private volatile Object value;

    private final Object lock;

    public SynchronizedLazyImpl(ha.a_2<? extends T> initializer, Object lock) {
        ia.i_2.e(initializer, "initializer");
        this.initializer = initializer;
        value = x9.o_2.a;
        // With no lock given, the instance itself is used as the lock.
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(ha.a_2 initializer, Object lock, int mask, ia.g_2 marker) {
        // If bit 2 of mask is set, the given lock is ignored and the default is used.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return value != x9.o_2.a;
    }

    @Override
    public T getValue() {
        // The first read needs no lock. The recheck under the lock makes sure the initializer runs
        // at most once.
        Object _v1 = value;
        if (_v1 != x9.o_2.a) {
            return (T) _v1;
        }
        synchronized (lock) {
            Object _v2 = value;
            if (_v2 == x9.o_2.a) {
                ha.a_2<? extends T> typedValue = initializer;
                ia.i_2.b(typedValue);
                _v2 = typedValue.a();
                value = _v2;
                // The initializer is dropped after use so its captured references can be released.
                // If it throws, value keeps the marker and the next call tries again.
                initializer = null;
            }
            return (T) _v2;
        }
    }

    @Override
    public String toString() {
        // Does not force initialization, so printing a lazy value has no side effects.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
