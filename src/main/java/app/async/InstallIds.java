/*
 * Immutable holder for three identifier strings with value-based equality, hashing and a readable
 * text form; the first identifier is required, and the other two may be null.
 */
package app.async;

/**
 * Simple value type containing the installation IDs.
 */
public final class InstallIds {

    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallId,
            String firebaseInstallationId, String firebaseAuthenticationToken) {
        // Only this identifier is null-checked, which lets equals and hashCode dereference it
        // without a guard.
        if (crashlyticsInstallId == null) {
            throw new NullPointerException("Null crashlyticsInstallId");
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds that = (InstallIds) o;
            // Fields are compared in order, and each of the two optional ones counts as equal when
            // both sides are null.
            return this.crashlyticsInstallId.equals(that.crashlyticsInstallId)
                    && (this.firebaseInstallationId == null ?
                    that.firebaseInstallationId == null :
                    this.firebaseInstallationId.equals(that.firebaseInstallationId))
                    && (this.firebaseAuthenticationToken == null ?
                    that.firebaseAuthenticationToken == null :
                    this.firebaseAuthenticationToken.equals(that.firebaseAuthenticationToken));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, with a
        // null field contributing 0, so objects that are equal under equals get the same value and
        // field order affects the result; for example, starting from 1, the first multiply gives
        // 1000003 before the first field is mixed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.crashlyticsInstallId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.firebaseInstallationId == null) ? 0 : this.firebaseInstallationId.hashCode();
        h$ *= 1000003;
        h$ ^= (this.firebaseAuthenticationToken == null) ? 0 : this.firebaseAuthenticationToken.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "InstallIds{"
                + "crashlyticsInstallId=" + crashlyticsInstallId + ", "
                + "firebaseInstallationId=" + firebaseInstallationId + ", "
                + "firebaseAuthenticationToken=" + firebaseAuthenticationToken
                + "}";
    }
}
