/*
 * Stores work items in the workspec table as id, name, state and schedule_requested_at, where -1
 * means no scheduler has taken the item yet. An item moves from insert, through
 * eligibleForScheduling, which picks enqueued rows still at -1, to markScheduled, which stamps
 * them with a time. setState and the reset statement touch only rows whose state is not 2, 3 or 5,
 * so finished items keep their state. Every read goes through one query helper that returns rows
 * in rowid order.
 */
package app.async;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the work items of a work database. */
public final class ScheduleDao {
    /**
     * States 2, 3 and 5 count as finished; the SQL strings below repeat them as literals, so those
     * strings must change along with these constants.
     */
    public static final int ENQUEUED = 0;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int CANCELLED = 5;

    public final SqlDatabase database;
    /** Marks every unfinished item as not yet handed to a scheduler. */
    public final SharedStatement resetStatement;

    public ScheduleDao(SqlDatabase database) {
        this.database = database;
        this.resetStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE workspec SET schedule_requested_at = -1 WHERE state NOT IN (2, 3, 5)";
            }
        };
    }

    public void insert(TaskEntry entry) {
        ContentValues values = new ContentValues();
        values.put("id", entry.id);
        values.put("name", entry.name);
        values.put("state", entry.state);
        values.put("schedule_requested_at", entry.scheduleRequestedAt);
        // insertOrThrow raises SQLException, rather than returning -1, when the insert fails.
        database.getOpenHelper().getWritableDatabase().insertOrThrow("workspec", null, values);
    }

    /** Enqueued items not yet handed to a scheduler, oldest first, at most limit of them. */
    public List<TaskEntry> eligibleForScheduling(int limit) {
        return query("state = ? AND schedule_requested_at = -1", new String[]{String.valueOf(ENQUEUED)}, limit);
    }

    public List<TaskEntry> forName(String name) {
        return query("name = ?", new String[]{name}, -1);
    }

    public TaskEntry forId(String id) {
        List<TaskEntry> found = query("id = ?", new String[]{id}, 1);
        // The limit of 1 takes the first matching row by rowid; the result is null when no row
        // matches.
        return found.isEmpty() ? null : found.get(0);
    }

    public void markScheduled(String id, long time) {
        ContentValues values = new ContentValues();
        values.put("schedule_requested_at", time);
        database.getOpenHelper().getWritableDatabase().update("workspec", values, "id = ?", new String[]{id});
    }

    /** Moves unfinished items to the state; finished ones keep theirs. */
    public int setState(String where, String[] args, int state) {
        ContentValues values = new ContentValues();
        values.put("state", state);
        // The caller's condition is wrapped in parentheses so that an OR inside it cannot bypass
        // the finished-state filter.
        return database.getOpenHelper().getWritableDatabase().update("workspec", values,
                "(" + where + ") AND state NOT IN (2, 3, 5)", args);
    }

    private List<TaskEntry> query(String where, String[] args, int limit) {
        ArrayList<TaskEntry> entries = new ArrayList<>();
        try (Cursor cursor = database.getOpenHelper().getReadableDatabase().query("workspec",
                new String[]{"id", "name", "state", "schedule_requested_at"}, where, args, null, null,
                "rowid", limit < 0 ? null : String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                entries.add(new TaskEntry(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getLong(3)));
            }
        }
        return entries;
    }
}
