package app.async;

/** Element checks of immutable lists. */
public final class xNVoM0NuPPqH31Gu {
    private xNVoM0NuPPqH31Gu() {
    }

    /** Throws NullPointerException naming the first null among the first length elements. */
    public static Object[] F0v9qLHaLkqOIlO(int length, Object[] elements) {
        for (int i = 0; i < length; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
