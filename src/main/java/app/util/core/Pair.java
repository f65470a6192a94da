/*
 * Immutable holder of two values with independent types, compared component by component with
 * Kotlin's null-safe areEqual, so null components match each other. getFirst and getSecond return
 * the same fields as component1 and component2.
 */
package app.util.core;

import java.io.Serializable;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Pair)) {
            return false;
        } else {
            // The raw Pair cast ignores type arguments, so only the runtime values decide
            // equality.
            Pair pair = (Pair) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, pair.first)) {
                return false;
            }
            else if(!kotlin.jvm.internal.Intrinsics.areEqual(this.second, pair.second)){
                return false;
            }            return true;
        }
    }

    @Override
    public int hashCode() {
        A first = this.first;
        // The hash is first's hash times 31 plus second's, with 0 for null; for example, hashes 2
        // and 3 give 65.
        int result = (first != null ? first.hashCode() : 0) * 31;
        B second = this.second;
        result += second != null ? second.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        // Prints as "(first, second)", with null components written as "null".
        StringBuilder builder = new StringBuilder();
        builder.append('(');
        builder.append(this.first);
        builder.append(", ");
        builder.append(this.second);
        builder.append(')');
        return builder.toString();
    }
}
