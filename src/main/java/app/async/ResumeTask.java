package app.async;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A waiter of a BottomSheetDialog: run() leaves its queue (0 the show queue, 1 the hide queue)
 * and resumes the waiting coroutine.
 */
public final class ResumeTask implements Runnable {
    public final BottomSheetDialog dialog;
    public final CancellableContinuation continuation;
    public final int queue;

    public ResumeTask(BottomSheetDialog dialog, CancellableContinuation continuation, int queue) {
        this.dialog = dialog;
        this.continuation = continuation;
        this.queue = queue;
    }

    @Override
    public void run() {
        (queue == 0 ? dialog.showQueue : dialog.hideQueue).remove(this);
        continuation.resumeWith(Unit.INSTANCE);
    }
}
