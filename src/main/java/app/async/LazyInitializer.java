/*
 * Runs the initializer chosen by kind. Only kind 14 is handled, which builds a new ItemBuilder on
 * each call from the LauncherModel passed as arg.
 */
package app.async;

import dralalio.launcher.util.SwitchCaseException;

/** The initializers of lazy values, by kind. */
public final class LazyInitializer {
    public final int kind;
    public final Object arg;

    public LazyInitializer(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    public Object invoke() {
        switch (kind) {
            case 14:
                return new ItemBuilder((LauncherModel) arg);
            default:
                // Any other kind throws SwitchCaseException carrying that kind.
                throw new SwitchCaseException(kind);
        }
    }
}
