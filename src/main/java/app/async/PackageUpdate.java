package app.async;

/** A package of one user that changed. */
public final class PackageUpdate {
    public final String packageName;
    public final long userSerial;

    public PackageUpdate(String packageName, long userSerial) {
        this.packageName = packageName;
        this.userSerial = userSerial;
    }
}
