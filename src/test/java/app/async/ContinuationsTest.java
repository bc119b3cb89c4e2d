/*
 * Drives hand-written continuation frames directly, with no coroutine dispatcher. A suspending
 * call is started with wait, which stores the continuation in held and returns the suspend marker.
 * The test then resumes held by hand and checks what reached done or the owning object, showing
 * that each frame re-enters its owner with the resumed value and finishes the remaining work.
 * Further cases cover a runner that returns failures instead of throwing them, a key read from
 * shared preferences, and bitmap compression to PNG.
 */
package app.async;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContinuationsTest {
    /**
     * Kotlin's suspend marker; returning it tells the caller that the call has suspended and will
     * finish later through its continuation.
     */
    private static final Object SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    private Object out;
    private Continuation held;
    /**
     * Stores whatever final result it receives in out, so every check reads out after the last
     * manual resume.
     */
    private final Continuation done = new Continuation() {
        @Override public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override public void resumeWith(Object result) {
            out = result;
        }
    };
    private final Function1 wait = c -> {
        held = (Continuation) c;
        return SUSPENDED;
    };
    /**
     * Adapts wait to two-argument suspending lambdas by dropping the first argument.
     */
    private final Function2 wait2 = (a, c) -> wait.invoke(c);

    @Test public void framesReenterTheirOwnerWithTheResult() {
        // The task applies its mapping to the resumed value, so resuming with "a" yields "a!".
        assertSame(SUSPENDED, new SuspendingTask(wait, x -> x + "!").execute(done));
        held.resumeWith("a");
        assertEquals("a!", out);

        CoroutineOwner owner = new CoroutineOwner(wait2, "k");
        // runSuspend stores "init" in owner.value before it suspends. Resuming with "v" overwrites
        // that field and also completes done with "v".
        CoroutineOwner.runSuspend(owner, null, "init", 1, done);
        assertEquals("init", owner.value);
        held.resumeWith("v");
        assertEquals("v", owner.value);
        assertEquals("v", out);

        ExecutionContext page = new ExecutionContext();
        new CallbackHost(wait2, page).execute("q", done);
        held.resumeWith("answer");
        assertEquals("answer", page.notice);

        int[] calls = {0};
        // The collector calls the lambda until it returns null. The first call gives "x" and the
        // second suspends; after the resume with "y", the third call returns null, and done
        // receives UnitValue.INSTANCE.
        Collector collector = new Collector(c -> ++calls[0] == 1 ? "x" : calls[0] == 2 ? wait.invoke(c) : null);
        collector.collect(done);
        held.resumeWith("y");
        assertEquals(Arrays.asList("x", "y"), collector.items);
        assertSame(UnitValue.INSTANCE, out);

        SuspendOwner each = new SuspendOwner((item, c) -> item.equals("b") ? wait.invoke(c) : item + "!");
        // "c" is in the skip set and is dropped. "b" suspends, which leaves "b" and "d" pending.
        // Resuming with "B" records it as b's result, the loop goes on to "d", and the pending set
        // ends empty.
        SuspendOwner.collect(each, Arrays.asList("a", "b", "c", "d"), Collections.singleton("c"), done);
        assertTrue(((SuspendContinuation) held).pending.containsAll(Arrays.asList("b", "d")));
        held.resumeWith("B");
        assertEquals(Arrays.asList("a!", "B", "d!"), each.results);
        assertTrue(((SuspendContinuation) held).pending.isEmpty());
    }

    @Test public void runnerReturnsFailureInsteadOfThrowing() {
        // A failure result passed to the suspended continuation is handed to done as the exception
        // itself, and a lambda that throws at once has its exception returned from run instead of
        // thrown.
        new ContinuationRunner(wait).run(done);
        IllegalStateException failure = new IllegalStateException();
        held.resumeWith(ResultKt.createFailure(failure));
        assertSame(failure, out);
        assertSame(failure, new ContinuationRunner(c -> { throw failure; }).run(done));
    }

    @Test public void keyIsReadFromSettingsTrimmed() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("k", 0);
        KeySource source = new KeySource(prefs);
        // A missing preference gives null, and a stored value comes back with the surrounding
        // spaces trimmed.
        assertNull(source.retrieveKey(done));
        prefs.edit().putString("dralalio.launcher.key.gvSsAw54FS", " abc ").commit();
        assertEquals("abc", source.retrieveKey(done));
    }

    @Test public void bitmapIsWrittenAsPng() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // A PNG file begins with one byte followed by the ASCII letters PNG, so bytes 1 to 3
        // identify the format.
        assertSame(ScopeHolder.instance, new BitmapCompressor(bitmap, null).invoke(stream, done));
        assertEquals("PNG", new String(stream.toByteArray(), 1, 3));
    }
}
