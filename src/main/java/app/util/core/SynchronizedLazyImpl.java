/*
 * Computes a value once, on the first getValue call, and caches it for every later call from any
 * thread. The volatile value field starts at UNINITIALIZED_VALUE, and reads check it without
 * locking. Only a caller that still finds it unset while holding the lock runs the initializer.
 */
package app.util.core;

import java.io.Serializable;

/**
 *
 * / Initialized when value is first needed
 */
final class SynchronizedLazyImpl<T> implements kotlin.Lazy<T>, Serializable {

    /**
     * Cleared after a successful run so the function and whatever it captures can be collected.
     */
    private kotlin.jvm.functions.Function0<? extends T> initializer;
    private volatile Object value;

    private final Object lock;

    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0<? extends T> initializer, Object lock) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // A null lock makes the instance lock on itself; passing a shared lock lets several
        // instances serialize on one monitor.
        this.lock = lock == null ? this : lock;
    }

    public SynchronizedLazyImpl(kotlin.jvm.functions.Function0 initializer, Object lock, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit 2 of mask means the lock argument was omitted, so null is passed and the instance
        // becomes its own lock; mask 2 ignores lock, mask 0 keeps it.
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    public boolean isInitialized() {
        return value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public T getValue() {
        Object _v1 = value;
        if (_v1 != kotlin.UNINITIALIZED_VALUE.INSTANCE) {
            return (T) _v1;
        }
        synchronized (lock) {
            Object _v2 = value;
            // The second check under the lock covers another thread storing the value in the
            // meantime. If invoke throws, value stays unset and the initializer is kept, so the
            // next call retries.
            if (_v2 == kotlin.UNINITIALIZED_VALUE.INSTANCE) {
                kotlin.jvm.functions.Function0<? extends T> typedValue = initializer;
                kotlin.jvm.internal.Intrinsics.checkNotNull(typedValue);
                _v2 = typedValue.invoke();
                value = _v2;
                initializer = null;
            }
            return (T) _v2;
        }
    }

    @Override
    public String toString() {
        // Does not trigger initialization; an unset value prints the fixed message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
