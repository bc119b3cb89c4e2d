package app.async;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Collection helpers of the module code. */
public final class XPecVBC6B1U6rF2I9LCgv {
    private XPecVBC6B1U6rF2I9LCgv() {
    }

    /** A new list holding the collection's elements followed by the element. */
    public static <T> List<T> ntPJAu4Ka7i(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }
}
