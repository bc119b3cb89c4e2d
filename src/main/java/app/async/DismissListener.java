/*
 * A marker interface with no methods.
 */
package app.async;

public interface DismissListener {
}
