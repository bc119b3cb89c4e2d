package app.async;

import java.util.EventObject;

/** Tells that its source changed. */
public final class ChangeEvent extends EventObject {
    public ChangeEvent(Object source) {
        super(source);
    }
}
