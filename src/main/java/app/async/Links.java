package app.async;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class Links {
    private Links() {
    }

    /** Opens the link in the browser, as a new task when the context is no activity. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
