package dralalio.launcher.util.exception;

/** A value that cannot be stored in an entity as given. */
public class EntityException extends RuntimeException {
    public EntityException(String message, Throwable cause) {
        super(message, cause);
    }
}
