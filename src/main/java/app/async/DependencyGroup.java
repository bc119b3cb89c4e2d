package app.async;

import java.util.ArrayList;

/** Widgets that depend on each other along one orientation. */
public class DependencyGroup {
    public static int count;
    public int id;
    public int orientation;
    public int targetId = -1;
    public ArrayList widgets;
    public ArrayList results;

    /** Moves every widget of this group into target and records where they went. */
    public void moveTo(int orientation, DependencyGroup target) {
        for (Object o : widgets) {
            LayoutWidget widget = (LayoutWidget) o;
            if (!target.widgets.contains(widget)) {
                target.widgets.add(widget);
            }
            if (orientation == 0) {
                widget.horizontalGroup = target.id;
            } else {
                widget.verticalGroup = target.id;
            }
        }
        targetId = target.id;
    }
}
