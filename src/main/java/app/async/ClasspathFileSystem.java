package app.async;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.util.List;

/** Resources of a class loader, read from its directories and archives. */
public final class ClasspathFileSystem {
    public static final FilePath ROOT = new FilePath("/");
    public final ClassLoader classLoader;
    public final FileSystem systemFileSystem;
    private List roots;

    public ClasspathFileSystem(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.systemFileSystem = FileSystems.getDefault();
    }

    /** Pairs of (file system, root path), directories first; found once. */
    public synchronized List roots() {
        if (roots == null) {
            roots = (List) new BackgroundTask(1, this).execute();
        }
        return roots;
    }
}
