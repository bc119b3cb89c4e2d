/*
 * Passes a Task to BaseTask unchanged and adds no behavior of its own.
 */
package app.async;

public final class SimpleTaskWrapper extends BaseTask {
   public SimpleTaskWrapper(Task task) {
      super(task);
   }
}
