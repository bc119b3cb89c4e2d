/*
 * Final class with no state or methods of its own.
 */
package app.async;

public final class UserProfiles {
}
