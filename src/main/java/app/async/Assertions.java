package app.async;

public final class Assertions {
    private Assertions() {
    }

    /** Fails with IllegalArgumentException when the argument check is false. */
    public static void checkArgument(boolean check) {
        if (!check) {
            throw new IllegalArgumentException();
        }
    }
}
