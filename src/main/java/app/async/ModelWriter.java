/*
 * addItem and removeItem first drop every model entry with the item's id. Each change is then
 * appended to pending, and updateItem only appends. flush replays pending in order against the
 * database, putting records and deleting ids, and then empties it. Every public method locks the
 * writer, so a change never interleaves with a flush.
 */
package app.async;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Applies item changes to the model at once and queues their database writes until {@link #flush()}.
 */
public final class ModelWriter implements ChangeSink {
    public final ItemModel model;
    public final ItemStore store;
    public final AppUsers users;
    /** Pending writes: an ItemRecord to store or a RemoveChange. */
    private final ArrayList<Object> pending = new ArrayList<>();

    public ModelWriter(ItemModel model, ItemStore store, AppUsers users) {
        this.model = model;
        this.store = store;
        this.users = users;
    }

    @Override
    public synchronized void updateItem(ItemRecord record) {
        pending.add(record);
    }

    @Override
    public synchronized void addItem(ItemInfo item) {
        removeFromModel(item.id);
        model.getItems().add(new ModelItem(new PackageUser(item.packageName, users.getUserHandle(item.userSerial)), item));
        // Read before the new record is queued, so the stored icon carries over. It reads the
        // database only; a record queued but not yet flushed is not found here.
        ItemRecord old = store.openDatabase().findById(item.id);
        pending.add(new ItemRecord(item, old != null ? old.icon : null));
    }

    @Override
    public synchronized void removeItem(RemoveChange change) {
        removeFromModel(change.id);
        pending.add(change);
    }

    public synchronized void flush() {
        ItemDatabase database = store.openDatabase();
        // Replay order matters: an add followed by a remove of the same id ends with the row
        // deleted.
        for (Object write : pending) {
            if (write instanceof ItemRecord) {
                database.put((ItemRecord) write);
            } else {
                database.delete(((RemoveChange) write).id);
            }
        }
        pending.clear();
    }

    /**
     * Removes every entry with the id, not just the first one.
     */
    private void removeFromModel(long id) {
        Iterator<ModelItem> it = model.getItems().iterator();
        while (it.hasNext()) {
            if (it.next().payload.id == id) {
                it.remove();
            }
        }
    }
}
