package app.async;

import android.content.Context;

import java.io.File;

/** Names a preferences data store. */
public final class PathHolder {
    public final String name;

    public PathHolder(String name) {
        this.name = name;
    }

    /** The store's file in the application's files directory. */
    public File file(Context context) {
        return (File) new WorkerTaskLambda(context, 4, this).invoke();
    }
}
