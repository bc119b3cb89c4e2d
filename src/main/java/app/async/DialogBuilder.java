package app.async;

import android.view.View;

/** The contents of a dialog being built for an activity: title, icon and body. */
public final class DialogBuilder {
    public final BaseActivity activity;
    public CharSequence title;
    public int iconRes;
    public View content;
    public boolean dismissed;

    public DialogBuilder(BaseActivity activity) {
        this.activity = activity;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void dismiss() {
        dismissed = true;
    }
}
