/*
 * Checks that EventDispatcher turns both kinds of click into the host's "click" event on the queue
 * and returns true for each. A long press returns false and only posts work to the main looper,
 * which reports loop 0 to the controller once the looper is idled.
 */
package app.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    @Test
    public void clicksQueueTheClickEventAndLongPressPostsTheLoop() {
        EventQueue queue = new EventQueue();
        List<Integer> loops = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(new Host(queue, "click",
                new Controller(new TaskRunner(Looper.getMainLooper()), loops::add)));
        assertTrue(dispatcher.onClick(null, false));
        assertTrue(dispatcher.onClick(null, true));
        assertEquals("click", queue.poll());
        assertEquals("click", queue.poll());
        assertNull(queue.poll());
        // The long press posts its work instead of running it, so loops stays empty until the
        // looper idles.
        assertFalse(dispatcher.onLongPress(null));
        assertTrue(loops.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(0), loops);
    }
}
