package app.async;

/** A widget that acts on a set of other widgets. */
public class HelperLayoutWidget extends LayoutWidget {
    public LayoutWidget[] widgets = new LayoutWidget[0];
    public int widgetsCount;

}
