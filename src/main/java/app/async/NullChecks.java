package app.async;

import kotlin.ResultKt;

/** Null checks and the failure check a resumed coroutine step makes on its result. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws the exception a failed result carries. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkNotFailed(Object result) {
        throwOnFailure(result);
    }

    public static void requireNoFailure(Object result) {
        throwOnFailure(result);
    }
}
