package dralalio.launcher.categorization.database;

/**
 * A category database that cannot be read. Reasons: 1 bad magic or short header, 2 unsupported
 * version, 3 checksum mismatch. The mask marks the defaulted arguments (2: no cause).
 */
public final class BinaryAppCategoryDatabaseException extends Exception {
    public final int reason;

    public BinaryAppCategoryDatabaseException(int reason, int mask) {
        super(message(reason));
        this.reason = reason;
    }

    private static String message(int reason) {
        switch (reason) {
            case 1:
                return "Invalid database header";
            case 2:
                return "Unsupported database version";
            case 3:
                return "Database checksum mismatch";
            default:
                return "Invalid database (" + reason + ")";
        }
    }
}
