package app.async;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes new values of an entry to its dirty files; commit makes them the clean ones. */
public final class DiskCacheEditor {
    public final DiskCache cache;
    public final DiskCacheEntry entry;

    public DiskCacheEditor(DiskCache cache, DiskCacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    public OutputStream newSink(int index) throws IOException {
        return new FileOutputStream((File) entry.dirtyFiles.get(index));
    }

    public void commit() throws IOException {
        cache.completeEdit(this, true);
    }

    public void abort() throws IOException {
        cache.completeEdit(this, false);
    }
}
