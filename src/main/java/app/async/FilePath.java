/*
 * Wraps a path string as a value. Equality, hash code and text all come straight from that string,
 * so two FilePaths match only when their strings are identical.
 */
package app.async;

import java.io.File;

/** A path on a file system. */
public final class FilePath {
    public static final String SEPARATOR = File.separator;
    public final String path;

    public FilePath(String path) {
        this.path = path;
    }

    public String name() {
        // Only '/' is searched, not SEPARATOR. For "a/b.txt" the slash is at 1 and the result is
        // "b.txt". A path with no slash comes back whole, and one ending in '/' yields "".
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FilePath && ((FilePath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
