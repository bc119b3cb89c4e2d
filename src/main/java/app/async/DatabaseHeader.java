package app.async;

import java.nio.ByteBuffer;

/**
 * The 16-byte header of the binary category database: magic "ACDB", version byte, record size
 * byte, two reserved bytes, a big-endian unsigned record count, four reserved bytes.
 */
public final class DatabaseHeader {
    public static final byte[] MAGIC = {'A', 'C', 'D', 'B'};

    public final ByteBuffer buffer;
    public final IntField recordSize = new IntField();
    public final LongField recordCount = new LongField();

    public DatabaseHeader(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int getRecordSize() {
        return recordSize.value;
    }

    public long getRecordCount() {
        return recordCount.value;
    }

    public static final class IntField {
        public int value;
    }

    public static final class LongField {
        public long value;
    }
}
