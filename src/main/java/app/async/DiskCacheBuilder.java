/*
 * Sizes a DiskCache from the total space of the directory's disk and builds it there. directory
 * must be set first, or build throws.
 */
package app.async;

import java.io.File;
import java.nio.file.Path;

/** Builds the image disk cache: 2% of the directory's disk, between 10 MB and 250 MB. */
public final class DiskCacheBuilder {
    public Path directory;
    public double maxSizePercent = 0.02;
    public long minimumMaxSizeBytes = 10L * 1024 * 1024;
    public long maximumMaxSizeBytes = 250L * 1024 * 1024;

    public DiskCache build() {
        if (this.directory == null) {
            throw new IllegalStateException("directory == null");
        }
        File dir = this.directory.toFile();
        dir.mkdirs();
        // getTotalSpace is 0 for a path that names no partition, which makes the size 0 and the
        // minimum apply.
        long size = (long) (this.maxSizePercent * dir.getTotalSpace());
        // Example: a 100 GB disk gives 2 GB, capped at 250 MB, and a 200 MB disk gives 4 MB,
        // raised to 10 MB.
        long maxSize = Math.max(this.minimumMaxSizeBytes, Math.min(size, this.maximumMaxSizeBytes));
        return new DiskCache(dir, maxSize);
    }
}
