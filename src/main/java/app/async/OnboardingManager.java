/*
 * Tracks which onboarding and promotion prompts apply using a long bitmask saved in
 * SharedPreferences, where each single bit maps to one OnboardingStep through the onboardingSteps
 * table. On construction it loads the stored mask and builds a candidate mask from the screen
 * state, remote settings and the device's MIUI version. If any candidate bit is missing from the
 * stored mask, it passes each candidate step to the StepActionHandler. setFlag changes one bit,
 * saves the mask and hands that step to the handler again, while isStepEnabled and isFlagEnabled
 * report whether a step may still be shown. createStepDialog builds the dialog for a step, each
 * carrying either a StepAction bound to this manager or a TipAction.
 */
package app.async;

import android.content.SharedPreferences;
import android.os.Build;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Iterator;
import java.util.List;

public final class OnboardingManager implements StepDialogProvider, RefreshListener, StepEnabledChecker, KoinHolder, PendingPromptsListener {
    public final FeatureFlags featureFlags;
    public final Settings settings;
    public final ResultCallback resultCallback;
    /**
     * Live copy of the saved bitmask, read once in the constructor and then changed only through
     * setFlag, which writes it back to preferences.
     */
    public long onboardingFlags;
    public final StepActionHandler actionHandler;
    public final SharedPreferences preferences;
    public final Tracker tracker;
    public final EventTarget launcherBridge;
    public final OnboardingListener listener;
    /**
     * Lookup table between single-bit flags and steps, searched linearly in both directions, so
     * entry order does not matter. Bit 2 has no entry, so findStepByFlag throws for it.
     */
    public final List onboardingSteps;
    public final ScreenContext context;

