/*
 * Unchecked exception that keeps its message and cause in public final fields and returns them
 * from the getters. A bitmask constructor can clear either value, and the no-argument constructor
 * clears both.
 */
package dralalio.launcher.shortcut;

public final class NougatShortcutOpException extends RuntimeException {
    public final String message;
    public final Throwable cause;

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    // Bit 0 of defaultsMask drops the message, bit 1 drops the cause.
    public NougatShortcutOpException(int defaultsMask, Exception causeOrNull) {
        String message = (defaultsMask & 1) != 0 ? null : "User is null";
        Exception cause = (defaultsMask & 2) != 0 ? null : causeOrNull;
        this.message = message;
        this.cause = cause;
    }

    public NougatShortcutOpException() {
        // Mask 3 sets both bits, so both the message and the cause end up null.
        this(3, null);
    }
}
