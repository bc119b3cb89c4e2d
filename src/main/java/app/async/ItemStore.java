/*
 * Lazily creates one ItemDatabase and returns that same instance on every later call.
 */
package app.async;

/** Opens the item database, once. */
public final class ItemStore {
    private ItemDatabase database;

    public synchronized ItemDatabase openDatabase() {
        if (database == null) {
            database = new ItemDatabase();
        }
        return database;
    }
}
