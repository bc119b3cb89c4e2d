package app.async;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

/** A cache of entries stored as files in one directory, two value files an entry. */
public final class DiskCache {
    public final File directory;
    public final long maxSize;
    /** Whether open files can be deleted; else entries being read are kept until their readers close. */
    public boolean civilizedFileSystem;
    public final LinkedHashMap<String, DiskCacheEntry> entries = new LinkedHashMap<>(0, 0.75f, true);
    private long nextSequenceNumber;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
        directory.mkdirs();
        this.civilizedFileSystem = canDeleteOpenFile(directory);
    }

    private static boolean canDeleteOpenFile(File directory) {
        File probe = new File(directory, "journal.probe");
        try (FileOutputStream out = new FileOutputStream(probe)) {
            return probe.delete();
        } catch (IOException e) {
            return false;
        } finally {
            probe.delete();
        }
    }

    /** A snapshot of the entry's values, or null if it has none readable. */
    public synchronized DiskCacheSnapshot get(String key) throws CloneNotSupportedException {
        DiskCacheEntry entry = entries.get(key);
        return entry == null ? null : entry.snapshot();
    }

    /** An editor for the entry, or null while another edit is open. */
    public synchronized DiskCacheEditor edit(String key) {
        DiskCacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new DiskCacheEntry(this, key);
            entries.put(key, entry);
        }
        if (entry.currentEditor != null) {
            return null;
        }
        entry.currentEditor = new DiskCacheEditor(this, entry);
        return entry.currentEditor;
    }

    synchronized void completeEdit(DiskCacheEditor editor, boolean success) throws IOException {
        DiskCacheEntry entry = editor.entry;
        for (int i = 0; i < 2; i++) {
            File dirty = (File) entry.dirtyFiles.get(i);
            File clean = (File) entry.cleanFiles.get(i);
            if (success && dirty.exists()) {
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("failed to rename " + dirty);
                }
                entry.lengths[i] = clean.length();
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (success) {
            entry.readable = true;
            entry.sequenceNumber = nextSequenceNumber++;
        } else if (!entry.readable) {
            entries.remove(entry.key);
        }
    }

    /** Drops the entry and deletes its files; a read entry is marked so it is dropped when its readers close. */
    public synchronized boolean removeEntry(DiskCacheEntry entry) throws IOException {
        if (!civilizedFileSystem && entry.pendingWrites > 0) {
            entry.committed = true;
            return true;
        }
        for (int i = 0; i < 2; i++) {
            File clean = (File) entry.cleanFiles.get(i);
            if (clean.exists() && !clean.delete()) {
                throw new IOException("failed to delete " + clean);
            }
            entry.lengths[i] = 0;
        }
        entries.remove(entry.key);
        return true;
    }

    synchronized void sourceClosed(DiskCacheEntry entry) throws IOException {
        entry.pendingWrites--;
        if (entry.pendingWrites == 0 && entry.committed) {
            entry.committed = false;
            removeEntry(entry);
        }
    }
}
