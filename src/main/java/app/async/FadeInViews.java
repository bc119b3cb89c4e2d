/*
 * Holds a primary and a secondary view as one immutable pair, so both can be passed on together.
 */
package app.async;

import android.view.View;

/** Two views that fade in together. */
public final class FadeInViews {
    public final View primaryView;
    public final View secondaryView;

    public FadeInViews(View primaryView, View secondaryView) {
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
