package app.async;

import kotlin.jvm.functions.Function0;

/** A run of digits found while parsing. */
public final class DigitRun {
    public final int count;

    public DigitRun(int count) {
        this.count = count;
    }

    /** The error message, built only when asked for, when the run is too short for what is needed. */
    public Function0 shortRunMessage(OrTerm needed) {
        return new WorkerTaskLambda(this, 3, needed);
    }
}
