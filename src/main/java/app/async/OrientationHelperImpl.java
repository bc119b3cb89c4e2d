/*
 * Maps a main axis and a cross axis ("InOther") onto screen coordinates. Orientation 0 reads left,
 * right and width; any other value reads top, bottom and height, and the InOther methods read the
 * opposite pair. Decorated values include the child's margins. Adding, removing, measuring, laying
 * out and offsetting children all delegate to the wrapped layout manager. onLayoutComplete stores
 * the padded total space in cachedSize, and invalidateCache resets it.
 */
package app.async;

import android.view.View;
import android.view.ViewGroup;

/** Measures a layout manager's children along the horizontal (0) or vertical (1) axis. */
public final class OrientationHelperImpl extends OrientationHelper {
    public final int orientation;

    public OrientationHelperImpl(ItemLayoutManager layoutManager, int orientation) {
        super(layoutManager);
        this.orientation = orientation;
    }

    /**
     * The superclass keeps the manager as its own field type. The constructor passed an
     * ItemLayoutManager, so this cast matches it.
     */
    private ItemLayoutManager manager() {
        return (ItemLayoutManager) layoutManager;
    }

    /**
     * Only 0 is horizontal; 1 and any other value take the vertical branches.
     */
    private boolean horizontal() {
        return orientation == 0;
    }

    private static ViewGroup.MarginLayoutParams margins(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(0, 0);
    }

    @Override
    public int getEndAfterPadding() {
        ItemLayoutManager m = manager();
        // Example: width 1080 with paddingRight 24 gives 1056.
        return horizontal() ? m.getWidth() - m.getPaddingRight() : m.getHeight() - m.getPaddingBottom();
    }

    @Override
    public void addChild(ChildItem child) {
        manager().addView(child.view);
    }

    @Override
    public ChildEntry findChild(ChildItem child) throws Exception {
        ItemLayoutManager m = manager();
        for (int i = 0; i < m.getChildCount(); i++) {
            if (m.getChildAt(i) == child.view) {
                return new ChildEntry(child.view, getDecoratedStart(child.view), getDecoratedEnd(child.view));
            }
        }
        throw new IllegalArgumentException("view is not a child of the layout manager");
    }

    @Override
    public int getDecoratedEnd(View view) {
        // Example: right 500 with rightMargin 8 gives 508.
        return horizontal() ? view.getRight() + margins(view).rightMargin : view.getBottom() + margins(view).bottomMargin;
    }

    @Override
    public int getDecoratedEndInOther(View view) {
        return horizontal() ? view.getBottom() + margins(view).bottomMargin : view.getRight() + margins(view).rightMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        ViewGroup.MarginLayoutParams p = margins(view);
        // Example: measured width 300 with margins of 8 and 8 gives 316.
        return horizontal() ? view.getMeasuredWidth() + p.leftMargin + p.rightMargin
                : view.getMeasuredHeight() + p.topMargin + p.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        ViewGroup.MarginLayoutParams p = margins(view);
        return horizontal() ? view.getMeasuredHeight() + p.topMargin + p.bottomMargin
                : view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        // Example: left 100 with leftMargin 8 gives 92, so start and end together span the view
        // plus both margins.
        return horizontal() ? view.getLeft() - margins(view).leftMargin : view.getTop() - margins(view).topMargin;
    }

    @Override
    public int getDecoratedStartInOther(View view) {
        return horizontal() ? view.getTop() - margins(view).topMargin : view.getLeft() - margins(view).leftMargin;
    }

    @Override
    public int getEnd() {
        return horizontal() ? manager().getWidth() : manager().getHeight();
    }

    @Override
    public int getEndInOther() {
        return horizontal() ? manager().getHeight() : manager().getWidth();
    }

    @Override
    public int getStartAfterPadding() {
        return horizontal() ? manager().getPaddingLeft() : manager().getPaddingTop();
    }

    @Override
    public int getStartAfterPaddingInOther() {
        return horizontal() ? manager().getPaddingTop() : manager().getPaddingLeft();
    }

    @Override
    public int getTotalSpace() {
        // Example: width 1080 with padding of 24 on each side gives 1056 minus 24, which is 1032.
        return getEndAfterPadding() - getStartAfterPadding();
    }

    @Override
    public int getTotalSpaceInOther() {
        ItemLayoutManager m = manager();
        // The cross axis subtracts both paddings directly. Example: in horizontal mode, height
        // 2000 with paddings 16 and 16 gives 1968.
        return horizontal() ? m.getHeight() - m.getPaddingTop() - m.getPaddingBottom()
                : m.getWidth() - m.getPaddingLeft() - m.getPaddingRight();
    }

    @Override
    public void invalidateCache() {
        // Integer.MIN_VALUE marks that no layout pass has stored a size yet.
        cachedSize = Integer.MIN_VALUE;
    }

    /** Places the child at the start of the axis, at its measured size. */
    @Override
    public void layoutChild(ChildItem child) throws Exception {
        // The child goes at the padded start of both axes, whatever its position in the list.
        // Example: in horizontal mode with paddingLeft 24, paddingTop 16 and a 300 by 200 child
        // without margins, it lands at 24, 16, 324, 216.
        int start = getStartAfterPadding();
        int other = getStartAfterPaddingInOther();
        int size = getDecoratedMeasurement(child.view);
        int otherSize = getDecoratedMeasurementInOther(child.view);
        if (horizontal()) {
            manager().layoutDecoratedWithMargins(child.view, start, other, start + size, other + otherSize);
        } else {
            // Vertical mode swaps the arguments, because the manager always takes left, top, right
            // and bottom.
            manager().layoutDecoratedWithMargins(child.view, other, start, other + otherSize, start + size);
        }
    }

    @Override
    public void measureChild(ChildItem child) throws Exception {
        // Measures with no space already used on either axis.
        manager().measureChildWithMargins(child.view, 0, 0);
    }

    @Override
    public void offsetChildren(int amount) {
        // Shifts every child along the main axis only.
        if (horizontal()) {
            manager().offsetChildrenHorizontal(amount);
        } else {
            manager().offsetChildrenVertical(amount);
        }
    }

    /** Remembers the total space of this layout pass. */
    @Override
    public void onLayoutComplete() {
        // Stores the padded total space, the same value getTotalSpace returns.
        cachedSize = getTotalSpace();
    }

    @Override
    public void removeChild(ChildItem child) {
        manager().removeView(child.view);
    }
}
