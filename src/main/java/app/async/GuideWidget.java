package app.async;

/** A guide line; orientation 0 is horizontal, 1 vertical. Widgets connect to its anchor. */
public class GuideWidget extends LayoutWidget {
    public final LayoutAnchor anchor = new LayoutAnchor(this);
    public int orientation;

    public GuideWidget(int orientation) {
        this.orientation = orientation;
    }
}
