/*
 * Robolectric tests of HomeActivity: one follows the first-start onboarding tip from its display
 * in an expanded bottom sheet, through dismissal by a tap on its dim view, to the flag stored in
 * SharedPreferences; the other types into the search box and checks which page names start an
 * activity and when the search page's notice shows instead.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import android.widget.TextView;

import app.async.OnboardingStep;
import app.async.StepView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void firstStartShowsTheFirstEnabledTipUntilItIsDismissed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs main-looper tasks due within the next 100 ms, after which the tip is expected on
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(OnboardingStep.ONBOARDING_BUNDLE, home.shownStep);
        StepView tip = home.shownTip;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, tip.behavior.getState());
        assertEquals(home.getText(R.string.onboarding_bundle), ((TextView) home.container.findViewById(R.id.sheet_title)).getText());
        assertEquals(1f, tip.dimView.getAlpha(), 0f);

        tip.dimView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Once the dismissal has run, the container is back to one child and bit 64 of the stored
        // onboarding flags is set; the second HomeActivity built below then shows no tip.
        assertNull(home.shownTip);
        assertEquals(1, home.container.getChildCount());
        assertEquals(64L, home.getSharedPreferences("onboarding", 0).getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0) & 64L);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(again.shownTip);
    }

    @Test
    public void searchPageOpensTheNamedPageAndOtherwiseShowsItsNotice() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TextView query = home.search.queryInput;
        TextView notice = home.searchPage.noticeView;
        query.setText("hello");
        assertEquals(home.getString(R.string.search_notice), notice.getText().toString());
        // Clearing the notice makes the next assertion prove that the "/nosuch" query sets it
        // again rather than leaving it from "hello".
        notice.setText("");
        query.setText("/nosuch");
        assertEquals(home.getString(R.string.search_notice), notice.getText().toString());

        query.setText("/Wallpapers");
        // Runs pending main-looper tasks before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ComponentName(home, WallpaperCollectionActivity.class),
                shadowOf(home).getNextStartedActivity().getComponent());
        assertEquals("", query.getText().toString());

        // Away from the search page a query opens nothing.
        controller.pause();
        query.setText("/wallpapers");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
