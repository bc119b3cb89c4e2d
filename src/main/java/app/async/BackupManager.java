/*
 * An empty final class that declares no fields or methods.
 */
package app.async;

public final class BackupManager {
}
