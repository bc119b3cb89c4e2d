/*
 * Abstract subclass of CommonUtils that adds no members of its own.
 */
package app.async;

public abstract class AbstractBaseHelper extends CommonUtils {
}
