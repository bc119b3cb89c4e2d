/*
 * Checks OnboardingManager under Robolectric: which onboarding steps it queues when built, how
 * flag bits map to steps and persist, when each step counts as enabled, and which dialogs it
 * builds. Every manager comes from a helper that plugs in a stub screen, a notifications feature
 * flag and a callback that appends each handed-off step to handled, so the assertions read that
 * list's order. Within one test the flags and settings preferences carry over from one manager to
 * the next.
 */
package app.async;

import static app.async.OnboardingStep.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private static final String KEY = "dralalio.launcher.key.ONBOARDING_FLAGS";
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private final SharedPreferences prefs = home.getSharedPreferences("flags", 0);
    private final SharedPreferences settings = home.getSharedPreferences("settings", 0);
    private final List<OnboardingStep> handled = new ArrayList<>();

    @After
    public void tearDown() {
        // miuiEnabled is static, so leaving it set would carry into later tests.
        MiuiFlags.miuiEnabled = false;
    }

    private OnboardingManager manager(boolean pro, boolean notifications) {
        LauncherScreen screen = new LauncherScreen() {
            public ScreenState getScreenState() {
                return new ScreenState(pro);
            }

            public void setPendingPromptsListener(PendingPromptsListener listener) {
            }
        };
        LogTracker log = new LogTracker();
        // Building the manager already runs its start logic, so each call both returns a manager
        // and appends the steps it queues to handled.
        return new OnboardingManager(new FeatureFlags(notifications), new Settings(settings), prefs, screen,
                (step, m) -> handled.add(step), log, log, home, log);
    }

    @Test
    public void startQueuesCandidateStepsByScreenSettingsAndMiui() {
        // With empty stored flags and a non-pro screen, the manager begins from this flag word and
        // queues these eight steps in this order.
        assertEquals(501689L, manager(false, true).onboardingFlags);
        assertEquals(Arrays.asList(HIDE_APPS_ONBOARDING, NOTIFICATION_ONBOARDING, LEFT_ALPHABET_ONBOARDING, ONBOARDING_BUNDLE,
                SEARCH_GESTURE_CHANGED, FAMILIARIZE_ONBOARDING, SETTINGS_ONBOARDING, INVITE_ACCEPTED), handled);
        handled.clear();
        manager(true, true);
        assertTrue(handled.contains(PRO_ONBOARDING_CALENDAR));
        assertFalse(handled.contains(PRO_ONBOARDING_THEMES) || handled.contains(PRO_ONBOARDING_LINK_EMAIL)
                || handled.contains(WELLBEING_ANALYTICS_OPT_IN) || handled.contains(XIAOMI_FULL_SCREEN_GESTURES_MIUI_12));
        // Both prompt settings, the manufacturer, miuiEnabled and a version string beginning V12
        // let the next pro manager add wellbeing, link-email and the gesture step; handled is not
        // cleared first, so it also holds the earlier manager's steps.
        settings.edit().putBoolean("allow_wellbeing_opt_in_prompt", true).putBoolean("show_link_email_tip", true).commit();
        ShadowBuild.setManufacturer("Xiaomi");
        MiuiFlags.miuiEnabled = true;
        ShadowBuild.setVersionIncremental("V12.0.3");
        manager(true, true);
        assertTrue(handled.contains(WELLBEING_ANALYTICS_OPT_IN) && handled.contains(PRO_ONBOARDING_LINK_EMAIL)
                && handled.contains(XIAOMI_FULL_SCREEN_GESTURES_MIUI_12));
        handled.clear();
        // Stored flags are read at construction: with every bit set except 4096 and the older
        // version, a non-pro manager queues nothing.
        ShadowBuild.setVersionIncremental("V11.0.2");
        prefs.edit().putLong(KEY, -1L & ~4096L).commit();
        manager(false, true);
        assertTrue(handled.isEmpty());
    }

    @Test
    public void flagsLookupPersistenceAndEnabledRules() {
        OnboardingManager m = manager(false, false);
        assertEquals(ONBOARDING_BUNDLE, m.findStepByFlag(64L));
        // Values 0, 2 and 3 have no mapped step and throw SwitchCaseException instead of returning
        // null.
        for (long bad : new long[]{0L, 2L, 3L}) {
            assertThrows(SwitchCaseException.class, () -> m.findStepByFlag(bad));
        }
        // STEP_0 has no enabled rule, so asking throws rather than answering false.
        assertThrows(SwitchCaseException.class, () -> m.isStepEnabled(STEP_0));
        handled.clear();
        assertFalse(m.setFlag(true, 8L));
        assertTrue(m.setFlag(true, 2L));
        assertTrue(handled.isEmpty());
        assertTrue(m.setFlag(false, 16L));
        assertEquals(Arrays.asList(NOTIFICATION_ONBOARDING), handled);
        // setFlag writes through to prefs: the stored word is the start word with bit 2 set and
        // bit 16 cleared.
        assertEquals((501689L | 2L) & ~16L, prefs.getLong(KEY, 0));

        assertFalse(m.isFlagEnabled(0L) || m.isStepEnabled(HIDE_APPS_ONBOARDING) || m.isStepEnabled(PRO_ONBOARDING_BUNDLE)
                || m.isStepEnabled(NOTIFICATION_ONBOARDING) || m.isStepEnabled(WELLBEING_ANALYTICS_OPT_IN));
        assertTrue(m.isStepEnabled(ONBOARDING_BUNDLE) && manager(true, true).isStepEnabled(PRO_ONBOARDING_BUNDLE)
                && manager(false, true).isStepEnabled(NOTIFICATION_ONBOARDING));
        // The wellbeing setting is read on each query, so the existing manager m sees it without
        // being rebuilt.
        settings.edit().putBoolean("allow_wellbeing_opt_in_prompt", true).commit();
        assertTrue(m.isStepEnabled(WELLBEING_ANALYTICS_OPT_IN));
    }

    @Test
    public void settingChangesRefreshProStepsAndPendingPrompts() {
        OnboardingManager m = manager(false, true);
        handled.clear();
        // Writing any key through m.settings makes the manager hand over all seven pro steps in
        // this order, even though its screen reports non-pro.
        m.settings.setBoolean("any", true);
        assertEquals(Arrays.asList(PRO_ONBOARDING_CALENDAR, PRO_ONBOARDING_WEATHER, PRO_ONBOARDING_ENABLE_MEDIA_SECTION,
                PRO_ONBOARDING_BUNDLE, PRO_ONBOARDING_ICON_ASSISTANT, PRO_ONBOARDING_LINK_EMAIL, PRO_ONBOARDING_THEMES), handled);
        handled.clear();
        m.showPendingPrompts();
        m.settings.setBoolean("show_link_email_tip", true);
        // Only wellbeing entries survive this removeIf, so the link-email step in the final list
        // can only come from the last showPendingPrompts, after show_link_email_tip was set.
        handled.removeIf(step -> step != WELLBEING_ANALYTICS_OPT_IN);
        m.showPendingPrompts();
        assertEquals(Arrays.asList(WELLBEING_ANALYTICS_OPT_IN, WELLBEING_ANALYTICS_OPT_IN, PRO_ONBOARDING_LINK_EMAIL), handled);
    }

    @Test
    public void stepDialogsForEveryMappedStep() {
        OnboardingManager m = manager(false, true);
        int mapped = 0;
        // Every enum value is tried; a mapped step yields a dialog in mode 212, and a throw is
        // allowed only for PRO_PROMOTION and STEP_-prefixed values.
        for (OnboardingStep step : OnboardingStep.values()) {
            try {
                assertEquals(212, m.createStepDialog(step, home.dialogHost).getMode());
                mapped++;
            } catch (SwitchCaseException e) {
                assertTrue(step == PRO_PROMOTION || step.name().startsWith("STEP_"));
            }
        }
        assertEquals(18, mapped);
        StepView bundle = m.createStepDialog(ONBOARDING_BUNDLE, home.dialogHost);
        assertEquals(home.getText(R.string.button_show_me_how), ((TextView) bundle.sheetLayout.findViewById(R.id.sheet_button)).getText());
        assertEquals(R.drawable.ic_ip_act_light_bulb, bundle.iconRes);

        // Robolectric's shadow records the intent each button click starts, so
        // getNextStartedActivity reads the notification-listener settings action and then the
        // wallpaper collection activity.
        m.createStepDialog(NOTIFICATION_ONBOARDING, home.dialogHost).sheetLayout.findViewById(R.id.sheet_button).performClick();
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        StepView themes = m.createStepDialog(FREE_ONBOARDING_THEMES, home.dialogHost);
        themes.sheetLayout.findViewById(R.id.sheet_button).performClick();
        assertEquals(WallpaperCollectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(themes.hiding);
    }
}
