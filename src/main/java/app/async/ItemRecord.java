package app.async;

/** A row of the item database: the item and its stored icon. */
public final class ItemRecord {
    public final ItemInfo item;
    public byte[] icon;

    public ItemRecord(ItemInfo item, byte[] icon) {
        this.item = item;
        this.icon = icon;
    }
}
