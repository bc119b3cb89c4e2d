package app.async;

import java.util.List;

/** The stored apps; a slot is null while its app is still loading. */
public final class AppModel extends BaseModel {
    public final List<AppInfo> apps;

    public AppModel(List<AppInfo> apps) {
        this.apps = apps;
    }
}
