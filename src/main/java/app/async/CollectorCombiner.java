/*
 * Merges the right partial container into the left one and returns the left one, for stream
 * collection that runs in parallel.
 */
package app.async;

import java.util.Collection;
import java.util.function.BinaryOperator;

/** Joins two partial containers: 1 lists, 2 sets, 0 text builders. */
public final class CollectorCombiner implements BinaryOperator {
    public final int kind;

    public CollectorCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object left, Object right) {
        // Every kind other than 0 takes the collection path, so kinds 1 and 2 share addAll.
        if (kind == 0) {
            return ((StringBuilder) left).append((StringBuilder) right);
        }
        ((Collection) left).addAll((Collection) right);
        return left;
    }
}
