/*
 * Packs several small no-argument actions into one class: id picks the action in invoke, and the
 * two captured objects are cast to the types that action needs. The actions remove a pending
 * request under a lock, post task handlers and refresh status, build a digit-count message, locate
 * a preferences file, resolve a WorkDatabase through a store, or pass an entry to a scheduler.
 * Each id must come with matching argument types, or the casts throw ClassCastException.
 */
package app.async;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.io.File;
import java.util.UUID;

public final class WorkerTaskLambda extends BaseLambda implements NoArgFunction {
    /**
     * Values 0 to 5 select a case; any other value runs the default scheduler branch.
     */
    public final int id;
    public final Object variable0;
    public final Object variable1;

    public WorkerTaskLambda(Object variable0, int id, Object variable1) {
        super(0);
        this.id = id;
        this.variable0 = variable0;
        this.variable1 = variable1;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    LockOwner lockHolder = ((LockOwnerRef) variable0).owner;
                    PendingRequest request = (PendingRequest) variable1;
                    synchronized (lockHolder.lock) {
                        // Release happens only when this call removed the request and left the
                        // collection empty, so removing the same request twice releases once.
                        boolean found = lockHolder.requests.remove(request);
                        if (found) {
                            boolean empty = lockHolder.requests.isEmpty();
                            if (empty) {
                                lockHolder.release();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    TaskOwner owner = (TaskOwner) variable0;
                    TaskExecutor executor = owner.executor;
                    UUID uuid = (UUID) variable1;
                    TaskHandler handler = new TaskHandler(owner, 4, uuid);
                    // getClass() throws NullPointerException here when the executor is null,
                    // before anything is posted.
                    executor.getClass();
                    executor.post(new BackgroundTask(2, handler));
                    StatusUpdater.invoke(owner.status, owner.executor, owner.progress);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    String name = (String) variable0;
                    TaskOwner owner = (TaskOwner) variable1;
                    TaskExecutor executor = owner.executor;
                    NamedTaskHandler handler = new NamedTaskHandler(executor, name, owner, 0);
                    executor.getClass();
                    executor.post(new BackgroundTask(2, handler));
                    StatusUpdater.invoke(owner.status, owner.executor, owner.progress);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    DigitRun run = (DigitRun) variable0;
                    OrTerm parseOperand = (OrTerm) variable1;
                    // parseOperand is evaluated only when this message is built; a count of 3
                    // yields "Only found 3 digits in a row, but need to parse " followed by its
                    // result.
                    return "Only found " + run.count + " digits in a row, but need to parse " + parseOperand.invoke();
                }
            case 4:
                {
                    PathHolder holder = (PathHolder) variable1;
                    String fileName = SharedUtils.concat(holder.name, ".preferences_pb");
                    Context context = (Context) variable0;
                    String filePath = SharedUtils.concat("datastore/", fileName);
                    // Example: the name "settings" gives the files directory plus
                    // "datastore/settings.preferences_pb".
                    File dataFile = new File(context.getApplicationContext().getFilesDir(), filePath);
                    return dataFile;
                }
            case 5:
                {
                    WorkerStore store = (WorkerStore) variable0;
                    WorkDatabase db = (WorkDatabase) variable1;
                    return store.resolve(db);
                }
            default:
                {
                    Scheduler scheduler = (Scheduler) ((ServiceHolder) variable0).service;
                    TaskEntry entry = (TaskEntry) variable1;
                    scheduler.invoke(entry);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
