package app.async;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A fixed-size list of the items, in the given order. */
    public static List listOf(Object... items) {
        return Arrays.asList(items);
    }
}
