/*
 * Interface with no methods; implementing it only adds a type.
 */
package app.async;

public interface Marker {
}
