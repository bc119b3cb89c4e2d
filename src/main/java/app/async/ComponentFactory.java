/*
 * Builds the app module's components by a fixed index. Each factory holds one index and, when
 * invoked, returns a new instance of the class that index selects. The container argument is never
 * read, so every call makes a fresh object with no dependencies passed in. An index outside 0..23
 * throws SwitchCaseException.
 */
package app.async;

import dralalio.launcher.util.SwitchCaseException;

/** Factory of the app module's components, by index 0..23. */
public final class ComponentFactory implements Definition {
    /**
     * Set once at construction; it alone decides which class the factory method constructs.
     */
    public final int index;

    public ComponentFactory(int index) {
        this.index = index;
    }

    /** Makes the instance this factory's index stands for; the argument is the container. */
    @Override
    public Object f1TKXhae9YknTa2iGjtP(Object container) {
        // Example: a factory made with index 18 returns a new IconCache on each call, while index
        // 24 or -1 falls through to the default branch.
        switch (index) {
            case 0:
                return new SettingsStore();
            case 1:
                return new WallpaperController();
            case 2:
                return new WidgetHostController();
            case 3:
                return new DockModel();
            case 4:
                return new FolderModel();
            case 5:
                return new GestureHandler();
            case 6:
                return new ShortcutRepository();
            case 7:
                return new HapticFeedback();
            case 8:
                return new UsageTracker();
            case 9:
                return new SurveyRepository();
            case 10:
                return new RatingPrompt();
            case 11:
                return new FeedbackStore();
            case 12:
                return new CalendarProvider();
            case 13:
                return new ClockProvider();
            case 14:
                return new BatteryMonitor();
            case 15:
                return new ShortcutQualityChecker();
            case 16:
                return new SimilarAppRepository();
            case 17:
                return new IconLoader();
            case 18:
                return new IconCache();
            case 19:
                return new SectionIndexer();
            case 20:
                return new AppListModel();
            case 21:
                return new UserProfiles();
            case 22:
                return new PackageObserver();
            case 23:
                return new LaunchHelper();
            default:
                throw new SwitchCaseException(index);
        }
    }
}
