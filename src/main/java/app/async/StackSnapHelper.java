/*
 * When scrolling goes idle, it rounds the paged manager's scroll offset to whole pages and scrolls
 * that many pages away from the current position.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

/** When a drag ends, moves a paged list to the page the drag reached, or back to where it was. */
public final class StackSnapHelper extends RecyclerView.OnScrollListener {
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE
                || !(recyclerView.getLayoutManager() instanceof PagedLayoutManager)) {
            return;
        }
        PagedLayoutManager manager = (PagedLayoutManager) recyclerView.getLayoutManager();
        // One page spans the helper's total space; a zero or negative size skips snapping, which
        // also avoids dividing by zero.
        int page = manager.helper.getTotalSpace();
        if (manager.scrollOffset == 0 || page <= 0) {
            return;
        }
        // Example: page size 1000 and offset 2600 give 2 pages and a rest of 0.6. With a threshold
        // of 0.5 that becomes 3. Division truncates toward zero, so an offset of -2600 gives -3.
        int pages = manager.scrollOffset / page;
        float rest = (manager.scrollOffset - pages * page) / (float) page;
        if (Math.abs(rest) > manager.pageThreshold) {
            pages += rest > 0 ? 1 : -1;
        }
        recyclerView.scrollToPosition(manager.getCurrentPosition() + pages);
    }
}
