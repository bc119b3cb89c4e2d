/*
 * Robolectric tests for syncing the app list and for package updates. check wraps stored AppInfo
 * rows in an AppModel and runs CheckAppsChangedTask to completion. It returns a CheckResult that
 * splits apps into upsert, hide, remove and disable sets, plus a complete flag. install and
 * activity fake the package-manager and LauncherApps entries that the task compares against. Other
 * tests run NotifyListenersTask over an AppsHolder, and run PackageActivityUpdater against a
 * LauncherModel item database. Each of those flushes the model writer before reading back.
 */
package app.async;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUserManager.UserState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86400000.
     */
    private static final long DAY = 86400000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserHandle user = Process.myUserHandle();
    /**
     * Stored rows use this serial so they refer to the same user that LauncherApps lists
     * activities for.
     */
    private final long serial = context.getSystemService(UserManager.class).getSerialNumberForUser(user);
    private final long now = System.currentTimeMillis();

    private void activity(String pkg, String cls) {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = cls;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // The LauncherActivityInfo is built reflectively from the context and an internal info
        // that holds the activity and the current user, then registered with the LauncherApps
        // shadow.
        LauncherActivityInfo lai = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, context),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(info, null, user)));
        shadowOf(context.getSystemService(LauncherApps.class)).addActivity(user, lai);
    }

    private void install(String pkg, long updated, ActivityInfo... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.lastUpdateTime = updated;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        for (ActivityInfo activity : activities) {
            activity.packageName = pkg;
            activity.applicationInfo = info.applicationInfo;
        }
        // A call with no activities leaves the field null instead of holding an empty array.
        info.activities = activities.length == 0 ? null : activities;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private AppInfo stored(String name, int flags, long updated) {
        // Every stored app's component is name/name.Main, which matches the activity() calls; the
        // package name also serves as its title.
        return new StoredApp(context.getPackageManager(), new ComponentName(name, name + ".Main"), serial, name, flags, updated);
    }

    private Set<String> names(Set<AppKey> keys) {
        Set<String> names = new HashSet<>();
        for (AppKey key : keys) {
            names.add(key.component.getPackageName());
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private CheckResult check(AppInfo... apps) throws Exception {
        // The apps are copied into an ArrayList so the model gets a resizable list rather than the
        // fixed-size view from Arrays.asList.
        DataHolder holder = new DataHolder(context, new AppModel(new ArrayList<>(Arrays.asList(apps))));
        // runBlocking drives the suspending invoke on this thread, and its result is the task's
        // CheckResult.
        return (CheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new CheckAppsChangedTask(holder).invoke(cont));
    }

    @Test
    public void changedAppsAreSortedByFlags() throws Exception {
        // The user must be running and unlocked for this outcome; the next test runs the same kind
        // of check while the user is locked.
        shadowOf(context.getSystemService(UserManager.class)).setUserState(user, UserState.STATE_RUNNING_UNLOCKED);
        install("a", 1000);
        activity("a", "a.Main");
        install("b", 5000);
        activity("b", "b.Main");
        activity("c", "c.Main");
        // The null entry shows that a missing row is tolerated without failing the check.
        CheckResult result = check(stored("a", 0, 2000), stored("b", 0, 2000), null,
                stored("d", 0, now), stored("e", 0x100, now - 4 * DAY), stored("f", 0x300, now - 15 * DAY),
                stored("g", 0x200, now - DAY), stored("h", 0x200, now - 15 * DAY), stored("i", 2, now),
                stored("j", 1, now));
        // a is unchanged; b's package was updated after it was stored; c is new
        assertEquals(set("b", "c"), names(result.upsert));
        // e (0x100, 4 days old) and f (0x300, 15 days old) are hidden. h (0x200, 15 days old) is
        // removed, while g (0x200, 1 day old) lands in no set. d and i (flags 2) are disabled,
        // while j (flags 1) is left alone.
        assertEquals(set("e", "f"), names(result.hide));
        assertEquals(set("h"), names(result.remove));
        assertEquals(set("d", "i"), names(result.disable));
        // complete is true here; under the locked user in the next test it is false.
        assertTrue(result.complete);
    }

    @Test
    public void failedPendingCheckLeavesFlag2AppsAndDbUpdateMarksChanged() throws Exception {
        // A locked user is the case this test runs under.
        shadowOf(context.getSystemService(UserManager.class)).setUserState(user, UserState.STATE_RUNNING_LOCKED);
        // a's package was updated at 1000, before its stored 2000, so it is upserted only because
        // this stored database time of 3000 is later.
        context.getSharedPreferences(context.getPackageName() + "_preferences", 0).edit()
                .putLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 3000).commit();
        install("a", 1000);
        activity("a", "a.Main");
        CheckResult result = check(stored("a", 0, 2000), stored("k", 2, now), stored("d", 0, now));
        assertEquals(set("a"), names(result.upsert));
        assertEquals(set("d"), names(result.disable));
        // k has flags 2 like i in the unlocked test, yet it appears in no set here, and nothing is
        // hidden or removed.
        assertTrue(result.hide.isEmpty() && result.remove.isEmpty());
        assertFalse(result.complete);
    }

    @Test
    public void listenersGetTheModelLastToFirst() throws Exception {
        AppModel model = new AppModel(new ArrayList<>());
        AppsHolder apps = new AppsHolder(CompletableDeferredKt.CompletableDeferred(model));
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int n = i;
            // Each listener records its index, whether it got the model, and whether a pending
            // value was still set when it ran.
            apps.getListeners().list.add(m -> calls.add(n + ":" + (m == model) + ":" + (apps.getPending() != null)));
        }
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new NotifyListenersTask(apps).invoke(cont));
        // Listeners run last-added first, and all see pending still set. Only afterwards is the
        // model stored and pending cleared.
        assertEquals(Arrays.asList("2:true:true", "1:true:true", "0:true:true"), calls);
        assertSame(model, apps.getModel());
        assertNull(apps.getPending());
    }

    @Test
    public void packageUpdateSkipsUpdatesAddsAndRemoves() {
        install("p", 1000);
        activity("p", "p.Main");
        activity("p", "p.Second");
        activity("p", "p.New");
        LauncherModel model = new LauncherModel(context);
        ItemDatabase db = model.itemDatabase.openDatabase();
        // Ids are reserved before the items are written, so the asserts can look each item up
        // later.
        long[] ids = {db.newId(), db.newId(), db.newId()};
        // under Robolectric every activity's label is its package's, here "p"
        ItemInfo main = new ItemInfo(ids[0], "p", "p.Main", serial, "p", 0, 2000);
        model.modelWriter.addItem(main);
        model.modelWriter.addItem(new ItemInfo(ids[1], "p", "p.Second", serial, "Second Old", 0, 2000));
        model.modelWriter.addItem(new ItemInfo(ids[2], "p", "p.Gone", serial, "Gone", 0, 2000));
        model.modelWriter.flush();
        // Giving Main a non-empty icon makes the update's reset to an empty array observable.
        db.findById(ids[0]).icon = new byte[]{1};

        new PackageActivityUpdater(model, new ShortcutQuery(model.itemDatabase), new IconResolver(), serial, model.modelWriter)
                .updatePackage(new PackageUpdate("p", serial));
        model.modelWriter.flush();

        // Main's title already matched the label, so its item object is kept as it was, although
        // its icon is still cleared.
        assertSame(main, db.findById(ids[0]).item);
        assertArrayEquals(new byte[0], db.findById(ids[0]).icon);
        // Second's stale title "Second Old" is rewritten to the current label "p".
        assertEquals("p", db.findById(ids[1]).item.title);
        // Gone has no activity left in the package, so its row is deleted.
        assertNull(db.findById(ids[2]));
        List<ItemInfo> items = db.findByPackage("p", serial);
        // The result is Main, Second and the newly added New, with New last.
        assertEquals(3, items.size());
        assertEquals("p.New", items.get(2).className);
        // The in-memory model matches the database count.
        assertEquals(3, model.model.getItems().size());
    }

    @Test
    public void itemStoredUnderAliasIsRebuiltInPlace() {
        ActivityInfo alias = new ActivityInfo();
        alias.name = "q.Alias";
        // The stored row names the alias, while LauncherApps lists only the alias's target.
        alias.targetActivity = "q.Real";
        ActivityInfo real = new ActivityInfo();
        real.name = "q.Real";
        install("q", 1000, alias, real);
        activity("q", "q.Real");
        LauncherModel model = new LauncherModel(context);
        long id = model.itemDatabase.openDatabase().newId();
        model.modelWriter.addItem(new ItemInfo(id, "q", "q.Alias", serial, "Real", 0, 2000));
        model.modelWriter.flush();

        new PackageActivityUpdater(model, new ShortcutQuery(model.itemDatabase), new IconResolver(), serial, model.modelWriter)
                .updatePackage(new PackageUpdate("q", serial));
        model.modelWriter.flush();

        List<ItemInfo> items = model.itemDatabase.openDatabase().findByPackage("q", serial);
        assertEquals(1, items.size());
        // The row keeps its id and only its class name is rewritten to the target activity, so no
        // duplicate is added.
        assertEquals(id, items.get(0).id);
        assertEquals("q.Real", items.get(0).className);
    }
}
