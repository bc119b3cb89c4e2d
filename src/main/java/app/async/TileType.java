package app.async;

/** The kind of a list tile. */
public enum TileType {
    LEARN_MORE,
    WIDGET_STACK
}
