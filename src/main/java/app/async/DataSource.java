package app.async;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes to read. */
public interface DataSource extends Closeable {
    /** Reads into the buffer; returns the count read, or -1 at the end. */
    int read(byte[] buffer) throws IOException;
}
