package app.async;

import android.content.Context;
import android.os.Bundle;

/** A screen part that lives in a host context and carries its arguments. */
public class HostFragment {
    public Bundle arguments;
    public Context context;

    public HostFragment(Context context, Bundle arguments) {
        this.context = context;
        this.arguments = arguments;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }
}
