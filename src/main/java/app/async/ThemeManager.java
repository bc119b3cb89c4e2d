/*
 * Final class with no declared fields or methods; its instances carry no state.
 */
package app.async;

public final class ThemeManager {
}
