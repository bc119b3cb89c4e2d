package app.async;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** A fixed list of the items, in order. */
    public static List listOf(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }
}
