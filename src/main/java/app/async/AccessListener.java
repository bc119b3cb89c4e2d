/*
 * An empty interface that declares no methods.
 */
package app.async;

public interface AccessListener {
}
