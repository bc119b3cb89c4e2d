/*
 * Turns a filled container into the final result, copying it before wrapping it so later changes
 * to the container don't reach the result.
 */
package app.async;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** Makes the result: 1 an unchangeable list, 2 an unchangeable set, 0 the text. */
public final class CollectorFinisher implements Function {
    public final int kind;

    public CollectorFinisher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object container) {
        switch (kind) {
            case 1:
                return Collections.unmodifiableList(new ArrayList((List) container));
            case 2:
                // The LinkedHashSet copy keeps the order in which items were inserted.
                return Collections.unmodifiableSet(new LinkedHashSet((Set) container));
            // Every other kind, 0 included, ends up in toString, which for a StringBuilder gives
            // its text.
            default:
                return container.toString();
        }
    }
}
