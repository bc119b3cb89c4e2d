/*
 * Drives WallpaperCollectionActivity through Robolectric. It starts the activity with three
 * wallpaper names, runs the fade-in of the title and grid, then delivers a second intent and
 * checks that the grid empties, the loader takes the new list, and a main-thread restart brings
 * the loader back to its initial step with the new names shown. A separate test checks that
 * LoadingScreen's task returns the Lottie view from its layout.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The wallpaper collection screen and the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperCollectionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent that carries the wallpaper names as a string array extra. It serves both
     * for the first launch and for the later new intent.
     */
    private static Intent collection(String... names) {
        return new Intent(RuntimeEnvironment.getApplication(), WallpaperCollectionActivity.class)
                .putExtra(WallpaperCollectionActivity.EXTRA_WALLPAPERS, names);
    }

    @Test
    public void newCollectionResetsReloadsAndStartsAgainFromTheFirstPage() {
        ActivityController<WallpaperCollectionActivity> controller =
                Robolectric.buildActivity(WallpaperCollectionActivity.class, collection("a", "b", "c")).setup();
        WallpaperCollectionActivity activity = controller.get();
        // Title and grid fade in from invisible over 300 ms.
        new BackgroundTask(16, new FadeInViews(activity.title, activity.wallpaperGrid)).execute();
        assertEquals(0f, activity.title.getAlpha(), 0f);
        // Idling the main looper for 400 ms runs past the 300 ms fade, so both views end fully
        // opaque.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(1f, activity.title.getAlpha(), 0f);
        assertEquals(1f, activity.wallpaperGrid.getAlpha(), 0f);
        assertEquals(3, activity.wallpaperGrid.getCount());
        // The loader is moved off its initial step, so that a later restart can be seen.
        activity.loader.setStep(3, 4);

        controller.newIntent(collection("x", "y"));
        // The grid empties and the new list is read at once; the loader restarts on the main thread.
        assertEquals(0, activity.wallpaperGrid.getCount());
        assertEquals(List.of("x", "y"), activity.loader.wallpapers);
        // Until the main looper runs the queued restart, the loader keeps the step set before the
        // new intent.
        assertEquals(4, activity.loader.step);
        shadowOf(Looper.getMainLooper()).idle();
        // After the restart the loader is back at its state's initial step, and the grid holds
        // only the new names, starting with the first.
        assertEquals(activity.loader.state.initialStep, activity.loader.step);
        assertEquals("x", activity.wallpaperGrid.getItemAtPosition(0));
        assertEquals(2, activity.wallpaperGrid.getCount());
    }

    @Test
    public void loadingScreenFindsItsAnimation() {
        LoadingScreen screen = new LoadingScreen(context);
        // Task 11 returns the view found in the screen's root layout by the loading animation id.
        Object view = new BackgroundTask(11, screen).execute();
        assertTrue(view instanceof LottieAnimationView);
        assertSame(screen.rootView.findViewById(dralalio.launcher.R.id.loading_animation_view), view);
    }
}