    public OnboardingManager(FeatureFlags featureFlags, Settings settings, SharedPreferences preferences, ScreenContext context, StepActionHandler actionHandler, Tracker tracker, EventTarget launcherBridge, OnboardingListener listener, ResultCallback resultCallback) {
        this.featureFlags = featureFlags;
        this.settings = settings;
        this.preferences = preferences;
        this.context = context;
        this.actionHandler = actionHandler;
        this.tracker = tracker;
        this.launcherBridge = launcherBridge;
        this.listener = listener;
        this.resultCallback = resultCallback;

        OnboardingStep onboardingStep = OnboardingStep.PRO_ONBOARDING_CALENDAR;
        OnboardingStep onboardingStep2 = OnboardingStep.PRO_PROMOTION;
        OnboardingStep onboardingStep3 = OnboardingStep.HIDE_APPS_ONBOARDING;
        OnboardingStep onboardingStep4 = OnboardingStep.NOTIFICATION_ONBOARDING;
        OnboardingStep onboardingStep5 = OnboardingStep.LEFT_ALPHABET_ONBOARDING;
        OnboardingStep onboardingStep6 = OnboardingStep.ONBOARDING_BUNDLE;
        OnboardingStep onboardingStep7 = OnboardingStep.SEARCH_GESTURE_CHANGED;
        OnboardingStep onboardingStep8 = OnboardingStep.FAMILIARIZE_ONBOARDING;
        OnboardingStep onboardingStep9 = OnboardingStep.SETTINGS_ONBOARDING;
        OnboardingStep onboardingStep10 = OnboardingStep.PRO_ONBOARDING_WEATHER;
        OnboardingStep onboardingStep11 = OnboardingStep.WELLBEING_ANALYTICS_OPT_IN;
        OnboardingStep onboardingStep12 = OnboardingStep.XIAOMI_FULL_SCREEN_GESTURES_MIUI_12;
        OnboardingStep onboardingStep13 = OnboardingStep.PRO_ONBOARDING_ENABLE_MEDIA_SECTION;
        OnboardingStep onboardingStep14 = OnboardingStep.PRO_ONBOARDING_BUNDLE;
        OnboardingStep onboardingStep15 = OnboardingStep.PRO_ONBOARDING_ICON_ASSISTANT;
        OnboardingStep onboardingStep16 = OnboardingStep.PRO_ONBOARDING_LINK_EMAIL;
        OnboardingStep onboardingStep17 = OnboardingStep.PRO_ONBOARDING_THEMES;
        OnboardingStep onboardingStep18 = OnboardingStep.FREE_ONBOARDING_THEMES;
        OnboardingStep onboardingStep19 = OnboardingStep.INVITE_ACCEPTED;

        this.onboardingSteps = ListFactory.listOf(new StepFlag[]{
                new StepFlag(1L, onboardingStep),
                new StepFlag(4L, onboardingStep2),
                new StepFlag(8L, onboardingStep3),
                new StepFlag(16L, onboardingStep4),
                new StepFlag(32L, onboardingStep5),
                new StepFlag(64L, onboardingStep6),
                new StepFlag(128L, onboardingStep7),
                new StepFlag(256L, onboardingStep8),
                new StepFlag(512L, onboardingStep9),
                new StepFlag(1024L, onboardingStep10),
                new StepFlag(2048L, onboardingStep11),
                new StepFlag(4096L, onboardingStep12),
                new StepFlag(8192L, onboardingStep13),
                new StepFlag(16384L, onboardingStep14),
                new StepFlag(32768L, onboardingStep15),
                new StepFlag(65536L, onboardingStep16),
                new StepFlag(262144L, onboardingStep17),
                new StepFlag(524288L, onboardingStep18),
                new StepFlag(131072L, onboardingStep19)});
        
        // The default mask applies only when nothing has been saved under this key yet.
        this.onboardingFlags = preferences.getLong("dralalio.launcher.key.ONBOARDING_FLAGS", 501689L);

        long flags;
        // The screen state selects which of two base candidate masks is used, and the settings and
        // device checks below then trim or extend it.
        if (!((LauncherScreen) context).getScreenState().enabled) {
            flags = 658424L;
        } else {
            flags = 520185L;
        }
        
        // Clears bits 262144 and 524288, which the table maps to PRO_ONBOARDING_THEMES and
        // FREE_ONBOARDING_THEMES.
        flags &= ~0xc0000L; // Theme tips are not queued here
        
        // The wellbeing bit survives only when the setting is exactly true. A missing setting
        // counts as false and removes the bit.
        if ((flags & 2048) == 2048) {
            Boolean allow = settings.getBoolean("allow_wellbeing_opt_in_prompt");
            boolean enabled = (allow != null) ? allow.booleanValue() : false;
            if (!Equality.areEqual(Boolean.valueOf(enabled), Boolean.TRUE)) {
                flags &= ~2048L;
            }
        }
        
        boolean showLinkEmail;
        Boolean linkEmail = settings.getBoolean("show_link_email_tip");
        if (linkEmail != null) {
            showLinkEmail = linkEmail.booleanValue();
        } else {
            showLinkEmail = false;
        }
        
        // The link-email bit is dropped unless the setting is present and true.
        if ((flags & 65536) == 65536 && !showLinkEmail) {
            flags &= ~65536;
        }
        
        boolean enableMiui12Gestures = false;
        FeatureFlags.Companion.getClass();
        // Only Xiaomi devices with the MIUI flag set reach the version parse. On every other
        // device, bit 4096 is never added here.
        if (DeviceInfo.isManufacturer("xiaomi") && MiuiFlags.miuiEnabled) {
            String versionStr = Build.VERSION.INCREMENTAL;
            // MIUI versions look like "V12.x", the major number sits between 'V' and the first '.'
            if (StringSearch.startsWithChar(versionStr, 'V')) {
                // For example, with "V12.5.1" the dot is found at index 3, substring(1, 3) gives
                // "12", and 12 >= 12 enables the bit. "V11.0" yields 11 and leaves it off, and a
                // non-numeric major part parses to null, which also leaves it off.
                int dotIndex = StringSearch.indexOfChar(versionStr, '.', 0, 6);
                if (dotIndex >= 0) {
                    String majorStr = versionStr.substring(1, dotIndex);
                    Integer major = NumberParsing.parseIntOrNull(majorStr);
                    if (major != null && major.intValue() >= 12) {
                        enableMiui12Gestures = true;
                    }
                }
            }
        }

        if (enableMiui12Gestures) {
            flags |= 4096; // Enable MIUI 12 gestures onboarding
        }

        // The loop runs only if at least one candidate bit is absent from the stored mask. It then
        // hands every candidate step to the handler, including steps whose bits are already
        // stored.
        if ((this.onboardingFlags & flags) != flags) {
            for (int i = 0; i < 64; i++) {
                long bit = 1L << i;
                // The scan stops once the bit passes the mask value. A negative mask (bit 63 set)
                // keeps scanning all 64 positions.
                if (bit > flags && flags >= 0) {
                    break;
                }
                if ((bit & flags) == bit) {
                    // Each set candidate bit must have a table entry, or findStepByFlag throws out
                    // of the constructor.
                    OnboardingStep step = findStepByFlag(bit);
                    this.actionHandler.handle(step, this);
                }
            }
        }
        // Binding and observer registration happen after the initial queuing, so refresh callbacks
        // cannot interleave with it.
        ScreenBinder.bind(context, this);
        settings.observers.register(this);
    }

