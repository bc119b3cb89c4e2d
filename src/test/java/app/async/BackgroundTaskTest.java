/*
 * Robolectric tests that drive BackgroundTask through run(). Each test gives one or a few branch
 * numbers a holder object and checks the returned value or a side effect. Other tests cover
 * listing classpath roots, WorkManager rescheduling and cancellation on a WorkDatabase, a counted
 * lock, and small message and path helpers. DAO reads and writes go through offMain, which runs
 * them on a worker thread and waits for them to finish.
 */
package app.async;

import static org.junit.Assert.*;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import androidx.work.impl.WorkDatabase;

import dralalio.launcher.theming.ThemeState;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlinx.coroutines.JobKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a new task, so nothing carries over between calls except what the argument
     * itself holds.
     */
    private static Object run(int i, Object t) {
        return new BackgroundTask(i, t).execute();
    }

    @Test public void paletteRequestTakesModeAndColours() {
        int[] colours = {1, 2};
        // Branch 0 turns a ThemeState built with true into MODE_DARK, and passes the very same
        // colour array through without copying it.
        PaletteRequest request = (PaletteRequest) run(0, new ThemeState(colours, true));
        assertEquals(ThemeUtils.MODE_DARK, request.mode);
        assertSame(colours, request.colorScheme);
    }

    @Test public void classpathRootsListDirectoriesThenArchivesWithoutClasses() throws Exception {
        File dir = tmp.newFolder("classes");
        File jar = tmp.newFile("lib.jar");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(jar))) {
            // The jar holds a manifest, a class and a plain resource, so the listing can show
            // which kinds are kept.
            for (String name : new String[]{"META-INF/MANIFEST.MF", "a/B.class", "a/res.txt"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.closeEntry();
            }
        }
        // A null parent loader limits the roots to the two URLs. Although the jar comes first, the
        // directory is listed first.
        List roots = new ClasspathFileSystem(new URLClassLoader(new URL[]{jar.toURI().toURL(), dir.toURI().toURL()}, null)).roots();
        assertEquals(2, roots.size());
        assertEquals(new FilePath(dir.getPath()), ((ValuePair) roots.get(0)).second);
        ValuePair archive = (ValuePair) roots.get(1);
        assertEquals(ClasspathFileSystem.ROOT, archive.second);
        // a/B.class is left out of the archive entries while the other files are kept, each with a
        // leading slash.
        assertEquals(Arrays.asList(new FilePath("/META-INF/MANIFEST.MF"), new FilePath("/a/res.txt")),
                ((ZipArchiveFileSystem) archive.first).entries);
    }

    @Test public void plainBranchesRunAndRethrowUnwrapped() {
        int[] ran = {0};
        // Branch 2 runs the Runnable and returns ScopeHolder.INSTANCE, branch 3 returns the
        // Callable's value, and branch 7 returns its argument unchanged.
        assertSame(ScopeHolder.INSTANCE, run(2, (Runnable) () -> ran[0]++));
        assertEquals(1, ran[0]);
        assertEquals("v", run(3, (java.util.concurrent.Callable) () -> "v"));
        View view = new View(context);
        assertSame(view, run(7, view));
        try {
            // A checked exception from the Callable reaches the caller as itself, not wrapped in
            // another exception.
            run(3, (java.util.concurrent.Callable) () -> { throw new IOException("io"); });
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof IOException);
        }
        // An argument of the wrong type fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> run(2, "not a runnable"));
    }

    @Test public void sectionCancelTextAndPendingAction() {
        int[] refreshed = {0};
        ActionSectionNode section = new ActionSectionNode(new TaskScheduler(Runnable::run), () -> refreshed[0]++);
        run(4, new SectionOwner(section));
        assertEquals(1, refreshed[0]);
        // A holder with a null section fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> run(4, new SectionOwner(null)));
        kotlinx.coroutines.Job job = JobKt.Job(null);
        run(5, new Cancellable(job));
        assertTrue(job.isCancelled());
        assertEquals("ab\u0018c", new TextHolder("a\u0017b\u0018\u0017c").sanitized());
        run(17, new PendingAction(() -> refreshed[0]++));
        assertEquals(2, refreshed[0]);
    }

    @Test public void resolveComponentAndLazySourceMakeValuesOnce() {
        int[] made = {0};
        OwnerComponent owner = new OwnerComponent("k", () -> ++made[0]);
        // The second call returns 1 again, so the owner makes its value once and then reuses it.
        assertEquals(1, run(8, owner));
        assertEquals(1, run(8, owner));
        // Clearing the static instance makes branch 13 build a fresh service. A wrapper around the
        // same context then gets that same service, which holds the application context.
        CachePopulator.instance = null;
        ProvidedService service = (ProvidedService) run(13, new ContextHolder(context));
        assertSame(service, run(13, new ContextHolder(new android.content.ContextWrapper(context))));
        assertSame(context.getApplicationContext(), service.context);
        // made is 1 after the owner's single call, so the lazy source's first use returns 2.
        assertEquals(2, run(14, new LazyOwner(DoubleCheckProvider.of(() -> ++made[0]))));
    }

    private static void offMain(Runnable body) throws Exception {
        // get() waits for the body and rethrows its failure wrapped in ExecutionException, so a
        // failing assertion inside still fails the test.
        Executors.newSingleThreadExecutor().submit(body).get();
    }

    @Test public void workResetCancelsJobsClearsMarksAndReschedules() throws Exception {
        WorkDatabase db = WorkDatabase.create(context, null);
        WorkManagerCore work = new WorkManagerCore(context, db);
        ScheduleDao dao = db.workSpecDao();
        offMain(() -> {
            // Entry a is enqueued with schedule time 5, and b has succeeded with time 7.
            dao.insert(new TaskEntry("a", null, ScheduleDao.ENQUEUED, 5));
            dao.insert(new TaskEntry("b", null, ScheduleDao.SUCCEEDED, 7));
        });
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        ComponentName service = new ComponentName(context, "Job");
        // One job id is offset from JobSchedulerHelper.ID_BASE and the other is plain 3.
        jobs.schedule(new JobInfo.Builder(JobSchedulerHelper.ID_BASE + 1, service).build());
        jobs.schedule(new JobInfo.Builder(3, service).build());
        offMain(work::rescheduleAll);
        // After rescheduleAll, only job 3 is still pending.
        assertEquals(1, jobs.getAllPendingJobs().size());
        assertEquals(3, jobs.getAllPendingJobs().get(0).getId());
        Scheduler scheduler = (Scheduler) work.schedulers.get(0);
        // Exactly one entry is queued, matching the single enqueued entry a.
        assertEquals(1, scheduler.queue.size());
        offMain(() -> {
            // a's schedule-request time is set anew, while the succeeded entry b keeps 7.
            assertTrue(dao.forId("a").scheduleRequestedAt > 5);
            assertEquals(7, dao.forId("b").scheduleRequestedAt);
        });
        // Branch 18 returns the same instance as WorkManagerCore.getInstance.
        assertSame(WorkManagerCore.getInstance(context), run(18, new WorkContextHolder(context)));
    }

    @Test public void cancelByIdAndNameAndLookUpByName() throws Exception {
        WorkDatabase db = WorkDatabase.create(context, null);
        ScheduleDao dao = db.workSpecDao();
        UUID id = UUID.randomUUID();
        offMain(() -> {
            dao.insert(new TaskEntry(id.toString(), null, ScheduleDao.ENQUEUED, -1));
            dao.insert(new TaskEntry("n1", "sync", ScheduleDao.ENQUEUED, -1));
            dao.insert(new TaskEntry("n2", "sync", ScheduleDao.SUCCEEDED, -1));
        });
        TaskOwner byId = new TaskOwner(new WorkManagerCore(context, db));
        byId.cancelById(id).invoke();
        TaskOwner byName = new TaskOwner(byId.workManager);
        byName.cancelByName("sync").invoke();
        // The cancellations finish on another thread, so the test polls until both owners report
        // SUCCESS.
        while (byName.status.get() != TaskOwner.SUCCESS || byId.status.get() != TaskOwner.SUCCESS) {
            Thread.sleep(5);
        }
        List<TaskEntry>[] found = new List[1];
        offMain(() -> found[0] = (List<TaskEntry>) new WorkerStore("sync").lookup(db).invoke());
        assertEquals(2, found[0].size());
        // Lookup by the name "sync" returns both entries: n1 is now cancelled, and n2 stays
        // succeeded because it had already finished.
        assertEquals(ScheduleDao.CANCELLED, found[0].get(0).state);
        assertEquals(ScheduleDao.SUCCEEDED, found[0].get(1).state);
        offMain(() -> assertEquals(ScheduleDao.CANCELLED, dao.forId(id.toString()).state));
    }

    @Test public void lockReleasedOnlyWhenLastRequestLeaves() {
        int[] released = {0};
        LockOwner lock = new LockOwner(() -> released[0]++);
        NoArgFunction first = lock.open(new PendingRequest("a"));
        NoArgFunction second = lock.open(new PendingRequest("b"));
        first.invoke();
        assertEquals(0, released[0]);
        second.invoke();
        // Invoking the same handle twice releases only once, so the count stays at 1 after the
        // last open request closes.
        second.invoke();
        assertEquals(1, released[0]);
    }

    @Test public void digitsMessageAndDatastoreFile() {
        // A run of 2 digits is too short for either year or month, and the message names both of
        // them.
        assertEquals("Only found 2 digits in a row, but need to parse year or month",
                new DigitRun(2).shortRunMessage(new OrTerm(Arrays.asList("year", "month"))).invoke());
        // The datastore file lives at datastore/<name>.preferences_pb under the app's files
        // directory.
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"),
                new PathHolder("settings").file(context));
    }
}
