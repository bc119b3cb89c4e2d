/*
 * Makes a component and a user serial usable as a hash key; two keys are equal only when both
 * match.
 */
package app.async;

import android.content.ComponentName;

/** An app's activity with the serial number of its user. */
public final class AppKey {
    public final ComponentName component;
    public final long user;

    public AppKey(ComponentName component, long user) {
        this.component = component;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppKey && component.equals(((AppKey) other).component) && user == ((AppKey) other).user;
    }

    @Override
    public int hashCode() {
        // Combines the two parts as componentHash * 31 + serialHash, so keys that are equal also
        // hash alike.
        return component.hashCode() * 31 + Long.hashCode(user);
    }

    @Override
    public String toString() {
        // Gives the component's short flattened name, then "#", then the serial, for example
        // pkg/.Main#10.
        return component.flattenToShortString() + "#" + user;
    }
}
