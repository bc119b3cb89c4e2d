package app.async;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list of the items without the first one equal to element. */
    public static List<Object> minus(Collection<?> items, Object element) {
        return CollectionsKt.minus(items, element);
    }
}
