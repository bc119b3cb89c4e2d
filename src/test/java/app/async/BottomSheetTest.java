/*
 * Exercises, under Robolectric, the bottom-sheet dialog that an onboarding step opens over the
 * home activity. A sheet starts hidden and expands once the main looper runs. Show and hide
 * waiters stay suspended until the state they wait for arrives. Dismissal hides the sheet at once,
 * but the container and dim view leave the hierarchy only after the looper has advanced past the
 * close delay. A sheet counts as dismissed only once, however it is removed. The base constructor
 * rejects a sheet view that is not a CoordinatorLayout child with a BottomSheetBehavior.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dralalio.launcher.ui.HomeActivity;

import java.time.Duration;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetTest {
    private HomeActivity home;

    /**
     * Continuation that ignores its result and only records that it was resumed, so tests can
     * check whether and when a waiter was released.
     */
    static final class Waiter implements Continuation<Object> {
        boolean resumed;

        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {
            resumed = true;
        }
    }

    /**
     * Static so that the Plain override, reached while the base constructor runs, can return a
     * view the test prepared just before building the dialog.
     */
    static ViewGroup fakeSheet;

    /**
     * Minimal dialog whose sheet view comes from fakeSheet, used only to reach the constructor's
     * layout checks.
     */
    static final class Plain extends BottomSheetDialog {
        Plain(HomeActivity home) {
            super(home.dialogHost, new DialogArgs(null), home, 0, false);
        }

        @Override
        public ViewGroup findSheetLayout() {
            return fakeSheet;
        }
    }

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the activity's posted startup work run before any test builds a sheet.
        idle(100);
    }

    /**
     * Advances the paused main looper's clock and runs every message due within that time; tests
     * use it to let open and close transitions finish.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private StepView sheet() {
        return home.onboarding.createStepDialog(OnboardingStep.SETTINGS_ONBOARDING, home.dialogHost);
    }

    @Test
    public void opensOnFirstLayoutAndResumesWaitersUntilRemoved() {
        StepView sheet = sheet();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.behavior.getState());
        Waiter shown = new Waiter();
        // While the sheet is still hidden, awaitHide returns the suspend marker and keeps the
        // waiter; once the sheet has expanded, the same call returns ScopeHolder.INSTANCE at once.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, sheet.awaitHide(new SuspendFrame(shown)));
        idle(100);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.behavior.getState());
        assertTrue(shown.resumed);
        assertSame(ScopeHolder.INSTANCE, sheet.awaitHide(new SuspendFrame(new Waiter())));

        Waiter removed = new Waiter();
        // The sheet is expanded here, so awaitShow suspends, and its waiter is released only after
        // the sheet has been removed.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, sheet.awaitShow(new ContinuationFrame(removed)));
        sheet.dismiss();
        // A second dismiss of the same sheet throws IllegalArgumentException, so callers must
        // dismiss only once.
        assertThrows(IllegalArgumentException.class, sheet::dismiss);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.behavior.getState());
        assertFalse(removed.resumed);
        // Straight after dismiss the behavior is already hidden, but the container is still
        // attached to the activity's container until the delayed removal runs; 300 ms of idling is
        // enough for it.
        assertSame(home.container, sheet.sheetContainer.getParent());
        idle(300);
        assertTrue(removed.resumed && sheet.dismissed);
        assertNull(sheet.sheetContainer.getParent());
        assertNull(sheet.dimView.getParent());
        assertSame(ScopeHolder.INSTANCE, sheet.awaitShow(new ContinuationFrame(new Waiter())));
    }

    @Test
    public void sheetLeavesOnceWhicheverWayItIsRemoved() {
        // Dismissing a sheet that never opened still marks it dismissed.
        StepView hidden = sheet();
        hidden.dismiss();
        assertTrue(hidden.dismissed);
        StepView open = sheet();
        idle(100);
        // Two tasks acting on the same open sheet leave it dismissed and detached without an
        // error, but a direct removeSheet afterwards throws IllegalStateException.
        new BackgroundTask(10, open).execute();
        new BackgroundTask(10, open).execute();
        assertTrue(open.dismissed);
        assertNull(open.sheetContainer.getParent());
        assertThrows(IllegalStateException.class, open::removeSheet);
    }

    @Test
    public void needsCoordinatorLayoutWithBehavior() {
        // A bare FrameLayout fails the CoordinatorLayout check. Once it has CoordinatorLayout
        // params but no behavior, the behavior check fails instead, which shows the parent check
        // runs first.
        fakeSheet = new FrameLayout(home);
        assertEquals("The view is not a child of CoordinatorLayout",
                assertThrows(IllegalArgumentException.class, () -> new Plain(home)).getMessage());
        fakeSheet.setLayoutParams(new CoordinatorLayout.LayoutParams(-1, -1));
        assertEquals("The view is not associated with BottomSheetBehavior",
                assertThrows(IllegalArgumentException.class, () -> new Plain(home)).getMessage());
    }
}
