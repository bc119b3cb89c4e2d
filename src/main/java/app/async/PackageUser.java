/*
 * Equality key: two instances are equal when their package names match and SharedUtils.areEqual
 * accepts their handles.
 */
package app.async;

import android.os.UserHandle;

/** A package installed for one user. */
public final class PackageUser {
    public final String packageName;
    public final UserHandle handle;

    public PackageUser(String packageName, UserHandle handle) {
        this.packageName = packageName;
        this.handle = handle;
    }

    @Override
    public boolean equals(Object other) {
        // packageName must not be null here, because equals is called on it.
        return other instanceof PackageUser && packageName.equals(((PackageUser) other).packageName)
                && SharedUtils.areEqual(handle, ((PackageUser) other).handle);
    }

    @Override
    public int hashCode() {
        // A null handle contributes 0 to the hash. Example: the handle's hash is added to
        // packageName's hash times 31.
        return packageName.hashCode() * 31 + (handle == null ? 0 : handle.hashCode());
    }
}
