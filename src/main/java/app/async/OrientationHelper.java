/*
 * Abstract base for helpers that report start, end, measurement and space values for views along
 * one axis and along the other axis, and that add, find, measure, lay out, offset and remove
 * children. createHelper is the factory: orientation 0 or 1 yields an OrientationHelperImpl bound
 * to the given ItemLayoutManager, and any other value is rejected. The three constructors each
 * fill the shared fields differently.
 */
package app.async;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    // The fields hold different things depending on which constructor was used.
    public int cachedSize;
    /**
     * Holds an ItemLayoutManager, a ChildContainer or a String, depending on the constructor.
     */
    public final Object layoutManager;
    /**
     * Holds a new Rect, a new ChildTable or a String, depending on the constructor.
     */
    public final Object tmpRect;

    public abstract int getEndAfterPadding();

    public abstract void addChild(ChildItem child);

    public abstract ChildEntry findChild(ChildItem child) throws Exception;

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedEndInOther(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedStartInOther(View view);

    public abstract int getEnd();

    public abstract int getEndInOther();

    public abstract int getStartAfterPadding();

    public abstract int getStartAfterPaddingInOther();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract void invalidateCache();

    public abstract void layoutChild(ChildItem child) throws Exception;

    public abstract void measureChild(ChildItem child) throws Exception;

    public abstract void offsetChildren(int amount);

    public abstract void onLayoutComplete();

    public abstract void removeChild(ChildItem child);

    /**
     * Stores both strings in the Object fields and takes cachedSize from the caller.
     */
    public OrientationHelper(String first, int size, String second) {
        this.cachedSize = size;
        this.layoutManager = first;
        this.tmpRect = second;
    }

    public OrientationHelper(ItemLayoutManager layoutManager) {
        // cachedSize starts at Integer.MIN_VALUE here but at 0 in the ChildContainer constructor.
        this.cachedSize = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public OrientationHelper(ChildContainer container) {
        this.cachedSize = 0;
        this.tmpRect = new ChildTable();
        this.layoutManager = container;
    }

    /**
     * For example, orientation 2 matches neither branch and throws IllegalArgumentException.
     */
    public static OrientationHelper createHelper(ItemLayoutManager layoutManager, int orientation) {
        if (orientation == 0) {
            return new OrientationHelperImpl(layoutManager, 0);
        }
        if (orientation == 1) {
            return new OrientationHelperImpl(layoutManager, 1);
        }
        throw new IllegalArgumentException("invalid orientation");
    }
}
