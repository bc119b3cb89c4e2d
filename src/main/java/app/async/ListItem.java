package app.async;

/**
 * An entry of a list screen: its kind, its title and the layout that shows it. isSameItem tells
 * whether another entry stands for the same thing, so a list update can keep its view.
 */
public abstract class ListItem {
    public final TileType tileType;
    public final int titleRes;

    public ListItem(TileType tileType, int titleRes) {
        this.tileType = tileType;
        this.titleRes = titleRes;
    }

    public abstract boolean isSameItem(Object other);

    public abstract int getLayoutRes();
}
