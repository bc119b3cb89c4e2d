/*
 * Adapts an open FileInputStream to DataSource by passing reads and the close straight through.
 * Closing the source closes the file.
 */
package app.async;

import java.io.FileInputStream;
import java.io.IOException;

/** Reads a file. */
public final class FileSource implements DataSource {
    public final FileInputStream input;

    public FileSource(FileInputStream input) {
        this.input = input;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Returns the count of bytes read, or -1 at the end of the file.
        return input.read(buffer);
    }

    @Override
    public void close() throws IOException {
        input.close();
    }
}
