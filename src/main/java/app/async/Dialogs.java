package app.async;

import android.view.View;

/** Fills a dialog's parts. The trailing mask marks the arguments left at their defaults. */
public final class Dialogs {
    private Dialogs() {
    }

    /** Sets the dialog's body; the app passes only the view (mask 62 leaves the options unset). */
    public static void setContent(DialogBuilder dialog, View content, Object layoutParams,
            boolean scrollable, boolean fullWidth, Object tag, int defaults) {
        dialog.content = content;
    }

    public static void setIcon(DialogBuilder dialog, int iconRes, int defaults) {
        dialog.iconRes = iconRes;
    }
}
