package app.async;

public final class ScreenBinder {
    private ScreenBinder() {
    }

    /** The screen asks the listener for pending prompts from now on. */
    public static void bind(ScreenContext screen, PendingPromptsListener listener) {
        ((LauncherScreen) screen).setPendingPromptsListener(listener);
    }
}
