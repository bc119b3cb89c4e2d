/*
 * Carries one Context, fixed at construction, for later use.
 */
package app.async;

import android.content.Context;

public final class WorkContextHolder {
    public final Context appContext;

    public WorkContextHolder(Context appContext) {
        this.appContext = appContext;
    }
}
