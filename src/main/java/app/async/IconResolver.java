package app.async;

import android.content.pm.LauncherActivityInfo;

import java.util.HashMap;

/** Caches the title each activity had when it was first shown, by component and user. */
public final class IconResolver {
    private final HashMap<String, String> titles = new HashMap<>();

    public synchronized String getTitle(LauncherActivityInfo activity, long userSerial) {
        String key = activity.getComponentName().flattenToString() + "#" + userSerial;
        String title = titles.get(key);
        if (title == null) {
            title = String.valueOf(activity.getLabel());
            titles.put(key, title);
        }
        return title;
    }
}
