// Stand-in for libsu (com.topjohnwu.superuser): the main shell's settings; build makes the shell and caches it as the main one.
package app.async;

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
