/*
 * Holds a shared empty byte array and a close helper that drops checked exceptions.
 */
package app.async;

import java.io.Closeable;

public final class IoUtils {
    public static final byte[] BYTE_ARRAY = new byte[0];

    private IoUtils() {
    }

    /** Closes, ignoring every exception but errors. */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }
}
