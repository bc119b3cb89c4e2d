/*
 * Final class with no members of its own and no state.
 */
package app.async;

public final class WidgetHostController {
}
