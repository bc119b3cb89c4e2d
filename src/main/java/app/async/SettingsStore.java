/*
 * A final class that declares no fields or methods of its own.
 */
package app.async;

public final class SettingsStore {
}
