// Stand-in for WorkManager (androidx.work): its database, one SQLite table of work items and the access to it.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.async.ScheduleDao;
import app.async.SqlDatabase;

public class WorkDatabase extends SqlDatabase {
    private final ScheduleDao scheduleDao = new ScheduleDao(this);

    public WorkDatabase(SQLiteOpenHelper openHelper) {
        super(openHelper, false);
    }

    /** Opens the named database file, or an in-memory one for a null name. */
    public static WorkDatabase create(Context context, String name) {
        return new WorkDatabase(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY NOT NULL, name TEXT, state INTEGER NOT NULL,"
                        + " schedule_requested_at INTEGER NOT NULL DEFAULT -1)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
    }

    /** The access object for the work items and their schedule marks. */
    public ScheduleDao workSpecDao() {
        return scheduleDao;
    }
}
