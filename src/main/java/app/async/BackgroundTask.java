/*
 * Runs one of twenty small actions from a single execute() call. The integer i picks the branch,
 * and t is the only input, cast to whatever type that branch needs. Branches include running a
 * Runnable or Callable, listing classpath roots from directories and jars, compiling SQL, view and
 * sheet updates, search-command routing, lazy singleton setup, and resetting WorkManager job
 * scheduling. Any Throwable from a branch, checked or not, is rethrown unchanged through
 * sneakyThrow. So callers see the original exception, not a wrapper.
 */
package app.async;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig;
import dralalio.launcher.theming.ThemeState;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Callable;

/**
 * Runs one of several small actions, chosen by {@link #i}, on {@link #t}.
 */
public final class BackgroundTask implements TaskBody {

    /**
     * Selects the branch in execute(): values 0 to 18 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int i;
    /**
     * Single argument for the chosen branch; its runtime type must match the cast in that branch,
     * or execute() throws ClassCastException.
     */
    public final Object t;

    /**
     * Stores both values without checking them, so a mismatch between i and the type of t shows up
     * only when execute() runs.
     */
    public BackgroundTask(int i, Object t) {
        this.i = i;
        this.t = t;
    }

    /**
     * Returns the branch's result, or the shared ScopeHolder.INSTANCE for branches that only cause
     * side effects.
     */
    @Override
    public final Object execute() {
        // Catches everything so checked exceptions from getResources, toURI or Callable.call can
        // leave a method that declares none.
        try {
            switch (this.i) {
                case 0:
                    // Builds the request from the theme's mode and color scheme; the source uses
                    // the OPAL palette constant, and 0 and 24 are passed as they stand.
                    return new PaletteRequest(
                            new PaletteSource(AnyconsConfig.Sticker.ColorPalette.OPAL),
                            ThemeUtils.getMode((ThemeHolder) this.t),
                            ((ThemeState) ((ThemeHolder) this.t))
                                    .getTheme()
                                    .colorScheme,
                            null,
                            0,
                            24
                    );
                case 1:
                    ClasspathFileSystem fileSystem = (ClasspathFileSystem) this.t;
                    ClassLoader classLoader = fileSystem.classLoader;
                    // Asking the class loader for the empty resource name yields one URL per
                    // classpath directory root.
                    Iterator roots = Collections.list(classLoader.getResources("")).iterator();
                    ArrayList arrayList = new ArrayList();
                    while (roots.hasNext()) {
                        URL url = (URL) roots.next();
                        ValuePair fileRoot = null;
                        // Only file: URLs are turned into roots; any other protocol leaves
                        // fileRoot null, so that URL is skipped.
                        if (Equality.areEqual(url.getProtocol(), "file")) {
                            String pathString = FilePath.SEPARATOR;
                            // Converts the URL to a platform path string via URI, which decodes
                            // escapes such as %20.
                            String filePath = new File(url.toURI()).toString();
                            ByteSequence finalDescriptor = PathParser.SEPARATOR_BYTES;
                            TextBuffer renderer = new TextBuffer();
                            renderer.writeText(filePath);
                            // The path text goes through a TextBuffer so PathParser can parse it
                            // into a FilePath.
                            FilePath parsed = PathParser.toPath(
                                    renderer,
                                    false
                            );
                            // Pairs the directory path with the system file system it should be
                            // read through.
                            fileRoot = new ValuePair(fileSystem.systemFileSystem, parsed);
                        }
                        if (fileRoot != null) {
                            arrayList.add(fileRoot);
                        }
                    }
                    // Each jar on the classpath exposes its own manifest, so listing manifests
                    // finds one URL per jar.
                    Iterator manifests = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).iterator();
                    ArrayList arrayList2 = new ArrayList();
                    while (manifests.hasNext()) {
                        URL url = (URL) manifests.next();
                        ValuePair jarRoot = null;
                        String urlString = url.toString();
                        // Only jar:file: URLs are handled; jars inside other schemes are skipped.
                        if (PrefixChecker.startsWith(urlString, "jar:file:", false)) {
                            // A -1 result means the URL has no "!" separator between jar path and
                            // entry, so no root is made.
                            int separatorIndex = TextSearch.findIndex(urlString, 6, "!");
                            if (separatorIndex != -1) {
                                String pathString = FilePath.SEPARATOR;
                                // Cuts the leading "jar:" and everything from "!" on; for
                                // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" this leaves
                                // "file:/a/b.jar".
                                String jarPath = new File(URI.create(urlString.substring(4, separatorIndex))).toString();
                                ByteSequence finalDescriptor2 = PathParser.SEPARATOR_BYTES;
                                TextBuffer renderer2 = new TextBuffer();
                                renderer2.writeText(jarPath);
                                // Opens the jar as an archive file system read through the system
                                // file system.
                                ZipArchiveFileSystem zipFileSystem = ThemeUtils.openArchive(
                                        PathParser.toPath(renderer2, false),
                                        fileSystem.systemFileSystem,
                                        new IndexedFunction(22)
                                );
                                // The root of the archive, not the manifest's folder, becomes the
                                // classpath root.
                                jarRoot = new ValuePair(zipFileSystem, ClasspathFileSystem.ROOT);
                            }
                        }
                        if (jarRoot != null) {
                            arrayList2.add(jarRoot);
                        }
                    }
                    // Directory roots come before jar roots in the combined result, keeping class
                    // loader order within each group.
                    return Joiner.concat(arrayList, arrayList2);
                case 2:
                    Runnable runnable = (Runnable) this.t;
                    runnable.run();
                    return ScopeHolder.INSTANCE;
                case 3:
                    // Any checked exception from call() reaches the catch block and is rethrown
                    // unchanged.
                    return ((Callable) this.t).call();
                case 4:
                    ActionSectionNode section =
                            ((SectionOwner) this.t).section;
                    // getClass() here works only as a null check: a null section throws
                    // NullPointerException before anything is scheduled.
                    section.getClass();
                    SectionTask sectionTask =
                            new SectionTask(section, 0);
                    ((TaskScheduler) section.scheduler)
                            .schedule(sectionTask);
                    return ScopeHolder.INSTANCE;
                case 5:
                    Cancellable cancellable = (Cancellable) this.t;
                    // Cancels with a null cause.
                    cancellable.cancel(null);
                    return ScopeHolder.INSTANCE;
                case 6:
                    String str = ((TextHolder) this.t).text;
                    TextSanitizer sanitizer = TextSanitizers.DEFAULT;
                    StringBuilder sb = new StringBuilder(str.length() > 16 ? 16 : str.length());
                    int length = str.length();
                    // Copies the text one char at a time, dropping each char equal to the literal
                    // in the test; all other chars keep their order.
                    for (int index = 0; index < length; index += 1) {
                        char charAt = str.charAt(index);
                        if (charAt != '\u0017') {
                            sb.append(charAt);
                        }
                    }
                    return sb.toString();
                case 7:
                    return (View) this.t;
                case 8:
                    OwnerComponent owner = (OwnerComponent) this.t;
                    // Resolves using the owner together with its own key field.
                    return LifecycleUtils.resolve(
                            owner,
                            owner.key
                    );
                case 9:
                    SharedStatement statement = (SharedStatement) this.t;
                    String sql = statement.createQuery();
                    Object obj = statement.database;
                    SqlDatabase sqlDatabase = (SqlDatabase) obj;
                    // Both checks run before the writable database is opened, so a failing check
                    // prevents compiling.
                    sqlDatabase.checkThread();
                    sqlDatabase.checkTransaction();
                    // Returns a new compiled statement for the SQL that the shared statement
                    // builds.
                    return sqlDatabase.getOpenHelper().getWritableDatabase().compileStatement(
                            sql
                    );
                case 10:
                    BottomSheetDialog sheet = (BottomSheetDialog) this.t;
                    // The dismissed flag guards removeSheet so it runs only while the sheet is
                    // still shown.
                    if (!sheet.dismissed) {
                        sheet.removeSheet();
                    }
                    return ScopeHolder.INSTANCE;
                case 11:
                    LoadingScreen screen = (LoadingScreen) this.t;
                    LottieAnimationView animationView =
                            (LottieAnimationView) screen.rootView.findViewById(R.id.loading_animation_view);
                    // The loading animation view is looked up in the screen's root view by id, and
                    // the result is checked before being returned.
                    NullChecks.checkNotNull(animationView);
                    return animationView;
                case 12:
                    SearchQueryHandler handler = (SearchQueryHandler) this.t;
                    String searchText = TextReader.readText(handler.queryInput);
                    ExecutionContext pageContext = handler.pageContext;
                    // Input is acted on only while the search page is current; on any other page
                    // nothing happens.
                    if (pageContext.getCurrentPage() == PageType.SEARCH) {
                        HomeActivity home = handler.homeActivity;
                        if (searchText.length() > 0 && searchText.charAt(0) == '/') {
                            // Text starting with '/' names a command page
                            String pageName = searchText.substring(1);
                            // For "/settings", pageName is "settings", which is looked up in the
                            // handler's page registry.
                            CommandPageFactory pageFactory = CommandPage.Companion;
                            pageFactory.getClass();
                            CommandPage currentPage = CommandPageFactory.fromName(pageName, handler.pageRegistry);
                            if (currentPage != null) {
                                // A matching command page is opened by a coroutine in the
                                // activity's lifecycle scope, with mode value 3.
                                CoroutineLauncher.launch(
                                        LifecycleUtils.getScope(home),
                                        null,
                                        new CommandPageContinuation(handler, currentPage, null),
                                        3
                                );
                            } else {
                                // An unknown command name is handled the same way as ordinary
                                // search text.
                                pageContext.update(home.currentNotice, 1);
                            }
                        } else {
                            // Regular search
                            pageContext.update(home.currentNotice, 1);
                        }
                    }
                    return ScopeHolder.INSTANCE;
                case 13:
                    Context context = ((ContextHolder) this.t).context;
                    AppComponent appComponent;
                    // Locking on the class makes sure only one AppComponent is ever created, even
                    // if several threads get here at once.
                    synchronized (CachePopulator.class) {
                        if (CachePopulator.instance == null) {
                            Context applicationContext = context.getApplicationContext();
                            // The application context is preferred, so the shared component does
                            // not keep a shorter-lived context; if it is null, the given context
                            // is used.
                            ContextModule contextModule =
                                    new ContextModule(applicationContext != null ? applicationContext : context);
                            CachePopulator.instance = new AppComponent(contextModule);
                        }
                        appComponent = CachePopulator.instance;
                    }
                    // Every call returns whatever the component's provider supplies, cast to
                    // ProvidedService.
                    return (ProvidedService) ((ValueProvider) appComponent.provider).get();
                case 14:
                    return ((LazyOwner) this.t).source.get();
                case 15:
                    WallpaperCollectionActivity activity =
                            (WallpaperCollectionActivity) this.t;
                    WallpaperGrid grid = activity.wallpaperGrid;
                    if (grid == null) {
                        grid = null;
                    }
                    // Clears the grid before reload() and before the coroutine that refills the
                    // collection starts.
                    grid.reset();
                    activity.reload();
                    CoroutineLauncher.launch(
                            LifecycleUtils.getScope(activity),
                            null,
                            new WallpaperCollectionContinuation(activity, null),
                            3
                    );
                    return ScopeHolder.INSTANCE;
                case 16:
                    WallpaperCollectionCompanion companion = WallpaperCollectionActivity.Companion;
                    FadeInViews views = (FadeInViews) this.t;
                    // Both views are set fully transparent first, so each 300 ms fade starts from
                    // invisible, not from their current alpha.
                    views.primaryView.setAlpha(0.0f);
                    views.secondaryView.setAlpha(0.0f);
                    views.primaryView.animate().alpha(1.0f).setInterpolator(Interpolators.STANDARD).setDuration(300);
                    views.secondaryView.animate().alpha(1.0f).setInterpolator(Interpolators.STANDARD).setDuration(300);
                    return ScopeHolder.INSTANCE;
                case 17:
                    PendingAction pendingAction = (PendingAction) this.t;
                    // Null check: a null action throws before it is dispatched.
                    pendingAction.getClass();
                    ActionDispatcher.dispatch(pendingAction);
                    return ScopeHolder.INSTANCE;
                case 18:
                    return WorkManagerCore.getInstance(((WorkContextHolder) this.t).appContext);
                default:
                    WorkManagerCore workManager = (WorkManagerCore) this.t;
                    // JobScheduler cleanup runs only on API 23 and up; older devices skip straight
                    // to the database reset.
                    if (Build.VERSION.SDK_INT >= 23) {
                        workManager.getClass();
                        int jobIdBase = JobSchedulerHelper.ID_BASE;
                        Context workContext = workManager.context;
                        // On API 34 and up, jobs in the namespaced scheduler are cancelled too.
                        if (Build.VERSION.SDK_INT >= 34) {
                            NamespacedScheduler.get(workContext)
                                    .cancelAll();
                        }
                        JobScheduler jobScheduler = (JobScheduler) workContext.getSystemService("jobscheduler");
                        ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(workContext, jobScheduler);
                        // A null or empty list of pending jobs means there is nothing to cancel.
                        if (pendingJobs != null && !pendingJobs.isEmpty()) {
                            Iterator it = pendingJobs.iterator();
                            while (it.hasNext()) {
                                JobInfo jobInfo = (JobInfo) it.next();
                                JobSchedulerHelper.cancelJob(
                                        jobScheduler,
                                        jobInfo.getId()
                                );
                            }
                        }
                    }
                    WorkDatabase workDatabase = workManager.workDatabase;
                    ScheduleDao scheduleDao = workDatabase.workSpecDao();
                    SqlDatabase roomDatabase = scheduleDao.database;
                    // Checks the transaction state before acquiring the statement, so a failed
                    // check leaves nothing acquired.
                    roomDatabase.checkTransaction();
                    SharedStatement resetStatement = scheduleDao.resetStatement;
                    // The acquired statement must be released in the outer finally, even if the
                    // update or the transaction fails.
                    CompiledStatement compiledStatement = resetStatement.acquire();
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            // The reset is committed only when executeUpdate returns normally; on
                            // an exception endTransaction rolls it back.
                            compiledStatement.executeUpdate();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        resetStatement.release(compiledStatement);
                    }
                    // Rescheduling runs only after the reset has committed, so the schedulers work
                    // from the reset state.
                    WorkScheduling.schedule(
                            workManager.configuration,
                            workDatabase,
                            workManager.schedulers
                    );
                    return ScopeHolder.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unwrapped; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
