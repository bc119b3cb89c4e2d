package app.async;

import android.content.Context;
import android.util.SparseIntArray;

import kotlinx.coroutines.CoroutineScope;

/** Holds what the widget stacks of a screen share: their adapter, scope and settled pages. */
public final class WidgetStackController {
    public final Context context;
    public final CoroutineScope scope;
    public final WidgetAdapter widgetAdapter = new WidgetAdapter();
    /** The page each stack last settled on, by stack index. */
    public final SparseIntArray positions = new SparseIntArray();

    public WidgetStackController(Context context, CoroutineScope scope) {
        this.context = context;
        this.scope = scope;
    }
}
