package app.async;

import android.os.UserHandle;
import android.os.UserManager;

/** The device's users, keyed by their serial numbers. */
public final class AppUsers {
    public final UserManager userManager;

    public AppUsers(UserManager userManager) {
        this.userManager = userManager;
    }

    public long userKey(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }

    public UserHandle getUserHandle(long serial) {
        return userManager.getUserForSerialNumber(serial);
    }

    /** A snapshot of the current profiles' serial numbers. */
    public AppCache cache() {
        AppCache cache = new AppCache();
        for (UserHandle user : userManager.getUserProfiles()) {
            cache.serials.put(user, userKey(user));
        }
        return cache;
    }
}
