package app.async;

import dralalio.launcher.util.SwitchCaseException;

/** Factory of the app module's providers, by index 10..15. */
public final class ProviderFactory implements Definition {
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    /** Makes the instance this factory's index stands for; the argument is the container. */
    @Override
    public Object f1TKXhae9YknTa2iGjtP(Object container) {
        switch (index) {
            case 10:
                return new ThemeManager();
            case 11:
                return new SearchEngine();
            case 12:
                return new ContactSearch();
            case 13:
                return new BackupManager();
            case 14:
                return new RestoreManager();
            case 15:
                return new PremiumManager();
            default:
                throw new SwitchCaseException(index);
        }
    }
}
