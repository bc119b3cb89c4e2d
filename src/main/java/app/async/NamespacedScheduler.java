package app.async;

import android.app.job.JobScheduler;
import android.content.Context;

/** The job scheduler of the work namespace (API 34 and above). */
public final class NamespacedScheduler {
    public static final String NAMESPACE = "androidx.work.systemjobscheduler";

    private NamespacedScheduler() {
    }

    public static JobScheduler get(Context context) {
        return ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).forNamespace(NAMESPACE);
    }
}
