package app.async;

/** The icon shape a theme sets; serial names "circle", "squircle" and "rounded_square". */
public enum AdaptiveAnyconsShapeOverride {
    CIRCLE, SQUIRCLE, ROUNDED_SQUARE
}
