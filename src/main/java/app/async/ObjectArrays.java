package app.async;

/** Element checks of immutable lists. */
public final class ObjectArrays {
    private ObjectArrays() {
    }

    /** Throws NullPointerException naming the first null among the first length elements. */
    public static Object[] checkElementsNotNull(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
