package app.async;

import android.database.sqlite.SQLiteDatabase;

/** The shortcut store's database connection: prepares statements on a SQLite database. */
public final class DatabaseConnection {
    /** The tables the shortcut queries read and clear. */
    public static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS Shortcut (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " package_name TEXT NOT NULL, class_name TEXT, user INTEGER NOT NULL,"
                    + " shortcut_id TEXT NOT NULL, launch_intents TEXT NOT NULL, categories TEXT NOT NULL,"
                    + " label TEXT NOT NULL, original_label TEXT, normalized_label TEXT NOT NULL,"
                    + " section_label TEXT NOT NULL, flags INTEGER NOT NULL, original_icon BLOB,"
                    + " time_stamp INTEGER NOT NULL, type INTEGER NOT NULL, fallback_app_id INTEGER NOT NULL,"
                    + " app_id INTEGER NOT NULL, usage INTEGER NOT NULL, icon_res TEXT, long_label TEXT,"
                    + " rank INTEGER NOT NULL, custom_icon_id INTEGER, icon BLOB, icon_not_badged BLOB,"
                    + " original_icon_color INTEGER NOT NULL, icon_color INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS SimilarApp (package_name TEXT NOT NULL,"
                    + " similar_package_name TEXT NOT NULL, PRIMARY KEY (package_name, similar_package_name))"
    };

    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** Creates the Shortcut and SimilarApp tables where they are missing. */
    public static void createSchema(SQLiteDatabase database) {
        for (String statement : SCHEMA) {
            database.execSQL(statement);
        }
    }

    /** Prepares the statement; it runs at its first step. */
    public PreparedStatement prepare(String sql) {
        return new PreparedStatement(database, sql);
    }
}
