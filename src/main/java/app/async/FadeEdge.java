package app.async;

/** The edges of a FadingEdgeLayout. */
public enum FadeEdge {
    TOP, BOTTOM, LEFT, RIGHT
}
