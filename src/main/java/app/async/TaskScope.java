/*
 * Turns a fixed CoroutineContext into a CoroutineScope, so builders such as launch run with that
 * context's job and dispatcher.
 */
package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope a task runs in. */
public final class TaskScope implements CoroutineScope {
    private final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
