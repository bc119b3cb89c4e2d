// Stand-in for the analytics service: every event is written to the log only.
package app.async;

import android.os.Bundle;
import android.util.Log;

public final class LogTracker implements Tracker, EventTarget, EventListener, ResultCallback {
    @Override
    public void track(String event, String value) {
        Log.i("Analytics", event + " " + value);
    }

    @Override
    public void logEvent(String name, Bundle params) {
        Log.i("Analytics", name + " " + params);
    }

    @Override
    public void onResult(int action) {
        Log.i("Analytics", "onboarding_action_done " + action);
    }
}
