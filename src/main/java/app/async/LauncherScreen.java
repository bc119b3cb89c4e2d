package app.async;

/** The home screen: its state, and the onboarding it asks to show pending prompts. */
public interface LauncherScreen extends ScreenContext {
    ScreenState getScreenState();

    void setPendingPromptsListener(PendingPromptsListener listener);
}
