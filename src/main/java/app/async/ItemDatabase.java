/*
 * Keeps item records in an insertion-ordered map keyed by item id, with every method synchronized
 * on the database. It also hands out new ids above the highest id ever stored.
 */
package app.async;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The stored items by id. */
public final class ItemDatabase {
    private final LinkedHashMap<Long, ItemRecord> records = new LinkedHashMap<>();
    private long lastId;

    public synchronized ItemRecord findById(long id) {
        return records.get(id);
    }

    public synchronized void put(ItemRecord record) {
        records.put(record.item.id, record);
        // lastId only grows, so deleted ids are not reused. After storing ids 3 and 7, newId
        // returns 8 even if 7 has since been deleted.
        lastId = Math.max(lastId, record.item.id);
    }

    public synchronized void delete(long id) {
        records.remove(id);
    }

    public synchronized long newId() {
        // Advances the counter without storing anything; a record still has to be put under the
        // returned id.
        return ++lastId;
    }

    public synchronized List<ItemInfo> findByPackage(String packageName, long userSerial) {
        List<ItemInfo> items = new ArrayList<>();
        for (ItemRecord record : records.values()) {
            if (record.item.packageName.equals(packageName) && record.item.userSerial == userSerial) {
                items.add(record.item);
            }
        }
        return items;
    }
}
