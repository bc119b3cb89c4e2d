package app.async;

import android.view.View;

/** A child view handed to an OrientationHelper to add, measure, lay out, find or remove. */
public final class ChildItem {
    public final View view;

    public ChildItem(View view) {
        this.view = view;
    }
}
