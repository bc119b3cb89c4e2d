/*
 * Collects non-null elements in a growing array and hands them to ImmutableList when built.
 */
package app.async;

import java.util.Arrays;

/** Builds an immutable list; null elements are refused. */
public final class ImmutableListBuilder {
    private Object[] elements = new Object[4];
    private int size;

    public ImmutableListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == elements.length) {
            // Capacity doubles each time the array is full: 4, then 8, then 16.
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
        return this;
    }

    public ImmutableList build() {
        // Copies to exactly size slots, so adds after build don't reach the built list. With zero
        // elements the shared empty list is returned.
        return ImmutableList.asImmutableList(size, Arrays.copyOf(elements, size));
    }
}
