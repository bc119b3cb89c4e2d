package app.async

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import android.os.UserManager
import kotlinx.coroutines.Deferred

/** A suspending task with a result. */
interface SuspendFun<T> {
    suspend fun invoke(): T
}

/** What the app scan reads: the stored model, the settings and the host's services. */
class DataHolder(val context: Context, val model: AppModel) {
    val prefs: SharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    val users = AppUsers(context.getSystemService(UserManager::class.java))
    val launcherApps = ActivityProvider(context.getSystemService(LauncherApps::class.java), users.userManager)

    companion object {
        /**
         * Whether a stored app still matches its launcher activity: same user and label, and neither
         * the package nor the category database changed after it was stored.
         */
        @JvmStatic
        fun isUnchanged(
            lakit: LauncherActivityInfo, ai: AppInfo, packageInfo: PackageInfo, user: UserHandle, cache: AppCache,
            lastDbUpdateTime: Long, checkHidden: Boolean
        ): Boolean {
            if (checkHidden && ai.isHidden) return false
            return ai.user == cache.serial(user) && lakit.label.toString() == ai.label?.toString() &&
                packageInfo.lastUpdateTime <= ai.lastUpdated && lastDbUpdateTime <= ai.lastUpdated
        }
    }
}

/** Succeeds when every user profile is unlocked and running, so an app missing from it is really gone. */
class PendingTask(private val dataHolder: DataHolder) : SuspendFun<Boolean> {
    override suspend fun invoke(): Boolean {
        val um = dataHolder.users.userManager
        return um.userProfiles.all { um.isUserUnlocked(it) && !um.isQuietModeEnabled(it) }
    }
}

/** The app model, the load that is awaited, and the listeners told of each new model. */
class AppsHolder(@Volatile var pending: Deferred<AppModel>?) {
    @Volatile
    var model: AppModel? = null
    val listeners = ModelListeners()

    suspend fun awaitModel(): AppModel = pending!!.await()
}

/** Maps the apps, leaving out the slots still loading when [init] is set and the disabled apps unless [includeDisabled]. */
fun <T> List<AppInfo?>.toAppArray(init: Boolean, includeDisabled: Boolean, map: (AppInfo?) -> T): List<T> =
    filter { (!init || it != null) && (includeDisabled || it == null || it.isEnabled) }.map(map)

fun PackageManager.getPackageInfoOrNull(packageName: String): PackageInfo? = PackageInfos.lookup(this, packageName)
