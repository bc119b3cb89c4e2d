package app.async;

/** Settings of the main shell; build makes the shell and caches it as the main one. */
public final class ShellConfig {
    /** Seconds to wait for the shell to start. */
    public long timeout;

    public CachedShell build() {
        CachedShell shell = new CachedShell(timeout);
        synchronized (CommonUtils.shellPool) {
            CommonUtils.shellPool[0] = shell;
        }
        return shell;
    }
}
