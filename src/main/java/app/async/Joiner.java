package app.async;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Joiner {
    private Joiner() {
    }

    /** A new list with the first collection's items, then the second's. */
    public static List concat(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }
}
