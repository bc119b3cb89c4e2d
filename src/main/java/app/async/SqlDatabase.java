package app.async;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

/** A database opened through its helper, with the access checks its statements run first. */
public class SqlDatabase {
    private final SQLiteOpenHelper openHelper;
    public final boolean allowMainThreadQueries;
    private volatile Thread transactionThread;

    public SqlDatabase(SQLiteOpenHelper openHelper, boolean allowMainThreadQueries) {
        this.openHelper = openHelper;
        this.allowMainThreadQueries = allowMainThreadQueries;
    }

    public SQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    /** Fails on the main thread unless main-thread queries are allowed. */
    public void checkThread() {
        if (!allowMainThreadQueries && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may"
                    + " potentially lock the UI for a long period of time.");
        }
    }

    /** Fails while a transaction begun through this database on another thread is open. */
    public void checkTransaction() {
        Thread owner = transactionThread;
        if (owner != null && owner != Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database while another thread holds its transaction.");
        }
    }

    public void beginTransaction() {
        checkThread();
        openHelper.getWritableDatabase().beginTransaction();
        transactionThread = Thread.currentThread();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
        if (!openHelper.getWritableDatabase().inTransaction()) {
            transactionThread = null;
        }
    }
}
