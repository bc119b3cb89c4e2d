package app.async;

/** The pages of the home screen. */
public enum PageType {
    HOME, SEARCH
}
