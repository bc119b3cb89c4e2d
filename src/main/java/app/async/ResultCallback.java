package app.async;

/** Told after an onboarding tip's action ran. */
public interface ResultCallback {
    void onResult(int action);
}
