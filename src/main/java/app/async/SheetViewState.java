/*
 * Plain mutable holder of sheet fields with no behavior; every field starts at its Java default.
 */
package app.async;

import android.view.View;

public final class SheetViewState
{
    public Object state;
    public Object cookie;
    public int itemIndex;
    public Object payload;
    public int flags;
    public boolean visible;
    public int savedHeight;
    public float alpha;
    public View anchorView;
    public int pendingCount;
    public int retryCount;
}
