package app.async;

/** A widget of a constraint layout, with its anchors and the group it belongs to on each axis. */
public class LayoutWidget {
    public int horizontalGroup = -1;
    public int verticalGroup = -1;
    public final LayoutAnchor leftAnchor = new LayoutAnchor(this);
    public final LayoutAnchor topAnchor = new LayoutAnchor(this);
    public final LayoutAnchor rightAnchor = new LayoutAnchor(this);
    public final LayoutAnchor bottomAnchor = new LayoutAnchor(this);
    public final LayoutAnchor baselineAnchor = new LayoutAnchor(this);
    public final LayoutAnchor centerAnchor = new LayoutAnchor(this);
}
