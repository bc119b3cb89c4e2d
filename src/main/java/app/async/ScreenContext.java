package app.async;

/** The screen that onboarding runs on. */
public interface ScreenContext {
}
