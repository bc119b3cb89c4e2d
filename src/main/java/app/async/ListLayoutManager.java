package app.async;

/** A layout manager with a layout mode: 0 lays out only the current item. */
public abstract class ListLayoutManager extends ItemLayoutManager {
    public int layoutMode = 1;

    public void setLayoutMode(int mode) {
        this.layoutMode = mode;
        requestLayout();
    }
}
