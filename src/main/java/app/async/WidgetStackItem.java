package app.async;

import dralalio.launcher.R;

/** A stack of widgets on a list screen, shown by a WidgetStackViewHolder. */
public final class WidgetStackItem extends ListItem {
    public final int stackId;

    public WidgetStackItem(int stackId) {
        super(TileType.WIDGET_STACK, 0);
        this.stackId = stackId;
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof WidgetStackItem && ((WidgetStackItem) other).stackId == stackId;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.widget_stack;
    }
}