    @Override
    public final StepView createStepDialog(OnboardingStep onboardingStep, DialogHost host) {
        Object context = host.context;
        // Cases are chosen by enum ordinal, so reordering or inserting OnboardingStep constants
        // changes which dialog each step gets. Any ordinal not listed throws SwitchCaseException.
        switch (onboardingStep.ordinal()) {
            case 16:
                return StepDialog.create((StepDialog) context, host, R.string.onboarding_bundle, null, R.string.button_show_me_how, R.drawable.ic_ip_act_light_bulb, new StepAction(this, 2), 212);
            case 17:
                 return StepDialog.create((StepDialog) context, host, R.string.pref_search_gesture_change_message, null, R.string.button_great, R.drawable.ic_ip_act_gesture_swipe_up, new StepAction(this, 3), 212);
            case 19:
                return StepDialog.create((StepDialog) context, host, R.string.notification_onboarding_title, null, R.string.button_enable, R.drawable.ic_ip_act_message, new StepAction(this, 18), 212);
            case 20:
                  return StepDialog.create((StepDialog) context, host, R.string.hide_apps_optimize_app_list, null, R.string.button_sure, R.drawable.ic_ip_act_clean_up, new StepAction(this, 0), 212);
            case 21:
                  return StepDialog.create((StepDialog) context, host, R.string.left_alphabet_onboarding_message, null, R.string.button_okay, R.drawable.ic_ip_act_arrow_back, new StepAction(this, 1), 212);
            case 22:
                  return StepDialog.create((StepDialog) context, host, R.string.familiarize_onboarding_message, null, R.string.button_alright, R.drawable.ic_ip_act_trending_up, new StepAction(this, 4), 212);
            case 23:
                  return StepDialog.create((StepDialog) context, host, R.string.settings_onboarding_message, null, R.string.button_great, R.drawable.ic_ip_act_settings, new StepAction(this, 5), 212);
            case 24:
                  return StepDialog.create((StepDialog) context, host, R.string.dialog_xiaomi_gesture_navigation_summary, null, R.string.button_more, R.drawable.ic_ip_act_gesture_swipe_up, new StepAction(this, 6), 212);
            case 26:
                  return StepDialog.create((StepDialog) context, host, R.string.weather_enable_prompt, null, R.string.button_show_me_how, R.drawable.ic_ip_act_sun, new StepAction(this, 8), 212);
            case 27:
                  return StepDialog.create((StepDialog) context, host, R.string.pref_calendar_home_events_explanation, null, R.string.button_more, R.drawable.ic_ip_act_event, new StepAction(this, 7), 212);
            case 28:
                  return StepDialog.create((StepDialog) context, host, R.string.wellbeing_research_opt_in, null, R.string.button_more, R.drawable.ic_ip_act_volunteer_activism, new StepAction(this, 10), 212);
            case 31:
                  return StepDialog.create((StepDialog) context, host, R.string.music_apps_introduction, null, R.string.button_more, R.drawable.ic_ip_cat_music, new StepAction(this, 13), 212);
            case 33:
                  return StepDialog.create((StepDialog) context, host, R.string.pro_bundle, null, R.string.button_show_me_how, R.drawable.ic_ip_act_niagara_pro, new StepAction(this, 14), 212);
            case 34:
                  return StepDialog.create((StepDialog) context, host, R.string.icon_assistant_benefit, null, R.string.button_okay, R.drawable.ic_ip_act_pen_tool, new StepAction(this, 15), 212);
            case 35:
                  return StepDialog.create((StepDialog) context, host, R.string.account_add_email_dialog_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_mail, new StepAction(this, 16), 212);
            case 36:
                  // The two theme cases use a TipAction instead of a StepAction bound to this
                  // manager.
                  return StepDialog.create((StepDialog) context, host, R.string.theme_pro_tip_title, null, R.string.button_learn_more, R.drawable.ic_ip_act_brush, new TipAction(26), 212);
            case 37:
                  return StepDialog.create((StepDialog) context, host, R.string.theme_tip_title, null, R.string.theme_tip_button, R.drawable.ic_ip_act_brush, new TipAction(25), 212);
            case 45:
                  return StepDialog.create((StepDialog) context, host, R.string.invite_gift_dialog_title, null, R.string.redeem_invite_title, R.drawable.ic_ip_act_ic_fluent_gift, new StepAction(this, 17), 212);
            default:
                throw new SwitchCaseException(onboardingStep);
        }
    }

