/*
 * Property accessor contract: get reads the value from a target object, and reset is also
 * required.
 */
package app.async;

public interface PropertyAccessor extends PropertyBase, UnaryFunction {
    Object get(Object obj);

    void reset();
}
