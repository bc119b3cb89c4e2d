/*
 * Reconciles the launcher activities a package currently has for one user with the items already
 * stored for that package, and sends add, update and remove changes to the change sink. The stored
 * items and current activities are merged into activityEntries by class name, and each entry is
 * then sorted into one of three cases: rebuild, remove or create. When there is exactly one stored
 * item and one activity, the class names are first resolved through the package's activity aliases
 * so that the two can still be paired. Both maps are instance state that is cleared at the start
 * of each updatePackage call.
 */
package app.async;

import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PackageActivityUpdater {

   public final LauncherModel launcherModel;
   public final ShortcutQuery queryHelper;
   public final IconResolver iconCache;
   /**
    * Serial passed to UpdateRules.shouldUpdate; the stored-item query and the user handle use
    * update.userSerial instead.
    */
   public final long userSerial;
   public final ChangeSink changeSink;

   /**
    * Held as a LazyValue whose getValue yields the ItemBuilder used both to rebuild matched items
    * and to create items for new activities.
    */
   public final Object itemBuilder$delegate;

   /** Entries of the package by activity class name, pairing current activities with stored items. */
   public final LinkedHashMap activityEntries;
   /** Activity aliases of the package (alias name to target activity name). */
   public final LinkedHashMap aliasMap;

   public PackageActivityUpdater(LauncherModel launcherModel, ShortcutQuery queryHelper, IconResolver iconCache, long userSerial, ChangeSink changeSink) {
      this.launcherModel = launcherModel;
      this.queryHelper = queryHelper;
      this.iconCache = iconCache;
      this.userSerial = userSerial;
      this.changeSink = changeSink;

      itemBuilder$delegate = UtilsKt.lazy(3, new LazyInitializer(14, launcherModel));

      this.activityEntries = new LinkedHashMap<>();
      this.aliasMap = new LinkedHashMap<>();
   }

   public final void updatePackage(PackageUpdate update) {
      String packageName = update.packageName;
      PackageInfo packageInfo = PackageInfos.lookup(launcherModel.packageManager, packageName);
      UserHandle handle = launcherModel.userManager.getUserHandle(update.userSerial);
      PackageUser packageUser = new PackageUser(packageName, handle);

      // Both maps persist between calls, so entries from a previous package would otherwise be
      // merged with this one.
      this.activityEntries.clear();
      this.aliasMap.clear();

      // query stored items of the package
      List list = this.queryHelper.queryByPackage(packageName, update.userSerial);

      // query current activities of the package
      Collection activities = (Collection) launcherModel.activityProvider.loadActivities(packageName, handle);
      // Aliases are only looked up in the one-to-one case, for example a stored item saved under
      // alias X while the activity now reports its target Y.
      if (list.size() == 1 && activities.size() == 1) {
         Logs.logger.log("Possible icon replacement for " + packageName + ", filling alias map.");

         ActivityInfo[] activityInfos = null;
         try {
            // If the package is missing, activityInfos stays null and the alias map stays empty.
            activityInfos = launcherModel.packageManager.getPackageInfo(packageName, LauncherModel.ACTIVITY_FLAGS).activities;
         } catch (PackageManager.NameNotFoundException e) {
            // package not found: no aliases
         }

         if (activityInfos != null) {
            for (int i = 0; i < activityInfos.length; ++i) {
               ActivityInfo activityInfo = activityInfos[i];
               String targetActivity = activityInfo.targetActivity;
               // Activities without a non-blank targetActivity are not aliases and are skipped.
               if (targetActivity != null && !Texts.isBlank(targetActivity)) {
                  Logs.logger.log("Found alias: " + activityInfo.name + " -> " + targetActivity);
                  this.aliasMap.put(activityInfo.name, targetActivity);
               }
            }
         }
      }

      Iterator iterator = activities.iterator();

      while (iterator.hasNext()) {
         LauncherActivityInfo activity = (LauncherActivityInfo) iterator.next();
         String className = activity.getComponentName().getClassName();
         String alias = (String) this.aliasMap.get(className);
         if (alias != null) {
            Logs.logger.log("[New] Resolved activity '" + className + "' to alias '" + alias + "'");
            className = alias;
         }

         // If two activities resolve to the same class name, the later one replaces the earlier
         // one but keeps the original insertion position.
         this.activityEntries.put(className, new PackageEntry(null, activity));
      }

      iterator = list.iterator();

      while (iterator.hasNext()) {
         ItemInfo itemInfo = (ItemInfo) iterator.next();

         String className = itemInfo.className;

         String alias = (String) this.aliasMap.get(className);
         if (alias != null) {
            Logs.logger.log("[Old] Resolved activity '" + className + "' to alias '" + alias + "'");
         } else {
            alias = null;
         }

         // Continuing the example, the item's X becomes Y, matches the activity's entry, and the
         // entry is marked aliased.
         if (alias != null) {
            className = alias;
         }
         // merge with activityEntries
         PackageEntry entry = (PackageEntry) this.activityEntries.get(className);
         if (entry != null) {
            entry.item = itemInfo;
            entry.aliased = alias != null;
         } else {
            // A stored item with no current activity gets an entry with a null activity, which
            // leads to its removal below.
            this.activityEntries.put(className, new PackageEntry(itemInfo, null));
         }
      }

      Iterator entries = this.activityEntries.values().iterator();

      while (entries.hasNext()) {
         PackageEntry entry = (PackageEntry) entries.next();
         ItemInfo itemInfo = entry.item;
         LauncherActivityInfo activity = entry.activity;
         if (itemInfo != null && activity != null) {
            // Aliased entries, or a missing PackageInfo, bypass the shouldUpdate check and are
            // always rebuilt.
            if (packageInfo != null && !entry.aliased) {
               if (!UpdateRules.shouldUpdate(activity, itemInfo, packageInfo, packageUser.handle, this.iconCache, this.userSerial, true)) {
                  Logs.logger.log(new StringBuilder("Skipping update of an activity of ").append(packageUser.packageName).append(".").toString());
                  continue;
               }
            }

            ItemInfo updatedItem = ((ItemBuilder) ((LazyValue) this.itemBuilder$delegate).getValue()).build(activity, packageInfo, itemInfo, false);
            String title = updatedItem.title;
            if (title == null) {
               title = null;
            }
            Logs.logger.log("update " + title + ": flags=" + itemInfo.flags + "->" + updatedItem.flags);
            // Only model items whose user matches this package's user are selected, compared
            // through IntComparator.matches.
            ArrayList items = this.launcherModel.model.getItems();
            ArrayList userItems = new ArrayList<>();

            for (Object item : items) {
               if (IntComparator.matches(((ModelItem) item).user, packageUser)) {
                  userItems.add(item);
               }
            }

            if (!userItems.isEmpty()) {
               // Pending model writes are flushed before records are read back from the database.
               this.launcherModel.modelWriter.flush();
               ItemDatabase database = this.launcherModel.itemDatabase.openDatabase();

               // reset the stored icons of the package's items
               for (ModelItem item : (ArrayList<ModelItem>) userItems) {
                  ItemRecord record = database.findById(item.payload.id);
                  if (record != null) {
                     // Each record that is found gets an empty icon and is sent as an update; ids
                     // with no record are skipped.
                     record.icon = new byte[0];
                     this.changeSink.updateItem(record);
                  }
               }
            }

            this.changeSink.addItem(updatedItem);
            continue;
         }

         if (itemInfo != null) {
            // The activity is gone, so the stored item is removed by its id.
            this.changeSink.removeItem(new RemoveChange(itemInfo.id, 0));
            continue;
         }

         // Every entry is created with either an item or an activity, so reaching this point with
         // neither throws.
         if (activity == null) {
            throw new SwitchCaseException(entry);
         }

         ItemBuilder itemBuilder = (ItemBuilder) ((LazyValue) this.itemBuilder$delegate).getValue();
         // The activity has no stored item, so a new item is built for it.
         this.changeSink.addItem(itemBuilder.createItem(activity, packageInfo, 0, true));
      }
   }
}
