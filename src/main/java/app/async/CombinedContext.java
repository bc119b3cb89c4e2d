package app.async;

public final class CombinedContext implements Context {
    public final Element element;
    public final Context left;

    /**
     * The wrapped context's element is discarded, so left is never itself a CombinedContext.
     */
    public CombinedContext(Context context, Element element) {
        this.element = element;
        // unwrap nested wrappers so only the innermost context is kept
        this.left = context instanceof CombinedContext ? ((CombinedContext) context).left : context;
    }
}
