package app.async;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    /** Job ids of work start here; lower ids belong to the app's other jobs. */
    public static final int ID_BASE = 0x10000;

    private JobSchedulerHelper() {
    }

    /** The pending jobs of work, or null without a scheduler. */
    public static ArrayList getPendingJobs(Context context, JobScheduler scheduler) {
        if (scheduler == null) {
            return null;
        }
        List<JobInfo> all = scheduler.getAllPendingJobs();
        ArrayList<JobInfo> jobs = new ArrayList<>();
        for (JobInfo job : all) {
            if (job.getId() >= ID_BASE) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler scheduler, int id) {
        scheduler.cancel(id);
    }
}
