/*
 * Makes the empty mutable containers a stream collector fills. The kind numbers are not shared
 * with CollectorCombiner or CollectorFinisher: here 0 means a list, while there 1 does.
 */
package app.async;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.function.Supplier;

/** New containers: 0 a list, 1 a set, 2 a text builder. */
public final class CollectorSupplier implements Supplier {
    public final int kind;

    public CollectorSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new LinkedHashSet();
            // Any kind other than 0 or 1 gives a StringBuilder.
            default:
                return new StringBuilder();
        }
    }
}
