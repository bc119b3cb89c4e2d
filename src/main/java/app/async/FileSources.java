/*
 * Opens a file as a FileSource. A missing or unreadable file throws FileNotFoundException before
 * any source exists.
 */
package app.async;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class FileSources {
    private FileSources() {
    }

    public static FileSource source(File file) throws FileNotFoundException {
        return new FileSource(new FileInputStream(file));
    }
}
