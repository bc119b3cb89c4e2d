/*
 * Exposes the first size slots of a backing array as an indexed list. get rejects any index
 * outside 0 to size-1 even when the array is longer, and EMPTY is a shared zero-length instance.
 */
package app.async;

/** An immutable list over an array. */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public final Object[] elements;
    public final int size;

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
