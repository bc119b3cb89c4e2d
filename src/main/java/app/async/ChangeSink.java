package app.async;

/** Receives the item changes of a package update. */
public interface ChangeSink {
    void updateItem(ItemRecord record);

    void addItem(ItemInfo item);

    void removeItem(RemoveChange change);
}
