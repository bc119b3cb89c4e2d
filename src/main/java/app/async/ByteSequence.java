/*
 * Copies the caller's array once, so later writes to that array are not seen here.
 */
package app.async;

/** An immutable run of bytes. */
public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte get(int index) {
        return bytes[index];
    }
}
