package app.async;

import android.os.UserHandle;

import java.util.HashMap;

/** Serial numbers of the user profiles, read once for a whole scan. */
public final class AppCache {
    public final HashMap<UserHandle, Long> serials = new HashMap<>();

    /** The user's serial number, or -1 for a user that is no longer a profile. */
    public long serial(UserHandle user) {
        Long serial = serials.get(user);
        return serial != null ? serial : -1L;
    }
}
