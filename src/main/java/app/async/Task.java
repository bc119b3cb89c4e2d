package app.async;

/** A unit of work, as TaskBody. */
public interface Task extends TaskBody {
}
