package app.async;

import kotlin.coroutines.Continuation;

/** The frame of a call that waits for a dialog to show. */
public final class SuspendFrame extends ContinuationFrame {
    public SuspendFrame(Continuation caller) {
        super(caller);
    }
}
