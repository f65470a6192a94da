/*
 * Wraps a non-null exception in Result.Failure, the form Result.isFailure recognizes.
 */
package app.util.core;

public final class ResultKt {
    public static final Object failure(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }
}
