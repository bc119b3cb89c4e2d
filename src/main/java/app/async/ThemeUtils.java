package app.async;

import java.io.IOException;
import java.nio.file.FileSystem;

import kotlin.jvm.functions.Function1;

public final class ThemeUtils {
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 2;

    private ThemeUtils() {
    }

    public static int getMode(ThemeHolder holder) {
        return holder.isDarkMode() ? MODE_DARK : MODE_LIGHT;
    }

    /** Opens a zip archive as a file system, keeping only the entries the filter accepts. */
    public static ZipArchiveFileSystem openArchive(FilePath archive, FileSystem fileSystem, Function1 keepEntry)
            throws IOException {
        return new ZipArchiveFileSystem(archive, fileSystem, keepEntry);
    }
}
