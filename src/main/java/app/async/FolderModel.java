/*
 * An empty final class that holds no data and defines no behaviour.
 */
package app.async;

public final class FolderModel {
}
