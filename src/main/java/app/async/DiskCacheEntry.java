/*
 * Describes one key of a DiskCache. Each key has two clean files and two matching temporary files
 * in the owner's directory, plus per-file lengths and edit state. snapshot opens both clean files
 * as sources and hands them to a DiskCacheSnapshot. If a clean file is missing, it closes whatever
 * it already opened, drops the entry from the cache and returns null.
 */
package app.async;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class DiskCacheEntry {
    public boolean committed;
    public DiskCacheEditor currentEditor;
    public final DiskCache owner;
    public int pendingWrites;
    public boolean readable;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public long sequenceNumber;

    public DiskCacheEntry(DiskCache owner, String key) {
        this.owner = owner;
        this.key = key;
        owner.getClass();
        // Sized for the two files created in the constructor loop. Index i here matches cleanFiles
        // and dirtyFiles index i.
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        for (int i = 0; i < 2; i++) {
            builder.append(i);
            this.cleanFiles.add(new File(owner.directory, builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(new File(owner.directory, builder.toString()));
            // Cuts the builder back to "key." so the next index starts clean. For key "abc" the
            // loop yields "abc.0", "abc.0.tmp", "abc.1" and "abc.1.tmp".
            builder.setLength(length);
        }
    }

    public final DiskCacheSnapshot snapshot() throws CloneNotSupportedException {
        byte[] bytes = IoUtils.BYTE_ARRAY;
        // An entry that is not readable never gives a snapshot.
        if (this.readable) {
            DiskCache diskCache = this.owner;
            // If the owner's civilizedFileSystem is false, a snapshot is given only when no editor
            // is open and committed is false. Otherwise the readable check alone decides.
            if (diskCache.civilizedFileSystem || (this.currentEditor == null && !this.committed)) {
                ArrayList arrayList = new ArrayList();
                long[] lengthsCopy = this.lengths.clone();
                int i = 0;
                while (i < 2) {
                    try {
                        // keeps the FileNotFoundException catch below legal
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        FileSource fileSource = FileSources.source((File) this.cleanFiles.get(i));
                        Object source = fileSource;
                        if (!diskCache.civilizedFileSystem) {
                            // Each source wrapped in TrackedSource raises this counter by one, so
                            // a full snapshot adds two.
                            this.pendingWrites++;
                            source = new TrackedSource(fileSource, diskCache, this);
                        }
                        arrayList.add(source);
                        i++;
                    } catch (FileNotFoundException e) {
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            IoUtils.closeQuietly((DataSource) it.next());
                        }
                        try {
                            diskCache.removeEntry(this);
                        } catch (IOException ignored) {
                        }
                        return null;
                    }
                }
                return new DiskCacheSnapshot(this.owner, this.key, this.sequenceNumber, arrayList);
            }
        }
        return null;
    }
}
