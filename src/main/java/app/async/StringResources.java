/*
 * Looks up resource texts by id through the held Context and returns CharSequence, so any styling
 * in the resource is kept.
 */
package app.async;

import android.content.Context;

/** Texts of the app's string resources. */
public final class StringResources {
    public final Context context;

    public StringResources(Context context) {
        this.context = context;
    }

    public CharSequence getText(int id) {
        return context.getText(id);
    }
}
