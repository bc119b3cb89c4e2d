package app.async;

import java.util.ArrayDeque;

/** Events waiting to be handled, first in first out. */
public final class EventQueue {
    private final ArrayDeque<Object> events = new ArrayDeque<>();

    public synchronized void enqueue(Object event) {
        events.addLast(event);
    }

    /** The oldest event, or null when none waits. */
    public synchronized Object poll() {
        return events.pollFirst();
    }
}
