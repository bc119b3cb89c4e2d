package app.async;

import java.io.IOException;

/** A source of a cache entry that tells the cache when it is closed, once. */
public final class TrackedSource implements DataSource {
    public final DataSource delegate;
    public final DiskCache cache;
    public final DiskCacheEntry entry;
    private boolean closed;

    public TrackedSource(DataSource delegate, DiskCache cache, DiskCacheEntry entry) {
        this.delegate = delegate;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return delegate.read(buffer);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
        if (!closed) {
            closed = true;
            cache.sourceClosed(entry);
        }
    }
}
