/*
 * Holds an entry's value sources with its key and sequence number. getSource returns one source by
 * index, and close closes every source.
 */
package app.async;

import java.io.Closeable;
import java.util.List;

/** The values of an entry as they were when it was read. */
public final class DiskCacheSnapshot implements Closeable {
    public final DiskCache cache;
    public final String key;
    public final long sequenceNumber;
    public final List sources;

    public DiskCacheSnapshot(DiskCache cache, String key, long sequenceNumber, List sources) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    /**
     * The index selects a value slot; an index outside the list throws from List.get.
     */
    public DataSource getSource(int index) {
        return (DataSource) sources.get(index);
    }

    @Override
    public void close() {
        for (Object source : sources) {
            IoUtils.closeQuietly((DataSource) source);
        }
    }
}
