/*
 * Wraps a single int database version as a value object, with equality, hashing and ordering all
 * based only on that int, so versions can be compared and used as map keys.
 */
package app.async;

public final class CategoryDatabaseVersion implements Comparable {
    public static final CategoryDatabaseVersionCompanion Companion = new CategoryDatabaseVersionCompanion();
    public final int version;

    public CategoryDatabaseVersion(int i) {
        this.version = i;
    }

    public static String toString(int i) {
        return StringConcat.concat("CategoryDatabaseVersion(version=", i, ")");
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any argument that is not a
        // CategoryDatabaseVersion; the result is negative, zero or positive as for comparing the
        // two ints.
        int other = ((CategoryDatabaseVersion) obj).version;
        return IntComparator.compare(this.version, other);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CategoryDatabaseVersion) {
            int other = ((CategoryDatabaseVersion) obj).version;
            if (this.version == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.version;
    }

    @Override
    public final String toString() {
        return toString(this.version);
    }
}
