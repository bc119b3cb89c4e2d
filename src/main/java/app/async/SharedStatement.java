package app.async;

import android.database.sqlite.SQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and lent out one caller at a time; a caller that finds it lent gets a
 * fresh one. Compiling goes through BackgroundTask 9.
 */
public abstract class SharedStatement {
    public final SqlDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean(false);
    private CompiledStatement shared;

    public SharedStatement(SqlDatabase database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    public abstract String createQuery();

    private CompiledStatement compile() {
        return new CompiledStatement((SQLiteStatement) new BackgroundTask(9, this).execute());
    }

    public CompiledStatement acquire() {
        database.checkThread();
        if (!lent.compareAndSet(false, true)) {
            return compile();
        }
        if (shared == null) {
            shared = compile();
        }
        return shared;
    }

    public void release(CompiledStatement statement) {
        if (statement == shared) {
            lent.set(false);
        }
    }
}
