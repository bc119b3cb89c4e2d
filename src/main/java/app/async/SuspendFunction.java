package app.async;

import kotlin.jvm.functions.Function2;

/** A suspend function of one argument: invoked with it and the completion. */
public interface SuspendFunction extends Function2 {
}
