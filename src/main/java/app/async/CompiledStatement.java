package app.async;

import android.database.sqlite.SQLiteStatement;

/** A statement compiled on the writable database. */
public final class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    public int executeUpdate() {
        return statement.executeUpdateDelete();
    }
}
