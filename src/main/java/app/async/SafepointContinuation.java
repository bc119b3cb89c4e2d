package app.async;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** A cancellable continuation made with the resume mode first. */
public final class SafepointContinuation extends CancellableContinuationImpl {
    public SafepointContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
