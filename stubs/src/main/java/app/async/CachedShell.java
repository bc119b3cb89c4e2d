// Stand-in for libsu (com.topjohnwu.superuser): its main shell, which runs nothing as root.
package app.async;

/**
 * The app's main shell. This build has no root shell: a shell is a plain, non-root one that runs
 * nothing, so its status is NON_ROOT until it is closed.
 */
public final class CachedShell implements ClosableResource {
    public static final int DEAD = -1;
    public static final int NON_ROOT = 0;

    public volatile int status = NON_ROOT;
    public final long timeout;

    public CachedShell(long timeout) {
        this.timeout = timeout;
    }

    @Override
    public void close() {
        status = DEAD;
    }
}
