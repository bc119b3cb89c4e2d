package app.async;

/** What a purchase tile does when it is chosen; the screen that shows the tile runs it. */
public interface TileAction {
}
