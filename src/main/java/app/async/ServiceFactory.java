/*
 * Maps a fixed index to a newly built service: the container calls the Definition method with
 * itself, and the switch on index decides the class. The container argument is not read, and
 * nothing is cached, so every call returns a new object. Only indices 13 to 29 are handled.
 */
package app.async;

import dralalio.launcher.util.SwitchCaseException;

/** Factory of the app module's services, by index 13..29. */
public final class ServiceFactory implements Definition {
    public final int index;

    /**
     * The index is not checked here, so a factory with an index outside 13 to 29 is built without
     * complaint and fails only when first asked for an instance.
     */
    public ServiceFactory(int index) {
        this.index = index;
    }

    /** Makes the instance this factory's index stands for; the argument is the container. */
    @Override
    public Object f1TKXhae9YknTa2iGjtP(Object container) {
        switch (index) {
            case 13:
                return new SurveyScheduler();
            case 14:
                return new ProfileSurvey();
            case 15:
                return new UpgradeSurvey();
            case 16:
                return new QualityTypeProvider();
            case 17:
                return new NotificationDismisser();
            case 18:
                return new NotificationClearer();
            case 19:
                return new ScreenWakeController();
            case 20:
                return new NotificationSummaryController();
            case 21:
                return new NotificationAccessController();
            case 22:
                return new ForegroundServiceMonitor();
            case 23:
                return new DailySurvey();
            case 24:
                return new FeedbackSurvey();
            case 25:
                return new UsefulnessSurvey();
            case 26:
                return new NotificationRepository();
            case 27:
                return new NotificationFilter();
            case 28:
                return new NotificationGrouper();
            case 29:
                return new MediaSessionTracker();
            default:
                // Reached for any index outside 13 to 29, for example 12 or 30.
                throw new SwitchCaseException(index);
        }
    }
}
