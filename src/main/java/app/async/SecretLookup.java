package app.async;

import android.content.SharedPreferences;

public final class SecretLookup {
    private SecretLookup() {
    }

    /**
     * The stored string under the key, as stored (nothing is decoded). A missing one is null
     * unless required, when it is an error; trim drops surrounding blanks.
     */
    public static String lookup(SharedPreferences settings, String key, boolean required, boolean trim) {
        String value = settings.getString(key, null);
        if (value == null) {
            if (required) {
                throw new IllegalStateException("Missing setting " + key);
            }
            return null;
        }
        return trim ? value.trim() : value;
    }
}
