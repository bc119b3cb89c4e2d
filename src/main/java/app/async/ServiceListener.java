/*
 * An interface with no methods; implementing it adds no obligations.
 */
package app.async;

public interface ServiceListener {
}
