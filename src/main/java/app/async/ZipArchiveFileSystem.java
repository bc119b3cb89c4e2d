/*
 * Opens the archive through the given file system and keeps the entry paths that keepEntry
 * accepts. The zip is closed before the constructor returns, so entries is a fixed snapshot of the
 * archive.
 */
package app.async;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** The entries of a zip archive, read once when it is opened. */
public final class ZipArchiveFileSystem {
    public final FilePath archive;
    public final FileSystem fileSystem;
    public final List<FilePath> entries = new ArrayList<>();

    public ZipArchiveFileSystem(FilePath archive, FileSystem fileSystem, kotlin.jvm.functions.Function1 keepEntry)
            throws IOException {
        this.archive = archive;
        this.fileSystem = fileSystem;
        try (ZipFile zip = new ZipFile(fileSystem.getPath(archive.path).toFile())) {
            Enumeration<? extends ZipEntry> all = zip.entries();
            while (all.hasMoreElements()) {
                // Zip entry names carry no leading slash, so one is added: an entry "res/a.png"
                // becomes "/res/a.png".
                FilePath entry = new FilePath("/" + all.nextElement().getName());
                // keepEntry must return a Boolean; a null result fails here on unboxing.
                if ((Boolean) keepEntry.invoke(entry)) {
                    entries.add(entry);
                }
            }
        }
    }
}
