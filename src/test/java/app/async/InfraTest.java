/*
 * Groups checks of shared infrastructure: a lazy provider, a disk cache's entries and snapshots, a
 * cue timeline, a sink that forwards to one loader, the cached main shell in CommonUtils,
 * capability levels, small value, property and provider types, and a client's scope reporting.
 * Several cases set public or static fields directly, such as civilizedFileSystem, shellPool and
 * initializingShell, to reach particular branches. The shell flag is set back after use.
 */
package app.async;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.Scope;
import com.topjohnwu.superuser.NoShellException;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test public void doubleCheckCachesOnceAndDetectsCycles() {
        int[] made = {0};
        // Wrapping an already wrapped provider returns it unchanged, and get runs the factory only
        // on the first call, so made stays 1.
        Provider once = DoubleCheckProvider.of(() -> ++made[0]);
        assertSame(once, DoubleCheckProvider.of(once));
        assertEquals(1, once.get());
        assertEquals(1, once.get());
        Provider[] cycle = new Provider[1];
        // made is 1, so the outer call re-enters get. The inner call returns "inner", the outer
        // call then produces "inner!", and get throws IllegalStateException.
        cycle[0] = DoubleCheckProvider.of(() -> made[0]++ == 1 ? cycle[0].get() + "!" : "inner");
        assertThrows(IllegalStateException.class, cycle[0]::get);
    }

    @Test public void diskCacheEntrySnapshots() throws Exception {
        DiskCache cache = new DiskCache(tmp.newFolder(), 1000);
        DiskCacheEditor editor = cache.edit("k");
        // Dirty files are named key.index.tmp in the cache directory, and an entry that has not
        // been committed has no snapshot.
        assertEquals(new File(cache.directory, "k.1.tmp"), editor.entry.dirtyFiles.get(1));
        assertNull(editor.entry.snapshot());
        editor.newSink(0).close();
        editor.newSink(1).close();
        // After both sinks are committed, pendingWrites is 2 while the snapshot is open, one per
        // file, and it drops back to 0 once the snapshot is closed.
        editor.commit();
        cache.civilizedFileSystem = false;
        DiskCacheSnapshot snapshot = cache.get("k");
        assertEquals(2, editor.entry.pendingWrites);
        snapshot.close();
        assertEquals(0, editor.entry.pendingWrites);
        // An entry that is being edited gives no snapshot. Once its editor is cleared, a missing
        // clean file makes get return null and removes the key from entries.
        cache.edit("k");
        assertNull(cache.get("k"));
        editor.entry.currentEditor = null;
        ((File) editor.entry.cleanFiles.get(1)).delete();
        assertNull(cache.get("k"));
        assertFalse(cache.entries.containsKey("k"));
    }

    @Test public void cueTimeline() {
        CueTimeline timeline = new CueTimeline();
        assertTrue(timeline.addCue(new Cue("a", 0, 10, 0), 3));
        timeline.addCue(new Cue("c", 6, 8, 0), 3);
        assertFalse(timeline.addCue(new Cue("b", 2, 4, 0), 5));
        // The cue boundaries are 0, 2, 4, 6, 8 and 10. The next one after 3 is 4, the end of b,
        // and past 10 there is none, which gives Long.MIN_VALUE.
        assertEquals(4, timeline.getNextCueBoundary(3));
        assertEquals(Long.MIN_VALUE, timeline.getNextCueBoundary(10));
        assertEquals(Arrays.asList("a", "b"), timeline.getCuesAt(3));
        // The latest boundary before 7 is 6, the start of c. Before -1 there is none, which gives
        // one above Long.MIN_VALUE.
        assertEquals(6, timeline.getCueEndBefore(7));
        assertEquals(-9223372036854775807L, timeline.getCueEndBefore(-1));
        // Cues that end before 9, b and c, are dropped, and a remains.
        timeline.discardExpiredCues(9);
        assertEquals(Arrays.asList("a"), timeline.getCuesAt(9));
        // A cue cannot start at the value used to mean that there is no boundary.
        assertThrows(IllegalArgumentException.class, () -> timeline.addCue(new Cue("x", -9223372036854775807L, 1, 0), 0));
    }

    @Test public void compositeSinkHandsCallsOn() {
        long[] seen = {0};
        BufferedLoader inner = new BufferedLoader() {
            public long bufferedPosition() { return 7; }
            public long nextLoadPosition() { return 8; }
            public boolean continueLoading(LoadRequest r) { return r.playbackPosition == 3; }
            public boolean isLoading() { return true; }
            public void reevaluateBuffer(long p) { seen[0] = p; }
        };
        // Every call is forwarded to the inner loader, so the positions sum to 7 + 8 = 15.
        CompositeSink sink = new CompositeSink(inner, Collections.singletonList("x"));
        sink.reevaluateBuffer(5);
        assertEquals(5, seen[0]);
        assertTrue(sink.continueLoading(new LoadRequest(3)) && sink.isLoading());
        assertEquals(15, sink.bufferedPosition() + sink.nextLoadPosition());
    }

    @Test public void mainShellIsCachedUntilItDies() throws Exception {
        // Clearing the pool slot forces a new shell, which has a timeout of 20 and stays cached
        // until closeQuietly closes it. closeQuietly accepts null and swallows an IOException from
        // close. While initializingShell is set, acquiring a shell throws NoShellException.
        CommonUtils.shellPool[0] = null;
        CachedShell shell = CommonUtils.acquireMainShell();
        assertEquals(20L, shell.timeout);
        assertSame(shell, CommonUtils.getCachedMainShell());
        CommonUtils.closeQuietly(shell);
        assertNull(CommonUtils.getCachedMainShell());
        CommonUtils.closeQuietly(null);
        CommonUtils.closeQuietly(() -> { throw new IOException(); });
        CommonUtils.initializingShell = true;
        assertThrows(NoShellException.class, CommonUtils::acquireMainShell);
        CommonUtils.initializingShell = false;
    }

    @Test public void capabilityLevels() {
        // Sample supports results: a level built from -4 accepts 11, CAPABILITY_0 accepts 12 but
        // rejects 9, and CAPABILITY_10 rejects 10.
        assertTrue(CapabilityCheck.CAPABILITY_1.supports(6));
        assertFalse(CapabilityCheck.CAPABILITY_1.supports(-1));
        assertFalse(CapabilityCheck.CAPABILITY_6.supports(0));
        assertTrue(CapabilityCheck.CAPABILITY_5.supports(0));
        assertTrue(CapabilityCheck.CAPABILITY_0.supports(12));
        assertFalse(CapabilityCheck.CAPABILITY_0.supports(9));
        assertTrue(new CapabilityCheck(-4).supports(11));
        assertFalse(CapabilityCheck.CAPABILITY_10.supports(10));
    }

    @Test public void collectorPropertiesProvidersAndChains() {
        // The collector gives an unmodifiable list in stream order.
        Object list = Stream.of("a", "b").collect(CollectorFactory.collector);
        assertEquals(Arrays.asList("a", "b"), list);
        assertThrows(UnsupportedOperationException.class, () -> ((java.util.List) list).add("c"));
        assertEquals("i", InformationStringProperty.INSTANCE.invoke(new InfoSource("i")));
        YearHolder year = new YearHolder();
        YearProperty.INSTANCE.set(year, 2026);
        assertEquals(2026, YearProperty.INSTANCE.get(year));
        // set casts its value, so passing a String fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> YearProperty.INSTANCE.set(year, "2026"));
        assertSame(SharedProvider.INSTANCE.get(), SharedProvider.INSTANCE.get());
        assertTrue(SingletonProvider.INSTANCE.get() instanceof SharedValue);
        ComparableValue one = new ComparableValue(1), two = new ComparableValue(2);
        // The chain keeps the first nonzero comparison. one against one is 0 and two against one
        // is positive, so the later negative comparison is ignored and the result is 1.
        assertEquals(1, ComparisonState.start().compare(one, one).compare(two, one).compare(one, two).result());
        assertEquals(0, ComparisonState.start().compare(two, two).result());
        Context base = new Context() { };
        Element element = new Element() { };
        // Wrapping a CombinedContext that already ends with the same element takes that context's
        // left side, so the outer left is base.
        assertSame(base, new CombinedContext(new CombinedContext(base, element), element).left);
    }

    @Test public void scopedClientReportsScopes() {
        Set scopes = Collections.singleton(new Scope("email"));
        boolean[] required = {false};
        ScopedClient client = new ScopedClient(RuntimeEnvironment.getApplication(), null, 1,
                new ClientOptions("p", scopes), new ConnectionCallbacksWrapper(0, null), e -> { }) {
            @Override public boolean requiresScopes() { return required[0]; }
        };
        // The account is null and getScopes returns the options' set. Required scopes are empty
        // until requiresScopes returns true, and a null callbacks wrapper throws
        // NullPointerException during construction.
        assertNull(client.getAccount());
        assertSame(scopes, client.getScopes());
        assertTrue(client.getRequiredScopes().isEmpty());
        required[0] = true;
        assertSame(scopes, client.getRequiredScopes());
        assertThrows(NullPointerException.class, () -> new ScopedClient(RuntimeEnvironment.getApplication(), null, 1,
                new ClientOptions("p", scopes), null, e -> { }) { });
    }
}
