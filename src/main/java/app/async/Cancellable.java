package app.async;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** A running job that can be cancelled. */
public final class Cancellable {
    public final Job job;

    public Cancellable(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }
}
