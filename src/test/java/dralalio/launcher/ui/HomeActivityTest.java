package dralalio.launcher.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.async.OnboardingStep;
import app.async.StepView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dralalio.launcher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void firstStartShowsTheFirstEnabledTipUntilItIsDismissed() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(OnboardingStep.ONBOARDING_BUNDLE, home.shownStep);
        StepView tip = home.shownTip;
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, tip.behavior.getState());
        assertEquals(home.getText(R.string.onboarding_bundle), ((TextView) home.container.findViewById(R.id.sheet_title)).getText());
        assertEquals(1f, tip.dimView.getAlpha(), 0f);

        tip.dimView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(home.shownTip);
        assertEquals(0, home.container.getChildCount());
        assertEquals(64L, home.getSharedPreferences("onboarding", 0).getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 0) & 64L);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(again.shownTip);
    }
}
