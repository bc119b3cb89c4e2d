/*
 * Drains a suspending source into items, pulling values until the source gives null. The
 * continuation frame keeps the step reached, so a pull that suspended picks up where it stopped,
 * and items keeps growing across calls.
 */
package app.async;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Collects the values of a suspending source until it gives null. */
public final class Collector {
    public final Function1 source;
    public final List items = new ArrayList();

    public Collector(Function1 source) {
        this.source = source;
    }

    public Object collect(Continuation continuation) {
        SuspendContinuationCollector frame;
        // A frame whose state has the top bit set is this method re-entered on resume; taking the
        // bit away gives back the real step.
        if (continuation instanceof SuspendContinuationCollector
                && (((SuspendContinuationCollector) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuationCollector) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuationCollector(this, ResumableBase.of(continuation));
        }
        Object value;
        if (frame.state == 0) {
            frame.state = 1;
            value = source.invoke(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            // On resume the pulled value arrives in frame.result, and a failure is rethrown here
            // before anything is added.
            NullChecks.throwOnFailure(frame.result);
            value = frame.result;
        }
        // Each value is added before the next pull, including the one a resume delivered.
        while (value != null) {
            items.add(value);
            value = source.invoke(frame);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        }
        return UnitValue.INSTANCE;
    }
}
