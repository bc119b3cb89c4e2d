package app.async;

import android.os.Bundle;

import java.util.HashMap;

/** Saved state of an owner, by key. */
public final class StateRegistry extends HashMap<String, Bundle> {
}