    /**
     * Matches only an exact flag value, so a combined mask such as 3 or an unmapped bit throws
     * SwitchCaseException carrying the flag as text.
     */
    public final OnboardingStep findStepByFlag(long flag) {
        Iterator iterator = this.onboardingSteps.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((Number) ((StepFlag) next).flag).longValue() == flag) {
                break;
            }
        }
        StepFlag entry = (StepFlag) next;
        if (entry != null) {
             OnboardingStep step = (OnboardingStep) entry.step;
             if (step != null) {
                 return step;
             }
        }
        throw new SwitchCaseException(String.valueOf(flag));
    }

    /**
     * Returns false without saving or notifying when the bit is already in the requested state.
     * For example, with flags 0, setFlag(true, 16) stores 16, hands NOTIFICATION_ONBOARDING to the
     * handler and returns true, and a repeat call returns false.
     */
    public final boolean setFlag(boolean enabled, long flag) {
        long flags = this.onboardingFlags;
        boolean isCurrentlyEnabled = (flags & flag) == flag;
        if (isCurrentlyEnabled == enabled) {
            return false;
        }

        this.onboardingFlags = enabled ? (flags | flag) : (flags & ~flag);

        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("dralalio.launcher.key.ONBOARDING_FLAGS", this.onboardingFlags);
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();

        // The bit is saved before the lookup, so an unmapped flag still changes the mask even
        // though its SwitchCaseException is swallowed and no step is handled.
        try {
            OnboardingStep step = findStepByFlag(flag);
            this.actionHandler.handle(step, this);
        } catch (SwitchCaseException e) {
            // invalid flag, ignore
        }
        return true;
    }

    @Override
    public final void refresh(RefreshRequest request) {
        // 0x5e401 is 1 + 1024 + 8192 + 16384 + 32768 + 65536 + 262144. These are the calendar,
        // weather, media section, bundle, icon assistant, link email and themes pro steps in the
        // table.
        long flags = 0x5e401L; // Pro onboarding steps
        // Every step in the pro mask is handed to the handler on each refresh, whatever the stored
        // mask holds.
        for (int i = 0; i < 64; i++) {
            long bit = 1L << i;
            if (bit > flags && flags >= 0) {
                break;
            }
            if ((bit & flags) == bit) {
                OnboardingStep step = findStepByFlag(bit);
                this.actionHandler.handle(step, this);
            }
        }
    }

    @Override
    public final Container getKoin() {
        return KoinRegistry.getGlobal();
    }

    /**
     * A step counts as enabled only while all of its bits are absent from the stored mask. Once
     * setFlag(true, flag) stores it, this returns false.
     */
    public final boolean isFlagEnabled(long flag) {
        if ((this.onboardingFlags & flag) == flag) {
            return false;
        }

        long flags = 0x5e401L; // Pro onboarding steps
        
        // Pro steps depend only on the screen state. For example, flag 1024 with nothing stored
        // returns the screen's enabled value.
        if ((flag & flags) == flag) {
            ScreenState state = ((LauncherScreen) this.context).getScreenState();
            return state.enabled;
        }

        if (flag == 16) {
            return this.featureFlags.enabled;
        }

        // Requires the setting to be exactly TRUE, so a null setting disables the wellbeing step.
        if (flag == 2048) {
             return Equality.areEqual(this.settings.getBoolean("allow_wellbeing_opt_in_prompt"), Boolean.TRUE);
        }

        // Every other flag not yet stored is enabled unconditionally.
        return true;
    }

    @Override
    public final boolean isStepEnabled(OnboardingStep step) {
        Iterator iterator = this.onboardingSteps.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                 next = null;
                 break;
            }
            next = iterator.next();
            // Compares by identity, which is exact for enum constants. A step with no table entry
            // throws instead of returning false.
            if (((StepFlag) next).step == step) {
                 break;
            }
        }

        StepFlag entry = (StepFlag) next;
        if (entry == null) {
            throw new SwitchCaseException(step);
        }
        return isFlagEnabled(((Number) entry.flag).longValue());
    }

    @Override
    public final void showPendingPrompts() {
        StepActionHandler handler = this.actionHandler;
        // The wellbeing step is handed over unconditionally, while the link-email step below is
        // gated on its setting being present and true.
        handler.handle(findStepByFlag(2048L), this);

        boolean showLink;
        Boolean linkEmail = this.settings.getBoolean("show_link_email_tip");
        if (linkEmail != null) {
            showLink = linkEmail.booleanValue();
        } else {
            showLink = false;
        }

        if (showLink) {
            handler.handle(findStepByFlag(65536L), this);
        }
    }
}
