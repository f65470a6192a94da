/*
 * Represents an outcome as a bare Object rather than a Result instance: a success is the value
 * itself, and a failure is a Result.Failure wrapping the exception. The helpers classify by
 * instanceof Failure alone, so null counts as success and a success whose value is a Failure reads
 * as a failure.
 */
package app.util.core;

import java.io.Serializable;

/**
 *
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
public final class Result<T> implements Serializable{
    public static final Companion companion = new Companion(null);


//region Factories
    public static <T> Object success(Object value) {
        // Returns the value unchanged, so a success carries no wrapper.
        return value;
    }
//endregion

//region status
    public static final boolean isSuccess(Object value) {
        return !(value instanceof Failure);
    }

    public static final boolean isFailure(Object value) {
        return value instanceof Failure;
    }
    //endregion

    //region Accessors
    public static final Throwable exceptionOrNull(Object value) {
        // Null for any success, and the wrapped exception for a failure.
        return value instanceof Failure ? ((Failure)value).exception : null;
    }



//endregion

    //region ExceptionObject
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            // A null exception is rejected here, so every Failure holds a non-null one and
            // hashCode can call it directly.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures are equal when areEqual finds their exceptions equal.
            return (other instanceof Failure) && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Failure(");
            builder.append(this.exception);
            builder.append(')');
            return builder.toString();
        }
    }
    //endregion

    //region Companion
    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker-taking constructor only delegates to the private one; companion is built
         * through it with null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
//endregion
