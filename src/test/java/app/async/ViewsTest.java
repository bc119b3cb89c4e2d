/*
 * Robolectric tests for view-level helpers. They cover binding and unbinding of the widget stack
 * view holder against a paged layout manager, and how the rubber-band edge effect turns absorbs
 * into flings. They check how the gradient factory turns ratios into shader coordinates, and which
 * orientations the orientation helper accepts. Further tests cover the AGSL uniform setters and
 * typed bundle lookups, parcelling of BooleanSavedState, the owner delegate's lazy setup and
 * extras, and the spatializer listener's callbacks.
 */
package app.async;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.ui.RubberBandLayout;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void widgetStackBindAddsListenerAndLaunchesUpdateUnbindUndoesIt() {
        // The executor only queues the runnables and never runs them, so work launched in this
        // scope never starts. The update job therefore stays active until it is cancelled, and the
        // test controls it fully.
        List<Runnable> queued = new ArrayList<>();
        WidgetStackController owner = new WidgetStackController(context,
                CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(queued::add)));
        // Three text views give the adapter three pages.
        for (int i = 0; i < 3; i++) {
            owner.widgetAdapter.widgets.add(new TextView(context));
        }
        View view = LayoutInflater.from(context).inflate(R.layout.widget_stack, null);
        WidgetStackViewHolder holder = new WidgetStackViewHolder(owner, view);
        // An exact 300 by 100 measure and layout is needed before the recycler view creates any
        // children.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 100);
        PagedLayoutManager pages = (PagedLayoutManager) holder.layoutManager;
        // The current page and its right neighbour are laid out.
        assertEquals(2, holder.recyclerView.getChildCount());

        // Binding registers the holder's scroll listener and launches the update job.
        holder.bind(new WidgetStackItem(1));
        assertTrue(holder.recyclerView.mScrollListeners.contains(holder.scrollListener));
        assertTrue(holder.updateJob.isActive());
        // A 40 pixel drag is less than one page of width 300, so it only moves the offset and does
        // not change the page.
        holder.recyclerView.scrollBy(40, 0);
        assertEquals(40, pages.scrollOffset);

        // Unbinding must cancel the job, remove the listener and snap the partly dragged page
        // back.
        holder.unbind();
        assertTrue(holder.updateJob.isCancelled());
        assertFalse(holder.recyclerView.mScrollListeners.contains(holder.scrollListener));
        // The half-dragged page goes back to the kept position.
        assertEquals(0, pages.scrollOffset);
        assertEquals(0, pages.getCurrentPosition());
    }

    @Test
    public void rubberBandEdgeReportsAbsorbWithPullFlag() {
        List<Object> flings = new ArrayList<>();
        // This subclass records each fling's velocity and flag in call order instead of animating.
        RubberBandLayout layout = new RubberBandLayout(context) {
            @Override
            public void fling(float velocity, boolean fromRest) {
                flings.add(velocity);
                flings.add(fromRest);
            }
        };
        // With factor 0.5, each absorbed velocity is halved: 100 becomes 50, -40 becomes -20 and
        // 10 becomes 5. The flag is false only for the absorb that follows a pull, and the next
        // absorb reports true again.
        RubberBandEdgeEffect edge = new RubberBandEdgeEffect(layout, context, 0.5f);
        edge.onAbsorb(100);
        edge.onPull(0.2f, 0.5f);
        edge.onAbsorb(-40);
        edge.onAbsorb(10);
        assertEquals(List.of(50f, true, -20f, false, 5f, true), flings);
        // Drawing returns false, so the edge effect never asks for another frame.
        assertFalse(edge.draw(new Canvas()));
    }

    @Test
    public void gradientFactoryScalesRatiosToBounds() {
        ShapeDrawable.ShaderFactory factory = new GradientShaderFactory(0.5f, 0f, 1f, 0f,
                new int[]{Color.RED, Color.BLUE});
        // The width of 200 is what the x ratios are scaled against.
        Shader shader = factory.resize(200, 10);
        // startXRatio 0.5 at width 200 starts at x 100; the ends clamp.
        assertEquals(100f, (float) ReflectionHelpers.getField(shader, "mX0"), 0f);
        // endXRatio 1 at width 200 gives x 200.
        assertEquals(200f, (float) ReflectionHelpers.getField(shader, "mX1"), 0f);
        assertEquals(Shader.TileMode.CLAMP, ReflectionHelpers.getField(shader, "mTileMode"));
        // The colours are kept as packed long values, in the order they were given.
        assertArrayEquals(new long[]{Color.pack(Color.RED), Color.pack(Color.BLUE)},
                (long[]) ReflectionHelpers.getField(shader, "mColorLongs"));
    }

    @Test
    public void orientationHelperIsMadeForBothAxesOnly() {
        PagedLayoutManager manager = new PagedLayoutManager(0.3f);
        // Orientation 0 and 1 each give a helper holding that orientation, and any other value
        // throws.
        assertEquals(0, ((OrientationHelperImpl) OrientationHelper.createHelper(manager, 0)).orientation);
        assertEquals(1, ((OrientationHelperImpl) OrientationHelper.createHelper(manager, 1)).orientation);
        assertThrows(IllegalArgumentException.class, () -> OrientationHelper.createHelper(manager, 2));
    }

    @Test
    public void shaderUniformsAndTypedLookupsUseTheirKeys() {
        List<String> set = new ArrayList<>();
        // The overrides record each setter call as a name and value, so the helper functions'
        // uniform keys can be checked without rendering. Red is recorded in ARGB hex as ffff0000.
        AgslShader shader = new AgslShader("half4 main(float2 p) { return half4(1); }") {
            @Override
            public void setColorUniform(String name, int color) {
                set.add(name + "=" + Integer.toHexString(color));
            }

            @Override
            public void setFloatUniform(String name, float x, float y) {
                set.add(name + "=" + x + "," + y);
            }

            @Override
            public void setInputShader(String name, Shader input) {
                set.add(name);
            }
        };
        ShaderAndBundleUtil.setInColorUniform(shader, Color.RED);
        ShaderAndBundleUtil.setSizeUniform(shader, 10f, 20f);
        ShaderAndBundleUtil.setBitmapReflectionSizeUniform(shader, 3f, 4f);
        ShaderAndBundleUtil.setBitmapShader(shader, null);
        ShaderAndBundleUtil.setBitmapReflectionShader(shader, null);
        assertEquals(List.of("in_color=ffff0000", "in_size=10.0,20.0", "in_bitmap_reflection_size=3.0,4.0",
                "in_bitmap", "in_bitmap_reflection"), set);

        Bundle bundle = new Bundle();
        ComponentName component = new ComponentName("a.b", "a.b.C");
        // The same component is put under both keys. The user lookup therefore finds a value of
        // the wrong type, and the picture key is absent.
        bundle.putParcelable("android.intent.extra.COMPONENT_NAME", component);
        bundle.putParcelable("android.intent.extra.USER", component);
        assertEquals(component, ShaderAndBundleUtil.getComponentName(bundle));
        // A value of another type reads as absent.
        assertNull(ShaderAndBundleUtil.getUserHandle(bundle));
        assertNull(ShaderAndBundleUtil.getPicture(bundle));
        Intent intent = new Intent().putExtra("android.content.pm.extra.PIN_ITEM_REQUEST", component);
        // The pin-item request is read back as the class passed in.
        assertEquals(component, ShaderAndBundleUtil.getPinItemRequest(intent, ComponentName.class));
        assertEquals(0L, ShaderAndBundleUtil.getDefaultResolveInfoFlags().getValue());
    }

    @Test
    public void booleanSavedStateSurvivesParcel() {
        for (boolean value : new boolean[]{true, false}) {
            Parcel parcel = Parcel.obtain();
            new BooleanSavedState(value).writeToParcel(parcel, 0);
            // Writing leaves the parcel positioned at its end, so it must be rewound before it can
            // be read.
            parcel.setDataPosition(0);
            BooleanSavedState read = BooleanSavedState.CREATOR.createFromParcel(parcel);
            assertEquals(new BooleanSavedState(value), read);
                parcel.recycle();
        }
        // Equality follows the stored boolean, and an instance never equals null.
        assertNotEquals(new BooleanSavedState(true), new BooleanSavedState(false));
        assertNotEquals(new BooleanSavedState(true), null);
    }

    @Test
    public void ownerDelegateInitializesOnceAndBuildsExtras() {
        // Counts how many times the owner's initializer runs.
        int[] ready = new int[1];
        Bundle args = new Bundle();
        HostFragment host = new HostFragment(context, args);
        OwnerDelegate owner = new OwnerDelegate(host, new StateRegistry(), () -> ready[0]++);
        // Dispatching before any getter finds no lifecycle yet.
        assertThrows(NullPointerException.class, () -> owner.dispatch(LifecycleEvent.ON_CREATE));

        // The first getter sets the owner up lazily. Later getters reuse the same store and do not
        // run the initializer again, so the count stays at 1 after two getters.
        ModelStore store = owner.getViewModelStore();
        assertSame(store, owner.getViewModelStore());
        owner.getSavedStateRegistry();
        assertEquals(1, ready[0]);
        // Once set up, dispatching ON_START moves the tracked state to STARTED.
        owner.dispatch(LifecycleEvent.ON_START);
        assertEquals(LifecycleTracker.STARTED, owner.getSavedStateHelper().state);

        // The extras map the application context, the host as state owner, the delegate as store
        // owner, and the host's arguments as default args.
        ExtrasMap extras = owner.buildExtras();
        assertSame(context, extras.get(AppExtrasKeys.APPLICATION));
        assertSame(host, extras.get(HandleExtrasKeys.STATE_OWNER));
        assertSame(owner, extras.get(HandleExtrasKeys.STORE_OWNER));
        assertSame(args, extras.get(HandleExtrasKeys.DEFAULT_ARGS));
        // With no arguments, the default-args key is left out rather than mapped to null.
        host.arguments = null;
        assertFalse(owner.buildExtras().containsKey(HandleExtrasKeys.DEFAULT_ARGS));
    }

    @Test
    public void spatializerListenerReportsBothChanges() {
        int[] changes = new int[1];
        SpatialAudioHandler handler = new SpatialAudioHandler(
                context.getSystemService(AudioManager.class).getSpatializer(), () -> changes[0]++);
        SpatializerStateListener listener = new SpatializerStateListener(handler);
        // Each callback triggers the handler's change callback once, whatever value it carries.
        listener.onSpatializerAvailableChanged(handler.spatializer, true);
        listener.onSpatializerEnabledChanged(handler.spatializer, false);
        assertEquals(2, changes[0]);
        // This device's spatializer is neither available nor enabled.
        assertFalse(handler.canSpatialize);
    }
}
