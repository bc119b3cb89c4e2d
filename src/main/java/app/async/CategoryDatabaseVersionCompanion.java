package app.async;

/** The companion of {@link CategoryDatabaseVersion}. */
public final class CategoryDatabaseVersionCompanion {
}
