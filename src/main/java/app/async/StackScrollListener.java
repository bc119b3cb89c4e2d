/*
 * Attached to one stack, it writes the page the stack settles on into owner.positions, keyed by
 * the stack's index.
 */
package app.async;

import androidx.recyclerview.widget.RecyclerView;

/** Records in the controller the page a widget stack settles on. */
public final class StackScrollListener extends RecyclerView.OnScrollListener {
    public final WidgetStackViewHolder holder;
    public final int index;
    public final WidgetStackController owner;

    public StackScrollListener(WidgetStackViewHolder holder, int index, WidgetStackController owner) {
        this.holder = holder;
        this.index = index;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state counts, so pages passed during a drag or fling are not recorded. A
        // stack whose manager is not a PagedLayoutManager records nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && holder.layoutManager instanceof PagedLayoutManager) {
            owner.positions.put(index, ((PagedLayoutManager) holder.layoutManager).getCurrentPosition());
        }
    }
}
