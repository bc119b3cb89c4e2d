// Stand-in for androidx RecyclerView: adapter, layout manager, scroll listeners, drag scrolling and position restore.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** The scroll listeners; null until the first one is added. */
    public ArrayList<OnScrollListener> mScrollListeners;
    Adapter adapter;
    private LayoutManager layout;
    /**
     * Starts null and is only stored, so nothing is animated; androidx starts with a
     * DefaultItemAnimator.
     */
    private ItemAnimator itemAnimator;
    private boolean fixedSize;
    private int scrollState = SCROLL_STATE_IDLE;
    private final int touchSlop;
    private float downX;
    private float lastX;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        removeAllViews();
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layout) {
        stopScroll();
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        removeAllViews();
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        requestLayout();
    }

    public void setHasFixedSize(boolean fixedSize) {
        // Only stored; it changes no layout behaviour in this stub.
        this.fixedSize = fixedSize;
    }

    public boolean hasFixedSize() {
        return fixedSize;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public ItemAnimator getItemAnimator() {
        return itemAnimator;
    }

    /** Adds a scroll listener. */
    public void addOnScrollListener(OnScrollListener listener) {
        if (mScrollListeners == null) {
            mScrollListeners = new ArrayList<>();
        }
        mScrollListeners.add(listener);
    }

    /** Stops a scroll in progress. */
    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Jumps to an adapter position. */
    public void scrollToPosition(int position) {
        stopScroll();
        if (layout != null) {
            layout.scrollToPosition(position);
            requestLayout();
        }
    }

    public int getScrollState() {
        return scrollState;
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (layout != null) {
            layout.onScrollStateChanged(state);
        }
        if (mScrollListeners != null) {
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrollStateChanged(this, state);
            }
        }
    }

    @Override
    public void scrollBy(int dx, int dy) {
        // Only horizontal scrolling exists in this stub: dy is ignored, whereas androidx also
        // scrolls vertical layout managers.
        if (layout == null || !layout.canScrollHorizontally()) {
            return;
        }
        int consumed = layout.scrollHorizontallyBy(dx);
        if (consumed != 0 && mScrollListeners != null) {
            for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
                listener.onScrolled(this, consumed, 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            return false;
        }
        // Intercepts any horizontal move past the slop even when the layout manager cannot scroll
        // that way; androidx checks which directions the layout manager can scroll, vertical ones
        // included.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(ev.getX() - downX) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    scrollBy((int) (lastX - ev.getX()), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting goes straight to idle: there is no fling, so the settling state androidx
                // enters after a fast drag never occurs.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null && adapter != null) {
            layout.onLayoutChildren();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                // All child views are dropped at once and rebuilt on the next layout; androidx
                // instead marks them invalid and rebinds or recycles them during layout.
                recyclerView.removeAllViews();
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public abstract void onLayoutChildren();

        public boolean canScrollHorizontally() {
            return false;
        }

        /** Returns the distance actually scrolled. */
        public int scrollHorizontallyBy(int dx) {
            return 0;
        }

        public void scrollToPosition(int position) {
        }

        public void onScrollStateChanged(int state) {
        }

        public int getWidth() {
            return recyclerView == null ? 0 : recyclerView.getWidth();
        }

        public int getHeight() {
            return recyclerView == null ? 0 : recyclerView.getHeight();
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** Creates the item view for an adapter position and binds it. */
        public View getViewForPosition(int position) {
            Adapter adapter = recyclerView.adapter;
            // A new holder is created for every request, with none of the recycling or view pool
            // of androidx.
            ViewHolder holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        public void addView(View child) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params == null) {
                params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            }
            recyclerView.addViewInLayout(child, -1, params, true);
        }

        public void removeView(View child) {
            recyclerView.removeViewInLayout(child);
        }

        public void removeAllViews() {
            recyclerView.removeAllViewsInLayout();
        }

        public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            // No item decoration insets are counted, since this stub has no decorations.
            int horizontal = getPaddingLeft() + getPaddingRight() + widthUsed;
            int vertical = getPaddingTop() + getPaddingBottom() + heightUsed;
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                horizontal += margins.leftMargin + margins.rightMargin;
                vertical += margins.topMargin + margins.bottomMargin;
            }
            child.measure(
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), horizontal, params.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY), vertical, params.height));
        }

        public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) params;
                child.layout(left + margins.leftMargin, top + margins.topMargin,
                        right - margins.rightMargin, bottom - margins.bottomMargin);
            } else {
                child.layout(left, top, right, bottom);
            }
        }

        public void offsetChildrenHorizontal(int dx) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetLeftAndRight(dx);
            }
        }

        public void offsetChildrenVertical(int dy) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(dy);
            }
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public abstract static class ItemAnimator {
    }
}
