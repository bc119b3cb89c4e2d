package app.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes a cancelled waiter out of its dialog's queue: kind 11 the show queue, 12 the hide queue. */
public final class CancelHandler implements Function1 {
    public final BottomSheetDialog dialog;
    public final int kind;
    public final ResumeTask task;

    public CancelHandler(BottomSheetDialog dialog, int kind, ResumeTask task) {
        this.dialog = dialog;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public Object invoke(Object cause) {
        (kind == 11 ? dialog.showQueue : dialog.hideQueue).remove(task);
        return Unit.INSTANCE;
    }
}
