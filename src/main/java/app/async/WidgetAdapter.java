/*
 * RecyclerView adapter with one page per view in widgets. Each page is an empty FrameLayout made
 * in onCreateViewHolder, and the widget view is placed into it when the page is bound.
 */
package app.async;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Shows each widget view of a stack as one page. */
public final class WidgetAdapter extends RecyclerView.Adapter<WidgetAdapter.PageHolder> {
    public final ArrayList<View> widgets = new ArrayList<>();

    @Override
    public int getItemCount() {
        return widgets.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        // MATCH_PARENT in both directions, so each page fills the parent's full size.
        page.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        View widget = widgets.get(position);
        // A view can have only one parent, so the widget is detached from any earlier page first;
        // without this, addView throws IllegalStateException.
        if (widget.getParent() instanceof ViewGroup) {
            ((ViewGroup) widget.getParent()).removeView(widget);
        }
        ((FrameLayout) holder.itemView).addView(widget);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
