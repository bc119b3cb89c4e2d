package dralalio.launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.async.AnimationDispatcher;
import app.async.BaseDialog;
import app.async.CommandPage;
import app.async.DialogArgs;
import app.async.DialogHost;
import app.async.DialogOwner;
import app.async.ExecutionContext;
import app.async.FeatureFlags;
import app.async.KoinRegistry;
import app.async.LauncherScreen;
import app.async.LogTracker;
import app.async.OnboardingListener;
import app.async.OnboardingManager;
import app.async.OnboardingStep;
import app.async.PageType;
import app.async.PendingPromptsListener;
import app.async.ScreenState;
import app.async.SearchQueryHandler;
import app.async.Settings;
import app.async.ShortcutTask;
import app.async.StepActionHandler;
import app.async.StepDialog;
import app.async.StepFlag;
import app.async.StepView;
import app.async.Module;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import java.util.List;

/**
 * The home screen. It loads the app module into the global container, then starts onboarding,
 * which shows the first enabled tip as a bottom sheet; a dismissed tip is marked done. Its search page
 * opens a command page for "/name" and otherwise shows its notice.
 */
public class HomeActivity extends Activity implements LauncherScreen, StepActionHandler, DialogOwner, OnboardingListener {
    private static boolean moduleLoaded;
    public FrameLayout container;
    public DialogHost dialogHost;
    public OnboardingManager onboarding;
    public PendingPromptsListener pendingPrompts;
    public StepView shownTip;
    public OnboardingStep shownStep;
    /** The notice the search page shows when a query opens no command page. */
    public CharSequence currentNotice;
    public ExecutionContext searchPage;
    public SearchQueryHandler search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (HomeActivity.class) {
            if (!moduleLoaded) {
                Module module = new Module();
                new ShortcutTask(22).f1TKXhae9YknTa2iGjtP(module);
                KoinRegistry.getGlobal().loadModule(module);
                moduleLoaded = true;
            }
        }
        container = new FrameLayout(this);
        setContentView(container);
        EditText queryInput = new EditText(this);
        queryInput.setHint(R.string.search_hint);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(queryInput);
        searchPage = new ExecutionContext();
        searchPage.noticeView = new TextView(this);
        page.addView(searchPage.noticeView);
        container.addView(page);
        currentNotice = getText(R.string.search_notice);
        search = new SearchQueryHandler(this, queryInput, searchPage,
                List.of(new CommandPage("wallpapers", WallpaperCollectionActivity.class)));
        dialogHost = new DialogHost(container, new StepDialog(this, new DialogArgs(new AnimationDispatcher(100))));
        Settings settings = new Settings(getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE));
        SharedPreferences preferences = getSharedPreferences("onboarding", MODE_PRIVATE);
        LogTracker analytics = new LogTracker();
        onboarding = new OnboardingManager(new FeatureFlags(!hasNotificationAccess()), settings, preferences,
                this, this, analytics, analytics, this, analytics);
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchPage.currentPage = PageType.SEARCH;
        pendingPrompts.showPendingPrompts();
    }

    @Override
    protected void onPause() {
        super.onPause();
        searchPage.currentPage = PageType.HOME;
    }

    /** Notification tips are offered until the app may read notifications. */
    private boolean hasNotificationAccess() {
        String listeners = android.provider.Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(getPackageName());
    }

    @Override
    public ScreenState getScreenState() {
        // No purchase unlocks Pro on this device, so the Pro tips stay off.
        return new ScreenState(false);
    }

    @Override
    public void setPendingPromptsListener(PendingPromptsListener listener) {
        pendingPrompts = listener;
    }

    /** Shows the step's tip when it is enabled and no other tip shows; hides it once disabled. */
    @Override
    public void handle(OnboardingStep step, OnboardingManager manager) {
        boolean enabled = manager.isStepEnabled(step);
        if (enabled && shownTip == null) {
            shownStep = step;
            shownTip = manager.createStepDialog(step, dialogHost);
            manager.tracker.track("onboarding_tip_shown", step.name());
        } else if (!enabled && step == shownStep) {
            shownTip.dismiss();
        }
    }

    @Override
    public void onDialogDismissed(BaseDialog dialog) {
        if (dialog != shownTip) {
            return;
        }
        OnboardingStep step = shownStep;
        shownTip = null;
        shownStep = null;
        for (Object entry : onboarding.onboardingSteps) {
            if (((StepFlag) entry).step == step) {
                onboarding.setFlag(true, ((Number) ((StepFlag) entry).flag).longValue());
            }
        }
    }

    /** Tip buttons whose screen this app has open it; the others only close their tip. */
    @Override
    public void onStepAction(int action) {
        if (action == 18) {
            startActivity(new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } else {
            Log.i("HomeActivity", "No screen for onboarding action " + action);
        }
    }
}
