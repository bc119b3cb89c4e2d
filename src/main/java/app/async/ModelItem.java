/*
 * Pairs an item with its package and user handle inside the model.
 */
package app.async;

public final class ModelItem {
    public final PackageUser user;
    public final ItemInfo payload;

    public ModelItem(PackageUser user, ItemInfo payload) {
        this.user = user;
        this.payload = payload;
    }
}
