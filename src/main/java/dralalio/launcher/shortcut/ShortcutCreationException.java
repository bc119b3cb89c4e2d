/*
 * Unchecked exception whose message and optional cause are held in public final fields that the
 * getters return. The masked constructor nulls whichever values its bits select, then delegates to
 * the two-argument constructor.
 */
package dralalio.launcher.shortcut;

public class ShortcutCreationException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    public ShortcutCreationException(String message, Throwable causeOrNull) {
        this.message = message;
        this.cause = causeOrNull;
    }

    // Bit 0 of defaultsMask drops the message, bit 1 drops the cause.
    public ShortcutCreationException(String message, RuntimeException causeOrNull, int defaultsMask) {
        // For example, mask 2 keeps the message but passes a null cause.
        this((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : causeOrNull);
    }

    public ShortcutCreationException() {
        this(null, null, 3);
    }
}
