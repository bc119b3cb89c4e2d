/*
 * Looks up stored items by package name and user serial. It opens the store's database again on
 * every call.
 */
package app.async;

import java.util.List;

/** Reads stored items from the item database. */
public final class ShortcutQuery {
    public final ItemStore store;

    public ShortcutQuery(ItemStore store) {
        this.store = store;
    }

    public List<ItemInfo> queryByPackage(String packageName, long userSerial) {
        return store.openDatabase().findByPackage(packageName, userSerial);
    }
}
