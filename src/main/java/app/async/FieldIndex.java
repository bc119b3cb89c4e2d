package app.async;

import kotlin.jvm.functions.Function1;

/** Reads one time field of a cue: 6 is the start time, 7 the end time. */
public final class FieldIndex implements Function1 {
    public final int index;

    public FieldIndex(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        Cue cue = (Cue) value;
        return index == 6 ? cue.startTime : cue.endTime;
    }
}
