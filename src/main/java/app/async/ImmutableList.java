package app.async;

import java.util.AbstractList;

/** An immutable list. */
public abstract class ImmutableList extends AbstractList {
    /** Wraps the first length elements of the array, which the caller no longer changes. */
    public static RegularImmutableList asImmutableList(int length, Object[] elements) {
        return length == 0 ? RegularImmutableList.EMPTY
                : new RegularImmutableList(elements, length);
    }

    /** A builder of an immutable list. */
    public static ImmutableListBuilder builder() {
        return new ImmutableListBuilder();
    }
}
