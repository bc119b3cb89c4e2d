package app.async;

import java.nio.ByteBuffer;

/** A category database whose header and checksum were verified. */
public final class ParsedDatabase extends ParseResult {
    /** The record area, starting at the first record. */
    public final ByteBuffer records;
    public final long recordCount;
    public final long recordSize;

    public ParsedDatabase(ByteBuffer records, long recordCount, long recordSize) {
        this.records = records;
        this.recordCount = recordCount;
        this.recordSize = recordSize;
    }
}
