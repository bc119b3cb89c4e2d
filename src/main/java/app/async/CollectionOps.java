package app.async;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list of the items without the first one equal to element. */
    public static List<Object> minus(Collection<?> items, Object element) {
        ArrayList<Object> result = new ArrayList<>(items);
        result.remove(element);
        return result;
    }
}
