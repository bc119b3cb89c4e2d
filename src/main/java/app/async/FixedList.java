/*
 * A read-only list over an array snapshot. Because add, set and remove are left to AbstractList,
 * they throw UnsupportedOperationException.
 */
package app.async;

import java.util.AbstractList;
import java.util.Collection;

/** An unchangeable copy of a list. */
public final class FixedList extends AbstractList {
    private final Object[] elements;

    private FixedList(Object[] elements) {
        this.elements = elements;
    }

    public static FixedList copyOf(Collection values) {
        // An existing FixedList is returned as is. Any other collection is copied through toArray,
        // so later changes to it don't show here.
        return values instanceof FixedList ? (FixedList) values : new FixedList(values.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
