/*
 * Six fixed int tables share one linear lookup, and each public forCapabilityN method picks the
 * table to search.
 */
package app.async;

/** The codes of the value sets with gaps; each lookup gives the code's position from 1, or 0 if unknown. */
public final class CapabilityCodes {
    private static final int[] CODES_0 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 10, 12};
    private static final int[] CODES_3 = {0, 1, 2, 4, 8, 16};
    private static final int[] CODES_7 = {0, 1, 3};
    private static final int[] CODES_8 = {0, 2, 3, 4};
    /**
     * 100 sits at index 4, so lookup gives 5 for it: a position never equals the code itself.
     */
    private static final int[] CODES_9 = {0, 1, 2, 3, 100};
    private static final int[] CODES_10 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11};

    private CapabilityCodes() {
    }

    /**
     * Returns the index of the first match plus one, which leaves 0 free to mean unknown; for
     * example, code 8 in CODES_3 is at index 4, so the result is 5.
     */
    private static int lookup(int[] codes, int code) {
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == code) {
                return i + 1;
            }
        }
        return 0;
    }

    public static int forCapability0(int code) {
        return lookup(CODES_0, code);
    }

    public static int forCapability3(int code) {
        return lookup(CODES_3, code);
    }

    public static int forCapability7(int code) {
        return lookup(CODES_7, code);
    }

    public static int forCapability8(int code) {
        return lookup(CODES_8, code);
    }

    public static int forCapability9(int code) {
        return lookup(CODES_9, code);
    }

    public static int forCapability10(int code) {
        return lookup(CODES_10, code);
    }
}
