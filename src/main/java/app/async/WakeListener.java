/*
 * Interface with no methods; implementers gain no required behaviour.
 */
package app.async;

public interface WakeListener {
}
