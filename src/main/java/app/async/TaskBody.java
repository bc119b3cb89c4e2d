package app.async;

/** A unit of work that runs once and returns its result. */
public interface TaskBody {
    Object execute();
}
