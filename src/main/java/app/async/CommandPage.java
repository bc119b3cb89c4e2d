package app.async;

import android.app.Activity;

/** A page that a search for "/name" opens: one of the app's screens. */
public final class CommandPage {
    public static final CommandPageFactory Companion = new CommandPageFactory();
    public final String name;
    public final Class<? extends Activity> screen;

    public CommandPage(String name, Class<? extends Activity> screen) {
        this.name = name;
        this.screen = screen;
    }
}
