package app.async;

import java.util.ArrayList;

/** The tasks waiting for a dialog to show or to leave. */
public final class TaskQueue {
    public final ArrayList items = new ArrayList();

    public void add(Object task) {
        items.add(task);
    }

    public void remove(Object task) {
        items.remove(task);
    }
}
