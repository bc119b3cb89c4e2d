/*
 * Drives the shortcut storage code against an in-memory SQLite database that each test creates
 * fresh with the app's schema. Most tests go through ShortcutTask, whose integer kind picks one
 * operation applied to a single argument. These operations include queries and deletes on a
 * DatabaseConnection, cursor steps on a PreparedStatement, string and intent encoding, formatting,
 * and event checks. Rows are written straight through the raw SQLiteDatabase by the insert helper,
 * so queries see exactly the columns set there. The last tests cover which message and cause the
 * exceptions keep, and SharedStatement, which compiles its query on the writable database, reuses
 * released statements and checks thread and transaction state.
 */
package app.async;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.EntityException;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortcutStoreTest {
    private SQLiteDatabase sqlite;
    private DatabaseConnection db;

    @Before
    public void setUp() {
        // create(null) opens an in-memory database, so each test starts from an empty schema and
        // nothing survives close.
        sqlite = SQLiteDatabase.create(null);
        DatabaseConnection.createSchema(sqlite);
        db = new DatabaseConnection(sqlite);
    }

    @After
    public void tearDown() {
        db.database.close();
    }

    /**
     * Derives every Shortcut column from id so read-back values are predictable: package pkgN,
     * user 10 + N, shortcut scN, time stamp 1000 × N; only row 1 gets an icon blob, and
     * customIconId may be null.
     */
    private void insert(int id, int type, int flags, int rank, Long customIconId) {
        ContentValues v = new ContentValues();
        v.put("id", id);
        v.put("package_name", "pkg" + id);
        v.put("user", 10L + id);
        v.put("shortcut_id", "sc" + id);
        v.put("launch_intents", "intent" + id);
        v.put("categories", "");
        v.put("label", "Label " + id);
        v.put("normalized_label", "label " + id);
        v.put("section_label", "L");
        v.put("flags", flags);
        v.put("time_stamp", 1000L * id);
        v.put("type", type);
        v.put("fallback_app_id", 0);
        v.put("app_id", 7);
        v.put("usage", 3);
        v.put("rank", rank);
        v.put("custom_icon_id", customIconId);
        v.put("icon", id == 1 ? new byte[] {1, 2} : null);
        v.put("original_icon_color", 0xff);
        v.put("icon_color", -1);
        sqlite.insertOrThrow("Shortcut", null, v);
    }

    private Object run(int kind, Object arg) {
        // A new ShortcutTask is built per call, and its kind number selects which operation is
        // applied to arg, as each test below shows.
        return new ShortcutTask(kind).f1TKXhae9YknTa2iGjtP(arg);
    }

    @Test
    public void queriesReadTypeZeroRowsKeysAndIds() {
        // Kind 0 returns keys only for type-0 rows, so rows 1 and 3 come back, with row 1 reading
        // user 11 and time stamp 1000; kind 1 returns their ids.
        insert(1, 0, 2, 5, null);
        insert(2, 1, 6, 1, null);
        insert(3, 0, 0, 2, null);
        @SuppressWarnings("unchecked")
        List<ShortcutKey> keys = (List<ShortcutKey>) run(0, db);
        assertEquals(2, keys.size());
        ShortcutKey key = keys.get(0);
        assertEquals("sc1", key.shortcutId);
        assertEquals("pkg1", key.packageName);
        assertEquals(1000L, key.timeStamp);
        assertEquals(11L, key.user);
        assertEquals(2, key.flags);
        assertEquals(Arrays.asList(1, 3), run(1, db));
    }

    @Test
    public void entitiesSortByFlagFourThenRankAndKeepNulls() {
        // Kind 2 returns type-0 entities with flag-4 rows first: row 2 (flags 4, rank 9) precedes
        // row 1 (flags 0, rank 1), and type-1 row 3 is left out.
        insert(1, 0, 0, 1, 42L);
        insert(2, 0, 4, 9, null);
        insert(3, 1, 4, 0, null);
        @SuppressWarnings("unchecked")
        List<ShortcutEntity> rows = (List<ShortcutEntity>) run(2, db);
        assertEquals(2, rows.size());
        assertEquals(2, rows.get(0).id);
        ShortcutEntity first = rows.get(1);
        assertEquals(1, first.id);
        // appId reads the package name and appId2 the app_id value 7; the row's null columns,
        // customIconId and icon, stay null, and the normalized label is split into words.
        assertEquals("pkg1", first.appId);
        assertEquals("Label 1", first.label);
        assertNull(first.customLabel);
        assertNull(first.className);
        assertEquals(Arrays.asList("label", "1"), first.normalizedLabel.words);
        assertEquals(Long.valueOf(42L), first.customIconId);
        assertNull(rows.get(0).customIconId);
        assertArrayEquals(new byte[] {1, 2}, first.icon);
        assertNull(rows.get(0).icon);
        assertEquals(-1, first.iconColor);
        assertEquals(7, first.appId2);
    }

    @Test
    public void flagTwoQuerySpansTypesAndDeletesAndCountsWork() {
        // Kind 3 selects rows with flag bit 2 whatever their type: rows 2 (flags 6) and 3 (flags
        // 2), not row 1 (flags 4). After kind 4 runs, kind 1 finds no ids, and kinds 8 and 7 count
        // and clear SimilarApp rows.
        insert(1, 0, 4, 0, null);
        insert(2, 1, 6, 0, null);
        insert(3, 0, 2, 0, null);
        @SuppressWarnings("unchecked")
        List<ShortcutEntity> rows = (List<ShortcutEntity>) run(3, db);
        assertEquals(2, rows.size());
        assertEquals(Unit.INSTANCE, run(4, db));
        assertEquals(0, ((List<?>) run(1, db)).size());

        ContentValues v = new ContentValues();
        v.put("package_name", "a");
        v.put("similar_package_name", "b");
        sqlite.insertOrThrow("SimilarApp", null, v);
        assertEquals(1, run(8, db));
        run(7, db);
        assertEquals(0, run(8, db));
    }

    @Test
    public void cursorStepsAdvanceAndCollectIds() {
        insert(4, 0, 0, 0, null);
        insert(2, 0, 0, 0, null);
        insert(9, 0, 0, 0, null);
        // Kind 20 moves the cursor one row and reports whether a row was there; it consumes id 2,
        // so kind 21 collects the remaining 4 and 9 in order into an unmodifiable set and leaves
        // the cursor exhausted.
        PreparedStatement statement = db.prepare("SELECT id FROM Shortcut ORDER BY id");
        assertEquals(true, run(20, statement));
        @SuppressWarnings("unchecked")
        Set<Integer> rest = (Set<Integer>) run(21, statement);
        assertEquals(Arrays.asList(4, 9), Arrays.asList(rest.toArray()));
        assertThrows(UnsupportedOperationException.class, () -> rest.add(1));
        assertEquals(false, run(20, statement));
        statement.close();
    }

    @Test
    public void intentValuesRejectTheSeparator() {
        // Kind 5 returns the string unchanged unless it contains a newline; kind 6 encodes an
        // intent with toUri(0) and applies the same check, so a data URI holding a newline is
        // rejected. Kind 5 casts its argument, so an Intent throws ClassCastException.
        assertEquals("a b", run(5, "a b"));
        EntityException e = assertThrows(EntityException.class, () -> run(5, "a\nb"));
        assertEquals("intent contains separator", e.getMessage());
        Intent intent = new Intent("act");
        assertEquals(intent.toUri(0), run(6, intent));
        intent.setData(Uri.parse("http://x/a\nb"));
        assertThrows(EntityException.class, () -> run(6, intent));
        assertThrows(ClassCastException.class, () -> run(5, intent));
    }

    @Test
    public void valueKinds() {
        // Kind 9 prints a byte as two lowercase hex digits of its unsigned value: 10 to 0a, -1 to
        // ff. Kind 10 prefixes four spaces to non-blank text, turns the empty string into four
        // spaces and keeps a five-space string as it is.
        assertEquals("0a", run(9, (byte) 10));
        assertEquals("ff", run(9, (byte) -1));
        assertEquals("    ", run(10, ""));
        assertEquals("     ", run(10, "     "));
        assertEquals("    ab", run(10, "ab"));
        assertEquals("v", run(12, new ValueHolder("v")));
        // Kind 15 writes the label, the custom part in parentheses and the quality after a colon,
        // leaving out any part that is null.
        assertEquals("Mail (Work): no icon", run(15,
                new ShortcutQualityItem(new ShortcutLabel("Mail", "Work"), new Quality("no icon"))));
        assertEquals("Mail", run(15,
                new ShortcutQualityItem(new ShortcutLabel("Mail", null), new Quality(null))));
        assertNull(run(16, RuntimeEnvironment.getApplication()));
        PendingEvent done = new PendingEvent(5, 0);
        assertEquals(true, run(17, done));
        assertEquals(true, run(18, done));
        assertEquals(false, run(19, done));
        assertEquals(false, run(17, new PendingEvent(1, 1)));
        assertEquals(true, run(19, new PendingEvent(1, 1)));
    }

    @Test
    public void exceptionMasksDropMessageAndCause() {
        // The int argument decides what survives: 0 keeps the default message and the cause, 1
        // drops the message and 2 drops the cause; the no-argument forms leave the checked field
        // null.
        RuntimeException cause = new RuntimeException();
        NougatShortcutOpException full = new NougatShortcutOpException(0, cause);
        assertEquals("User is null", full.getMessage());
        assertSame(cause, full.getCause());
        assertNull(new NougatShortcutOpException(1, cause).getMessage());
        assertNull(new NougatShortcutOpException(2, cause).getCause());
        assertNull(new NougatShortcutOpException().getMessage());
        ShortcutCreationException noCause = new ShortcutCreationException("m", cause, 2);
        assertEquals("m", noCause.getMessage());
        assertNull(noCause.getCause());
        assertNull(new ShortcutCreationException("m", cause, 1).getMessage());
        assertNull(new ShortcutCreationException().getCause());
    }

    /**
     * Its query sets every rank to 0, so executeUpdate returns the number of Shortcut rows.
     */
    private static final class ResetStatement extends SharedStatement {
        ResetStatement(SqlDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "UPDATE Shortcut SET rank = 0";
        }
    }

    /**
     * An unnamed SQLiteOpenHelper gives an in-memory database whose schema onCreate builds;
     * allowMainThread goes to SqlDatabase, and with false, compiling on the Robolectric test
     * thread throws IllegalStateException.
     */
    private SqlDatabase openDatabase(boolean allowMainThread) {
        Context context = RuntimeEnvironment.getApplication();
        return new SqlDatabase(new SQLiteOpenHelper(context, null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                DatabaseConnection.createSchema(d);
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int from, int to) {
            }
        }, allowMainThread);
    }

    @Test
    public void sharedStatementCompilesOnTheWritableDatabase() {
        SqlDatabase database = openDatabase(true);
        ResetStatement reset = new ResetStatement(database);
        Object compiled = new BackgroundTask(9, reset).execute();
        assertTrue(compiled instanceof SQLiteStatement);
        // insert writes through the raw handle, so the handle is pointed at the helper's writable
        // database, where the statement was compiled.
        sqlite = database.getOpenHelper().getWritableDatabase();
        insert(1, 0, 0, 3, null);
        insert(2, 0, 0, 4, null);
        // While one compiled statement is held, acquire hands out another; after release the same
        // instance comes back, so released statements are reused. The update touches both rows,
        // hence 2.
        CompiledStatement first = reset.acquire();
        assertNotSame(first, reset.acquire());
        assertEquals(2, first.executeUpdate());
        reset.release(first);
        assertSame(first, reset.acquire());
        database.getOpenHelper().close();
    }

    @Test
    public void statementChecksThreadAndForeignTransaction() throws Exception {
        ResetStatement onMain = new ResetStatement(openDatabase(false));
        assertThrows(IllegalStateException.class, () -> new BackgroundTask(9, onMain).execute());

        SqlDatabase database = openDatabase(true);
        // The other thread begins a transaction and finishes without ending it, so compiling on
        // this thread then throws IllegalStateException.
        Thread other = new Thread(database::beginTransaction);
        other.start();
        other.join();
        assertThrows(IllegalStateException.class,
                () -> new BackgroundTask(9, new ResetStatement(database)).execute());
    }
}
