/*
 * Intercepts touch dispatch and sorts each event into zone 1 or, when the point is level with the
 * view but left or right of it, into zone 2 or 3. Flags kept across one gesture track whether the
 * press has moved past the paging touch slop. They also track whether events in the side zones are
 * being withheld from the children.
 */
package dralalio.launcher.themes;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.async.PixelMath;

public final class ClickScrollView extends FrameLayout {
    public boolean downSent;
    public boolean moved;
    public int pendingSkips;
    public final int touchSlop;
    public final Point downPoint = new Point();

    public ClickScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewConfiguration config = ViewConfiguration.get(context);

        this.touchSlop = config.getScaledPagingTouchSlop();

    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int x = PixelMath.roundToInt(ev.getX());
        int y = PixelMath.roundToInt(ev.getY());
        // A point above or below the view stays in zone 1 even when it is off to the side.
        int zone = 1;
        if(y >= 0 && y <= getHeight()) {
            if(x < 0) {
                zone = 2; // left
            } else if(x > getWidth()) {
                zone = 3; // right
            }
        }

        switch(ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downPoint.set(x, y);
                this.moved = false;
                if(zone == 1) {
                    this.downSent = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - this.downPoint.x;
                int deltaY = y - this.downPoint.y;
                // With a slop of 16, a move from (10, 10) to (30, 12) has deltaX 20, so the
                // gesture counts as moved.
                if(Math.abs(deltaX) > this.touchSlop || Math.abs(deltaY) > this.touchSlop) {
                    this.moved = true;
                    if(this.downSent) {
                        // Replays the withheld press at the recorded point with the gesture's
                        // original down time, so the children see a consistent start before the
                        // later moves.
                        MotionEvent downEvent =
                                MotionEvent.obtain(
                                        ev.getDownTime(),
                                        ev.getDownTime(),
                                        MotionEvent.ACTION_DOWN,
                                        this.downPoint.x,
                                        this.downPoint.y,
                                        0);

                        super.dispatchTouchEvent(downEvent);
                        downEvent.recycle();
                        this.downSent = false;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                boolean hit = !this.moved && zone != 1;
                if(hit) {
                    if(zone == 2) {
                        if (pendingSkips > 0) {
                            pendingSkips--;
                            throw null;
                        }
                    }
                    if(zone == 3) {
                        throw null;
                    }
                }
                // A release in zone 2 or 3 that did not move sets downSent, and any other release
                // clears it.
                this.downSent = hit;
                break;
            default:
                break;
        }

        // Events are consumed without reaching the children only while downSent is set and the
        // point lies in zone 2 or 3.
        return this.downSent && zone != 1 ? true : super.dispatchTouchEvent(ev);
    }

}
