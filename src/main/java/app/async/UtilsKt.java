package app.async;

public final class UtilsKt {
    private UtilsKt() {
    }

    /** A synchronized lazy value (mode 3). */
    public static LazyValue lazy(int mode, LazyInitializer initializer) {
        return new LazyValue(initializer);
    }
}
