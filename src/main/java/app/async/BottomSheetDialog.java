/*
 * Shows a bottom sheet over a dim view inside the host container, drives its visibility through a
 * BottomSheetBehavior and lets coroutines wait for points in the sheet's life. The constructor
 * inflates and adds both views, starts the sheet hidden, and throws if the sheet layout has no
 * CoordinatorLayout BottomSheetBehavior. After the first layout, animateHide can move the sheet
 * out of HIDDEN. runShowQueue clears pendingShow and resumes callers parked by awaitHide, while
 * removeSheet resumes callers parked by awaitShow and detaches both views.
 */
package app.async;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public abstract class BottomSheetDialog extends BaseDialog
{
    public static final Companion Companion = new Companion();
    public final ViewGroup sheetContainer;
    public final ViewGroup sheetLayout;
    public final BottomSheetBehavior behavior;
    /**
     * Set by dismiss and never cleared, so a second dismiss throws and animateHide stops reacting.
     */
    public boolean hiding;
    public boolean dismissing;
    /**
     * Becomes true on the first global layout; animateHide does nothing until then.
     */
    public boolean laidOut;
    public final DialogDismissView dimView;
    public final TaskQueue showQueue;
    public final TaskQueue hideQueue;
    /**
     * True from construction until runShowQueue; while true, awaitHide parks callers in showQueue
     * instead of returning at once.
     */
    public boolean pendingShow;
    public final boolean animated;
    /**
     * Set by removeSheet after both views are detached; awaitShow then returns at once, and a
     * second removeSheet throws.
     */
    public boolean dismissed;
    public final int mode;

    public BottomSheetDialog(DialogHost owner, DialogArgs dialogArgs, DialogOwner context, int mode, boolean animated) {
        super(owner, dialogArgs, context);
        this.mode = mode;
        this.animated = animated;
        this.showQueue = new TaskQueue();
        this.hideQueue = new TaskQueue();
        // Both views are inflated unattached and then added dim view first, so the sheet sits
        // above the dim.
        View bg = inflater.inflate(R.layout.dialog_background_dimm, owner.getContainer(), false);
        this.dimView = (DialogDismissView) bg;
        View sheet = inflater.inflate(R.layout.dialog_sheet_root, owner.getContainer(), false);
        owner.getContainer().addView(dimView);
        owner.getContainer().addView(sheet);
        // Starts transparent; animateHide raises it to 1 once the sheet rests expanded or
        // collapsed.
        dimView.setAlpha(0f);
        this.sheetContainer = (ViewGroup) sheet;
        this.sheetLayout = findSheetLayout();
        this.pendingShow = true;
        ViewGroup.LayoutParams lp = sheetLayout.getLayoutParams();
        if (lp instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior b = ((CoordinatorLayout.LayoutParams) lp).getBehavior();
            if (b instanceof BottomSheetBehavior) {
                BottomSheetBehavior bb = (BottomSheetBehavior) b;
                // Starting hidden means the first animateHide after layout finds HIDDEN and opens
                // the sheet.
                bb.setState(BottomSheetBehavior.STATE_HIDDEN);
                bb.setHideable(true);
                SheetCallback cb = new SheetCallback(this);
                bb.addBottomSheetCallback(cb);
                this.behavior = bb;
                View v = sheetLayout;
                ((InputHost) owner).getInputMethodManager()
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
    }

    @Override public final int getMode() {
        return mode;
    }

    public boolean canDismiss() {
        return false;
    }

    @Override public final ViewGroup getSheetContainer() {
        return sheetContainer;
    }

    public View getSheetLayout() {
        return sheetLayout;
    }

    public void runShowQueue() {
        // The dim view gets its click listener only here, once showing completes.
        dimView.setOnClickListener(new DimClickListener(10, this));
        sheetLayout.setLayerType(View.LAYER_TYPE_NONE, null);
        dimView.setLayerType(View.LAYER_TYPE_NONE, null);
        pendingShow = false;
        // resume queued waiters, newest first
        ArrayList items = showQueue.items;
        for (int i = items.size()-1; i >= 0; i--) {
            ((ResumeTask) items.get(i)).run();
        }
    }

    public final Object awaitShow(ContinuationFrame cont)
    {
        // Already removed, so there is nothing to wait for and no suspension happens.
        if (dismissed)
            return ScopeHolder.INSTANCE;
        SafepointContinuation sc = new SafepointContinuation(1, Continuations.intercepted(cont));
        sc.initCancellability();
        ResumeTask task = new ResumeTask(this, sc, 1);
        // Parked in hideQueue, which removeSheet drains before detaching the views, so this caller
        // resumes at removal.
        hideQueue.add(task);
        CancelHandler ch = new CancelHandler(this, 12, task);
        sc.invokeOnCancellation(ch);
        // COROUTINE_SUSPENDED is passed up so the caller really suspends; an already-resumed
        // result becomes ScopeHolder.INSTANCE.
        Object result = sc.getResult();
        if (result == SuspendMarker.COROUTINE_SUSPENDED)
            return result;
        else
            return ScopeHolder.INSTANCE;
    }

    @Override public void dismiss() {
        if (hiding)
            throw new IllegalArgumentException("Failed requirement.");
        super.dismiss();
        hiding = true;
        // An already hidden sheet is removed right away; the dismissed check keeps removeSheet's
        // own check from throwing.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            if (!dismissed)
                removeSheet();
        } else {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // give the hide animation time before removing the views
            sheetContainer.postOnAnimationDelayed(new DelayedRunnable(11, new BackgroundTask(10, this)), 200);
        }
    }

    public void removeSheet() {
        if (dismissed)
            throw new IllegalStateException("Check failed.");
        ArrayList items = hideQueue.items;
        // Waiters are resumed newest first, while the views are still attached.
        for (int i = items.size()-1; i >= 0; i--) {
            ((ResumeTask) items.get(i)).run();
        }
        owner.getContainer().removeView(sheetContainer);
        owner.getContainer().removeView(dimView);
        dismissed = true;
    }

    public final void animateHide(boolean expand) {
        // Ignored once dismissal has started or before the first layout.
        if (hiding || dismissing)
            return;
        if (!laidOut)
            return;
        int s = behavior.getState();
        // Example: the first call after layout with expand false finds HIDDEN, set in the
        // constructor, and moves the sheet to COLLAPSED.
        if (s == BottomSheetBehavior.STATE_HIDDEN || s == BottomSheetBehavior.STATE_SETTLING) {
            behavior.setState(expand ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
            if (animated) {
                ((AnimationDispatcher) dispatcher).dispatch(2, new SurveyStepHandler(28))
                    .start(sheetLayout);
            }
        } else if (s == BottomSheetBehavior.STATE_EXPANDED || s == BottomSheetBehavior.STATE_COLLAPSED) {
            // The sheet already rests visible, so only the dim is made fully opaque.
            dimView.setAlpha(1);
        }
    }

    @Override public final void onGlobalLayout() {
        super.onGlobalLayout();
        laidOut = true;
        ViewAnimations.postOnAnimation(sheetContainer, new LayoutRunnable(9, this));
    }

    public final Object awaitHide(SuspendFrame cont)
    {
        // runShowQueue has already run, so the caller continues without suspending.
        if (!pendingShow)
            return ScopeHolder.INSTANCE;
        SafepointContinuation sc = new SafepointContinuation(1, Continuations.intercepted(cont));
        sc.initCancellability();
        ResumeTask task = new ResumeTask(this, sc, 0);
        // Parked in showQueue; runShowQueue resumes it.
        showQueue.add(task);
        CancelHandler ch = new CancelHandler(this, 11, task);
        sc.invokeOnCancellation(ch);
        Object result = sc.getResult();
        if (result == SuspendMarker.COROUTINE_SUSPENDED)
            return result;
        else
            return ScopeHolder.INSTANCE;
    }
}
