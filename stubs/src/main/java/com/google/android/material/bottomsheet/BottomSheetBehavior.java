// Stand-in for Material BottomSheetBehavior: keeps the sheet's state, moves the sheet at once (no drag or settle animation) and calls the callbacks.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * Keeps one state, shifts the sheet captured at layout to match it, and tells a copy of the
 * callback list.
 */
public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();
    private int state = STATE_COLLAPSED;
    private boolean hideable;
    private V sheet;

    public BottomSheetBehavior() {
    }

    /** Reads behavior_hideable from the sheet's attributes. */
    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("behavior_hideable".equals(attrs.getAttributeName(i))) {
                hideable = attrs.getAttributeBooleanValue(i, false);
            }
        }
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }

    /**
     * Unlike Material, this stub never asks the parent to lay the child out; it only records and
     * translates it.
     */
    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        sheet = child;
        place();
        return true;
    }

    public int getState() {
        return state;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }

    public boolean isHideable() {
        return hideable;
    }

    public void addBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public void removeBottomSheetCallback(BottomSheetCallback callback) {
        callbacks.remove(callback);
    }

    /** Before the sheet's first layout only the state is kept; after it the callbacks hear the move. */
    public void setState(int state) {
        // Material also rejects STATE_DRAGGING and STATE_SETTLING here; this stub accepts them.
        if (state == STATE_HIDDEN && !hideable) {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        if (state == this.state) {
            return;
        }
        this.state = state;
        if (sheet == null) {
            return;
        }
        place();
        float offset = state == STATE_HIDDEN ? -1f : state == STATE_EXPANDED ? 1f : 0f;
        for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
            callback.onSlide(sheet, offset);
            callback.onStateChanged(sheet, state);
        }
    }

    private void place() {
        sheet.setTranslationY(state == STATE_HIDDEN ? sheet.getHeight() : 0f);
    }
}
