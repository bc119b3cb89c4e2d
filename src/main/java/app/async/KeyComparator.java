package app.async;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Compares values by the natural order of one key read from each. */
public final class KeyComparator implements Comparator {
    public final Function1 key;
    public final SortKey sortKey;

    public KeyComparator(Function1 key, SortKey sortKey) {
        this.key = key;
        this.sortKey = sortKey;
    }

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) key.invoke(left)).compareTo(key.invoke(right));
    }
}
