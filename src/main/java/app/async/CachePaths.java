package app.async;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class CachePaths {
    /** The system temporary directory (the app's cache directory on Android). */
    public static final Path ROOT = Paths.get(System.getProperty("java.io.tmpdir"));

    private CachePaths() {
    }
}
