/*
 * Sets up a snapping, paged RecyclerView of widgets inside a fading-edge root view and ties its
 * activity to bind and unbind. The constructor configures the edges, snapping, the owner's shared
 * adapter and a paged layout manager once. bind registers the scroll listener and launches an
 * update task on the owner's coroutine scope. unbind cancels that task, settles scrolling on the
 * current page and removes the listener.
 */
package app.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.ui.FadingEdgeLayout;
import dralalio.launcher.widget.stack.WidgetStackLayoutManager;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/**
 * View holder showing a paged stack of widgets.
 */
public final class WidgetStackViewHolder extends BindableViewHolder {
    public final WidgetStackController owner;

    public final RecyclerView recyclerView;
    /**
     * Holds the paged layout manager from the stack layout; unbind casts it to PagedLayoutManager,
     * so it must be one.
     */
    public final ListLayoutManager layoutManager;
    public final StackScrollListener scrollListener;

    /**
     * Set in bind and cancelled in unbind; null until the first bind.
     */
    public Job updateJob;

    public WidgetStackViewHolder(WidgetStackController owner, View view) {
        super(view);
        this.owner = owner;

        recyclerView = view.findViewById(R.id.recycler_view);

        // The root view passed in must itself be a FadingEdgeLayout, or this cast throws.
        FadingEdgeLayout fadingEdgesLayout = (FadingEdgeLayout) view;

        // Eight density-independent pixels converted to pixels and truncated; at density 1.75 this
        // gives 14, and at 1.3125 it gives 10.5, which truncates to 10.
        int widgetPadding = (int) (8 * owner.context.getResources().getDisplayMetrics().density);
        fadingEdgesLayout.setFadeSize(FadeEdge.TOP, 0);
        fadingEdgesLayout.setFadeSize(FadeEdge.BOTTOM, 0);
        fadingEdgesLayout.setFadeSize(FadeEdge.LEFT, widgetPadding);
        fadingEdgesLayout.setFadeSize(FadeEdge.RIGHT, widgetPadding);
        fadingEdgesLayout.invalidate();

        StackSnapHelper snapHelper = new StackSnapHelper();
        snapHelper.attachTo(recyclerView);

        // Applies to the layout manager the view had before it is replaced below.
        if (BuildFlags.legacyLayout) {
            final ListLayoutManager layoutManager = (ListLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setLayoutMode(0);
            }
        }

        recyclerView.setAdapter(owner.widgetAdapter);
        recyclerView.setHasFixedSize(true);

        StackLayout layoutOptions = WidgetStackLayoutManager.Companion
                .create(recyclerView.getContext(), 0.30f);
        recyclerView.setLayoutManager(layoutOptions.layoutManager);
        layoutManager = layoutOptions.pagedLayoutManager;

        recyclerView.setItemAnimator(null);

        // Repeated after setLayoutManager so the newly installed manager also gets mode 0.
        if (BuildFlags.legacyLayout) {
            final ListLayoutManager layoutManager = (ListLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.setLayoutMode(0);
            }
        }

        this.scrollListener = new StackScrollListener(this, 0, owner);
    }

    @Override
    public final void unbind() {
        Job job = updateJob;
        if (job != null) {
            job.cancel(null);
        }

        recyclerView.stopScroll();
        // After stopping any fling, jumps to the position the layout manager reports as current,
        // so the view rests on that page.
        recyclerView.scrollToPosition(((PagedLayoutManager) layoutManager).getCurrentPosition());

        // Drops the listener registered in bind()
        ArrayList recyclerViewListeners = recyclerView.mScrollListeners;
        if (recyclerViewListeners != null) {
            recyclerViewListeners.remove(scrollListener);
        }
    }

    @Override
    public final void bind(final ListItem holder) {
        WidgetStackItem stackHolder = (WidgetStackItem) holder;
        // The same listener instance is added on every bind, which lets unbind find and remove it.
        recyclerView.addOnScrollListener(scrollListener);
        this.updateJob = CoroutineLauncher.launch(this.owner.scope, null,
                new WidgetStackUpdateTask(WidgetStackViewHolder.this, null), 3);
    }
}
