package app.async;

import androidx.recyclerview.widget.RecyclerView;

/** The layout manager a widget stack installs, and the same manager seen as a paged one. */
public final class StackLayout {
    public final RecyclerView.LayoutManager layoutManager;
    public final ListLayoutManager pagedLayoutManager;

    public StackLayout(RecyclerView.LayoutManager layoutManager, ListLayoutManager pagedLayoutManager) {
        this.layoutManager = layoutManager;
        this.pagedLayoutManager = pagedLayoutManager;
    }
}
