/*
 * currentPosition and scrollOffset fix where pages sit. Page p's left edge is start + (p -
 * currentPosition) * page - scrollOffset, where page is the helper's total space. onLayoutChildren
 * places only the current page and its neighbours, and scrollHorizontallyBy clamps scrollOffset so
 * the pages stop at the first and the last.
 */
package app.async;

import android.view.View;

/** Lays out the items as pages side by side, the current one filling the list, and drags between them. */
public class PagedLayoutManager extends ListLayoutManager {
    /** Fraction of a page a drag must pass to move to the next page. */
    public final float pageThreshold;
    /**
     * Orientation 0 makes the helper measure along the horizontal axis.
     */
    public final OrientationHelper helper = OrientationHelper.createHelper(this, 0);
    public int currentPosition;
    /** Pixels dragged away from the current page. */
    public int scrollOffset;

    public PagedLayoutManager(float pageThreshold) {
        this.pageThreshold = pageThreshold;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        // Negative positions clamp to 0. The upper bound is applied on the next layout pass.
        currentPosition = Math.max(0, position);
        scrollOffset = 0;
        requestLayout();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx) {
        int page = helper.getTotalSpace();
        int min = -currentPosition * page;
        int max = (getItemCount() - 1 - currentPosition) * page;
        // Example: with 3 items, current 1 and a 1000 px page, min is -1000 and max is 1000. An
        // offset of 900 with dx 300 clamps to 1000, so 100 is consumed.
        int target = Math.max(min, Math.min(max, scrollOffset + dx));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        // Children move opposite to the scroll, by the clamped amount only.
        helper.offsetChildren(-consumed);
        return consumed;
    }

    @Override
    public void onLayoutChildren() {
        // Each pass starts with no children, so only the pages placed below stay attached.
        removeAllViews();
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Keeps the position valid after the item count shrinks.
        currentPosition = Math.min(currentPosition, count - 1);
        int page = helper.getTotalSpace();
        int start = helper.getStartAfterPadding();
        // At most three pages: the previous, the current and the next. In layout mode 0 only the
        // current one is placed.
        for (int p = Math.max(0, currentPosition - 1); p <= Math.min(count - 1, currentPosition + 1); p++) {
            if (layoutMode == 0 && p != currentPosition) {
                continue;
            }
            View view = getViewForPosition(p);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Example: start 0, page 1000, current 1 and offset 200 put page 2 at 800 and page 0
            // at -1200.
            int left = start + (p - currentPosition) * page - scrollOffset;
            layoutDecoratedWithMargins(view, left, getPaddingTop(), left + page, getHeight() - getPaddingBottom());
        }
        // Lets the helper cache this pass's total space.
        helper.onLayoutComplete();
    }
}
