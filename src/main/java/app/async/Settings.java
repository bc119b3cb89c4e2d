package app.async;

import android.content.SharedPreferences;

/** The user's settings, kept in preferences; a change refreshes the registered observers. */
public final class Settings implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences preferences;
    public final SettingsObservers observers = new SettingsObservers();

    public Settings(SharedPreferences preferences) {
        this.preferences = preferences;
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /** The stored value, or null when the key was never written. */
    public Boolean getBoolean(String key) {
        return preferences.contains(key) ? Boolean.valueOf(preferences.getBoolean(key, false)) : null;
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        observers.notify(new RefreshRequest(key));
    }
}
