package app.async;

import java.util.ArrayList;

/** The items the launcher shows, each with its package and user. */
public final class ItemModel extends BaseModel {
    private final ArrayList<ModelItem> items = new ArrayList<>();

    public ArrayList<ModelItem> getItems() {
        return items;
    }
}
