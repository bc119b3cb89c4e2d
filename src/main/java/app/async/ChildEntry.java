package app.async;

import android.view.View;

/** Where a child stands along an OrientationHelper's axis, margins included. */
public final class ChildEntry {
    public final View view;
    public final int start;
    public final int end;

    public ChildEntry(View view, int start, int end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }
}
