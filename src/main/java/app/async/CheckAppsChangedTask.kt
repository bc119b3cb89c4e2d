/*
 * Builds a CheckResult by comparing the model's stored enabled apps with the launcher activities
 * now reported for all users. Every current activity starts in the upsert set, and a stored app
 * that still has its activity is taken out again when its package info says nothing changed.
 * Stored apps with no activity go to the hide, remove or disable set by flag bits and age. A
 * PendingTask runs alongside and is awaited only when a missing app carries flag 2.
 */
package app.async

import android.content.ComponentName
import android.content.pm.LauncherActivityInfo
import java.util.HashMap
import java.util.HashSet
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Compares the stored apps with the launcher activities and finds the upsert, remove, disable and hide sets
 */
class CheckAppsChangedTask(private val dataHolder: DataHolder) : SuspendFun<CheckResult> {
    override suspend fun invoke(): CheckResult = coroutineScope {
        val pm = dataHolder.context.packageManager

        // Started at once so its result may be ready by the first flag-2 app; later awaits return
        // the same value without rerunning it.
        val pending = async { PendingTask(dataHolder).invoke() }
        val prefs = dataHolder.prefs
        val lastUpdated = prefs.getLong("dralalio.launcher.key.LAST_UPDATED_DB_TIME", 0)

        val model = dataHolder.model
        val oldApps = model.apps.toAppArray(init = true, includeDisabled = false) { app: AppInfo? -> app!! }

        val lakits = dataHolder.launcherApps.activityList()
        // launcher activities by key
        val unc = HashMap<AppKey, LauncherActivityInfo>(lakits.size)
        val users = dataHolder.users
        val cache: AppCache = users.cache()
        val now = System.currentTimeMillis()
        // 3 days
        val hiddenAlive = now - 259200000L
        // 14 days
        val deleteAlive = now - 1209600000L
        // insert or update
        val up = HashSet<AppKey>()
        val hide = HashSet<AppKey>()
        val dis = HashSet<AppKey>()
        val del = HashSet<AppKey>()
        // false once the pending check fails for a missing app
        var complete = true

        for (lakit in lakits) {
            // The user key is part of the key, so one activity installed for two users gives two
            // entries.
            val key = AppKey(lakit.componentName, users.userKey(lakit.user))
            up.add(key)
            unc[key] = lakit
        }
        for (old in oldApps) {
            val key = AppKey(ComponentName(old.packageName, old.className), old.user)
            val lakit = unc[key]
            if (lakit != null) {
                val pa = pm.getPackageInfoOrNull(old.packageName)
                // When package info is missing the key stays in the upsert set.
                if (pa != null) {
                    val unchanged = DataHolder.isUnchanged(
                        lakit = lakit, ai = old, packageInfo = pa, user = lakit.user, cache = cache,
                        lastDbUpdateTime = lastUpdated, checkHidden = false
                    )
                    if (unchanged) up.remove(key)
                }
            } else if ((old.flags and 2) == 2 && !pending.await()) {
                // apps with flag 2 are only sorted out once the pending check succeeds
                complete = false
            } else {
                // Bit 0x100 is tested first, so an app with both bits only ever goes to hide.
                // Example: with 0x100 set and lastUpdated one day ago, hiddenAlive is not greater,
                // so the key joins no set.
                when {
                    (old.flags and 0x100) == 0x100 -> if (hiddenAlive > old.lastUpdated) hide.add(key)
                    (old.flags and 0x200) == 0x200 -> if (deleteAlive > old.lastUpdated) del.add(key)
                    else -> dis.add(key)
                }
            }
        }
        // Stops the pending check if no missing flag-2 app awaited it; cancelling a finished task
        // does nothing.
        pending.cancel()

        Logger.log("CheckAppsChangedTask: upsert=$up disable=$dis hide=$hide remove=$del")
        CheckResult(up, del, dis, hide, complete)
    }
}
