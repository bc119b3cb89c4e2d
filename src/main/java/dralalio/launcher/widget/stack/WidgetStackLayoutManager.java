package dralalio.launcher.widget.stack;

import android.content.Context;

import app.async.PagedLayoutManager;
import app.async.StackLayout;

/** The paged layout manager of a widget stack. */
public final class WidgetStackLayoutManager extends PagedLayoutManager {
    public static final Companion Companion = new Companion();

    public WidgetStackLayoutManager(float pageThreshold) {
        super(pageThreshold);
    }

    public static final class Companion {
        /** A drag past pageThreshold of a page moves the stack to the next widget. */
        public StackLayout create(Context context, float pageThreshold) {
            WidgetStackLayoutManager manager = new WidgetStackLayoutManager(pageThreshold);
            return new StackLayout(manager, manager);
        }
    }
}
