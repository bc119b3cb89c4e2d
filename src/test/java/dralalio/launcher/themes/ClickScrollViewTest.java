/*
 * Robolectric tests of ClickScrollView's touch handling: each test builds a fresh 100 by 100 view
 * holding one oversized child that logs what it receives, sends single-pointer events through
 * dispatchTouchEvent, and checks the view's moved and downSent flags against the child's log.
 */
package dralalio.launcher.themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickScrollViewTest {
    /**
     * Events the child received, each written as masked action, then x,y in the child's own
     * coordinates, for example "0@15,20" for a down.
     */
    private final List<String> seen = new ArrayList<>();

    private ClickScrollView view() {
        Context context = RuntimeEnvironment.getApplication();
        ClickScrollView view = new ClickScrollView(context, null);
        View child = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                seen.add(ev.getActionMasked() + "@" + (int) ev.getX() + "," + (int) ev.getY());
                return true;
            }
        };
        view.addView(child);
        view.layout(0, 0, 100, 100);
        // The child reaches past the left edge, where zone 2 lies.
        child.layout(-20, -20, 200, 200);
        return view;
    }

    private static boolean send(ClickScrollView view, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(0, 0, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(ev);
        ev.recycle();
        return handled;
    }

    @Test
    public void moveCountsOnlyPastTheSlop() {
        ClickScrollView view = view();
        send(view, MotionEvent.ACTION_DOWN, 50, 50);
        // A move of exactly touchSlop along x is not past the slop, so moved stays false; the next
        // move, touchSlop plus one along y from the down at (50, 50), sets it.
        send(view, MotionEvent.ACTION_MOVE, 50 + view.touchSlop, 50);
        assertFalse(view.moved);
        send(view, MotionEvent.ACTION_MOVE, 50, 51 + view.touchSlop);
        assertTrue(view.moved);
        send(view, MotionEvent.ACTION_UP, 50, 50);
        assertFalse(view.downSent);
    }

    @Test
    public void edgeTapIsKeptAndItsDownReplayedOnceTheGestureMoves() {
        ClickScrollView view = view();
        // An unmoved up on the left edge is a hit: it is consumed and the next down held back.
        assertTrue(send(view, MotionEvent.ACTION_UP, -5, 50));
        assertTrue(view.downSent);
        assertTrue(send(view, MotionEvent.ACTION_UP, -5, 0));
        assertTrue(view.downSent);
        assertTrue(send(view, MotionEvent.ACTION_DOWN, -5, 0));
        assertTrue(seen.isEmpty());
        // This move lies 10 plus touchSlop below the held down at (-5, 0), which passes the slop;
        // the child is laid out at (-20, -20), so the replayed down reaches it at (15, 20), action
        // 0 being ACTION_DOWN.
        send(view, MotionEvent.ACTION_MOVE, -5, 10 + view.touchSlop);
        assertFalse(view.downSent);
        // The child sees the held down at the down point, then the move.
        assertEquals("0@15,20", seen.get(0));
        assertEquals(2, seen.size());
    }
}
