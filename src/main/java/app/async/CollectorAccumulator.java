package app.async;

import java.util.Collection;
import java.util.function.BiConsumer;

/** Adds an item to a container: 0 and 1 add to the collection, 2 appends the item's text. */
public final class CollectorAccumulator implements BiConsumer {
    public final int kind;

    public CollectorAccumulator(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object container, Object item) {
        if (kind == 2) {
            ((StringBuilder) container).append(item);
        } else {
            ((Collection) container).add(item);
        }
    }
}
