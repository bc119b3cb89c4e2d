package app.async;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.Map;

/**
 * A prepared statement stepped row by row. A query opens its cursor at the first step or column
 * lookup; any other statement runs at its first step, which then reports no row.
 */
public final class PreparedStatement implements AutoCloseable {
    private final SQLiteDatabase database;
    private final String sql;
    private final Map<Integer, Long> longArgs = new HashMap<>();
    private Cursor cursor;
    private boolean executed;

    PreparedStatement(SQLiteDatabase database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = database.rawQueryWithFactory((db, driver, table, query) -> {
                bindLongArgs(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    private void bindLongArgs(SQLiteProgram program) {
        for (Map.Entry<Integer, Long> arg : longArgs.entrySet()) {
            program.bindLong(arg.getKey(), arg.getValue());
        }
    }

    /** Binds a long to the 1-based parameter index. */
    public void bindLong(int index, long value) {
        longArgs.put(index, value);
    }

    /** Moves to the next row; false when there is none. */
    public boolean step() {
        if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) {
            return cursor().moveToNext();
        }
        if (!executed) {
            executed = true;
            try (SQLiteStatement statement = database.compileStatement(sql)) {
                bindLongArgs(statement);
                statement.execute();
            }
        }
        return false;
    }

    public String[] getColumnNames() {
        return cursor().getColumnNames();
    }

    /** Column value as a long. */
    public long getLong(int column) {
        return cursor.getLong(column);
    }

    /** Column value as text. */
    public String getText(int column) {
        return cursor.getString(column);
    }

    /** Column value as bytes. */
    public byte[] getBlob(int column) {
        return cursor.getBlob(column);
    }

    /** Whether the column is NULL. */
    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
    }
}
